/*
 * Reads and compares the search screen's navigation argument, a keyWord string taken from a
 * Bundle; equality and hashing depend only on that string, which may be null.
 */
package app.feed.items;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFragmentArgs implements androidx.navigation.NavArgs {
    public final String keyWord;

    public SearchFragmentArgs(String str) {
        this.keyWord = str;
    }

    public static final SearchFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read so values in the bundle unmarshal with this app's class loader.
        bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
        // The key must be present, though its value may be null; an absent key throws
        // IllegalArgumentException.
        if (!bundle.containsKey("keyWord")) {
            throw new IllegalArgumentException("Required argument \"keyWord\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("keyWord");
        return new SearchFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFragmentArgs)) {
            return false;
        }
        SearchFragmentArgs searchFragmentArgs = (SearchFragmentArgs) obj;
        return Intrinsics.areEqual(this.keyWord, searchFragmentArgs.keyWord);
    }

    @Override
    public final int hashCode() {
        String keyWord = this.keyWord;
        // A null keyWord hashes to 0, consistent with equals, which treats two nulls as equal.
        return keyWord == null ? 0 : keyWord.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("SearchFragmentArgs(keyWord="), this.keyWord, ")");
    }
}
