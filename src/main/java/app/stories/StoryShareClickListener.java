/*
 * Handles clicks on story links in StoryDetailsFragment, reading the link from the clicked view's
 * tag. Kind 0 passes the link's URL and the share button title to Analytics.shareText, then logs
 * the share. Any other kind opens a popup menu with a single Delete item, handled by
 * MenuItemClickListener.
 */
package app.stories;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentActivity;

import com.vellalix.R;

import app.datamodels.StoryLink;
import app.analytics.Analytics;
import app.ui.adapters.MenuItemClickListener;

public final class StoryShareClickListener implements View.OnClickListener {
    public final int kind;
    public final StoryDetailsFragment owner;

    public StoryShareClickListener(StoryDetailsFragment storyDetailsFragment, int i) {
        this.kind = i;
        this.owner = storyDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        StoryLink storyLink = null;
        StoryDetailsFragment storyDetailsFragment = this.owner;
        switch (i) {
            case 0: {
                Object tag = view.getTag();
                // A view whose tag is not a StoryLink, including a null tag, is ignored.
                if (tag instanceof StoryLink) {
                    storyLink = (StoryLink) tag;
                }
                if (storyLink != null) {
                    FragmentActivity activity = storyDetailsFragment.getActivity();
                    String link = storyLink.url;
                    // Sharing needs an activity and logging only a context, so each is checked
                    // separately and one can happen without the other.
                    if (activity != null) {
                        Analytics.shareText(activity, storyDetailsFragment.getString(R.string.StoryDetailsScreen_shareStoryButtonTitle), link);
                    }
                    Context context = storyDetailsFragment.getContext();
                    if (context != null) {
                        // The cast requires the fragment's context to be a ContextWrapper, which
                        // is true of an activity.
                        Analytics.logShare((ContextWrapper) context, "story", link);
                    }
                }
                return;
            }
            default: {
                Object tag = view.getTag();
                if (tag instanceof StoryLink) {
                    storyLink = (StoryLink) tag;
                }
                if (storyLink != null) {
                    PopupMenu popupMenu = new PopupMenu(storyDetailsFragment.getContext(), view);
                    popupMenu.getMenu().add(storyDetailsFragment.getString(R.string.Delete));
                    // The listener gets the fragment, the link and the anchor view, so the chosen
                    // item can act on that specific link.
                    popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(storyDetailsFragment, storyLink, view));
                    popupMenu.show();
                }
                return;
            }
        }
    }
}
