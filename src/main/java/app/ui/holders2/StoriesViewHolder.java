/*
 * Feed row that finds its stories container once, when the holder is created.
 */
package app.ui.holders2;

import android.view.View;
import android.widget.LinearLayout;

import com.vellalix.R;

import app.feed.FeedViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class StoriesViewHolder extends FeedViewHolder {
    public final LinearLayout storiesLayout;

    public StoriesViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.stories_liner_layout);
        // A missing id throws at this check, so the layout must hold stories_liner_layout as a
        // LinearLayout.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.storiesLayout = (LinearLayout) findViewById;
    }
}
