/*
 * Item body that looks up the photo table in a post's view once, when it is built.
 */
package app.ui.holders2;

import android.view.View;
import android.widget.TableLayout;

import com.vellalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoTableContent implements ItemContent {
    public final TableLayout photoTable;

    public PhotoTableContent(View view) {
        View findViewById = view.findViewById(R.id.photo_table);
        // A missing id fails the null check, and a view that is not a TableLayout makes the cast
        // throw.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.photoTable = (TableLayout) findViewById;
    }
}
