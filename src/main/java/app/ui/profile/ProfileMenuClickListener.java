/*
 * Opens one of the four external profile menu links, selected by action: 0 cloud office, 1
 * resource center, 2 rewards, anything else shop. Each branch resolves the matching ImportantLinks
 * URL through the fragment's view model and builds a loading message by inserting that item's
 * label into the shared AutoLogin_loadingMessage format. It then passes context, message and URL
 * to c_2.j0 and logs an analytics event. ProfileStateCollector attaches an instance only when the
 * matching URL is non-null.
 */
package app.ui.profile;

import analytics.Analytics;

import android.content.Context;
import android.view.View;

import app.eventmodels.ImportantLinks;

import com.vellalix.R;
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment;

import java.util.Arrays;

public final class ProfileMenuClickListener implements View.OnClickListener {

    public final int action;
    /**
     * The links snapshot taken when this listener was built; newer settings reach the menu only
     * when the collector attaches new listeners on its next profile emission.
     */
    public final ImportantLinks profile;
    public final ProfileFragment fragment;

    public ProfileMenuClickListener(ImportantLinks profile, ProfileFragment fragment, int action) {
        this.action = action;
        this.profile = profile;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                /// Registers profile cloud office menu click event.
                int flags = ProfileFragment.NO_FLAGS;
                // resolveUrl runs before the context check, so it happens even when the fragment
                // is detached; only the message building and the c_2.j0 call are skipped then.
                String resolved = this.fragment.getViewModel().resolveUrl(this.profile.cloudOfficeUrl);
                Context context3 = this.fragment.getContext();
                String msg2;
                if (context3 != null) {
                    String loadingMsg = this.fragment.getString(R.string.AutoLogin_loadingMessage);
                    String formatString = this.fragment.getString(R.string.Cloud_Office);
                    // Arrays.copyOf only wraps the label as the single vararg; with a format such
                    // as "Loading %s" and the label "Cloud Office", the message reads "Loading
                    // Cloud Office".
                    msg2 = String.format(loadingMsg, Arrays.copyOf(new Object[]{formatString}, 1));
                    com.bumptech.glide.c_2.j0(context3, msg2, resolved);
                }
                Context it = this.fragment.getContext();
                if (it != null) {
                    /// Analytic Event on Pressing cloud office menu item 
                    Analytics.logEvent(it, "Profile/Cloud Office");
                }
                break;
            }
            case 1: {
                /// Registers profile resource center menu click event.
                int flags = ProfileFragment.NO_FLAGS;
                // Same steps as action 0 with the resource center URL and label; only the string
                // resource and the analytics path differ.
                String resolved = this.fragment.getViewModel().resolveUrl(this.profile.resourceCenterUrl);
                Context context2 = this.fragment.getContext();
                String msg;
                if (context2 != null) {
                    String loadingMsg = this.fragment.getString(R.string.AutoLogin_loadingMessage);
                    String formatString = this.fragment.getString(R.string.ProfileScreen_resourceCenter);
                    msg = String.format(loadingMsg, Arrays.copyOf(new Object[]{formatString}, 1));
                    String format2 = msg;
                    com.bumptech.glide.c_2.j0(context2, format2, resolved);
                }
                Context it = this.fragment.getContext();
                if (it != null) {
                    /// Analytic Event on Pressing resource center menu item 
                    Analytics.logEvent(it, "Profile/Resource Center");
                }
                break;
            }
            case 2: {
                /// Registers profile rewards menu click event.
                int flags = ProfileFragment.NO_FLAGS;
                String resolved = this.fragment.getViewModel().resolveUrl(this.profile.rewards);
                Context context = this.fragment.getContext();
                String msg;
                if (context != null) {

                    String loadingMsg = this.fragment.getString(R.string.AutoLogin_loadingMessage);
                    String formatString = this.fragment.getString(R.string.Rewards);
                    msg = String.format(loadingMsg, Arrays.copyOf(new Object[]{formatString}, 1));
                    String format = msg;
                    com.bumptech.glide.c_2.j0(context, format, resolved);
                }
                Context it = this.fragment.getContext();
                if (it != null) {
                    /// Analytic Event on Pressing rewards menu item 
                    Analytics.logEvent(it, "Profile/Rewards");
                }
                break;
            }
            // The default branch serves action 3 from the collector and also any unexpected action
            // value, so an out-of-range code opens the shop link.
            default: {
                int flags = ProfileFragment.NO_FLAGS;
                String resolved = this.fragment.getViewModel().resolveUrl(this.profile.shop);
                Context context = this.fragment.getContext();
                String msg;
                if (context != null) {
                    String loadingMsg = this.fragment.getString(R.string.AutoLogin_loadingMessage);
                    String formatString = this.fragment.getString(R.string.Shop);
                    msg = String.format(loadingMsg, Arrays.copyOf(new Object[]{formatString}, 1));
                    String format = msg;
                    com.bumptech.glide.c_2.j0(context, format, resolved);
                }
                Context it = this.fragment.getContext();
                if (it != null) {
                    /// Analytic Event on Pressing shop menu item 
                    Analytics.logEvent(it, "Profile/Shop");
                }
            }
        }
    }
}
