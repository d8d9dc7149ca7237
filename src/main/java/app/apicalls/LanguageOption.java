/*
 * Serializable pair of a display language name and a language code, with equality and hashing over
 * both fields. Instances come only from the mask constructor. The static serializer() fetches
 * LanguageOptionSerializer.instance through the FilterGroup companion.
 */
package app.apicalls;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class LanguageOption {
    public static final FilterGroup Companion = new FilterGroup();

    public final String code;
    public final String displayLanguage;

    // Used by the serializer; the mask marks which fields were read
    public LanguageOption(int seen, String displayLanguage, String code) {
        // The parameters follow the serial order, displayLanguage then code, although the fields
        // are declared code first. seen 3 passes, and anything missing bit 1 or 2 reaches le.l_2.V
        // and throw null.
        if(3 != (seen & 3)) {
            le.l_2.V(seen, 3, LanguageOptionSerializer.descriptor);
            throw null;
        }
        this.displayLanguage = displayLanguage;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof LanguageOption)) {
            return false;
        }

        LanguageOption option = (LanguageOption) other;
        if(!Intrinsics.areEqual(this.displayLanguage, option.displayLanguage)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.code, option.code)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Example: code hash 4 and displayLanguage hash 3 give 4 + 3 * 31 = 97.
        return this.code.hashCode() + this.displayLanguage.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return com.google.android.material.datepicker.f_2.x(new StringBuilder("LanguageOption(displayLanguage=").append(this.displayLanguage).append(", code="), this.code, ")");
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<LanguageOption> serializer() {
        // The cast to KSerializer is checked at run time, and only its type argument goes
        // unchecked.
        return (kotlinx.serialization.KSerializer<LanguageOption>) Companion.serializer();
    }
}
