/*
 * Looks up the six header views of a feed post once from the item view and keeps them typed, so
 * binding code can reach them without searching the view again.
 */
package app.ui.holders2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class PostHeaderViews {
    public final ShapeableImageView avatar;
    public final TextView nameText;
    public final TextView dateTimeText;
    public final RelativeLayout header;
    public final LinearLayout moreButton;
    public final TextView errorButton;

    public PostHeaderViews(View view) {
        View findViewById = view.findViewById(R.id.img_avatar);
        // Each lookup is null-checked before its cast, so a layout missing any of these ids fails
        // here with a NullPointerException instead of later, during binding.
        Intrinsics.checkNotNull(findViewById);
        this.avatar = (ShapeableImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.txt_name);
        Intrinsics.checkNotNull(findViewById2);
        this.nameText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.txt_datetime);
        Intrinsics.checkNotNull(findViewById3);
        this.dateTimeText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.header);
        Intrinsics.checkNotNull(findViewById4);
        this.header = (RelativeLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.btn_more);
        Intrinsics.checkNotNull(findViewById5);
        // btn_more must be a LinearLayout and header a RelativeLayout in the layout; any other
        // view type makes the cast throw ClassCastException.
        this.moreButton = (LinearLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.error_button);
        Intrinsics.checkNotNull(findViewById6);
        this.errorButton = (TextView) findViewById6;
    }
}
