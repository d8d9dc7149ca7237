/*
 * Listens to an animation on a SearchFragment's search view and toggles that view at one edge of
 * the animation. Kind 0 acts at the start, making the view visible and enabled as it animates in.
 * Any other kind acts at the end, disabling the view and setting it GONE after it animates out.
 * Each kind ignores the other edge, and repeats do nothing.
 */
package app.feed.items;

import android.view.View;
import android.view.animation.Animation;

import com.eldersoss.elderssearchview.EldersSearchView;
import com.vellalix.ui.feedlist.newsfeed.SearchFragment;

import app.binding.CountryRegionRowHolder;

public final class SearchViewAnimationListener implements Animation.AnimationListener {

    public final /* synthetic */ int kind;

    public final /* synthetic */ SearchFragment fragment;

    public /* synthetic */ SearchViewAnimationListener(SearchFragment fragment, int kind) {
        this.kind = kind;

        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                // Kind 0 has no end work, so the view stays shown after the entry animation
                // finishes.
                break;
            default: {
                // Hide and disable the search view once it has animated out.
                CountryRegionRowHolder holder = fragment.binding;
                // binding is read afresh before each change and the view is taken from its second
                // slot, so a null binding makes that step a no-op instead of a crash.
                View searchView = holder != null ? (EldersSearchView) holder.second : null;
                if (searchView != null) {
                    searchView.setEnabled(false);
                }
                CountryRegionRowHolder holder1 = fragment.binding;
                View searchView1 = holder1 != null ? (EldersSearchView) holder1.second : null;
                if (searchView1 != null) {
                    searchView1.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.kind) {
            case 0: {
                // Show and enable the search view as it starts animating in.
                CountryRegionRowHolder holder = fragment.binding;
                View searchView = holder != null ? (EldersSearchView) holder.second : null;
                if (searchView != null) {
                    searchView.setVisibility(View.VISIBLE);
                }
                CountryRegionRowHolder holder1 = fragment.binding;
                View searchView1 = holder1 != null ? (EldersSearchView) holder1.second : null;
                if (searchView1 != null) {
                    searchView1.setEnabled(true);
                }
                break;
            }
            default:
               break;
        }
    }
}
