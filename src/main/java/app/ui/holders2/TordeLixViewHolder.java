/*
 * Feed row that finds its view pager once, when the holder is created, for later binding.
 */
package app.ui.holders2;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.vellalix.R;

import app.feed.FeedViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class TordeLixViewHolder extends FeedViewHolder {
    public final ViewPager viewPager;

    public TordeLixViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.ad_banners_view_pager);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // The ad_banners_view_pager view must be a ViewPager; a missing id fails the null check
        // before the cast.
        this.viewPager = (ViewPager) findViewById;
    }
}
