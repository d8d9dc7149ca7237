/*
 * Click listener for SocialFragment whose kind picks the action: 0 navigates up, 1 opens the
 * Facebook link, 2 the Instagram link, and any other value the YouTube link. The link cases read
 * their URL from the settings of the fragment's vapt and open it through Analytics.openLink with
 * the host activity. Each then logs a "social" event naming the network.
 */
package app.async;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.eventmodels.ImportantLinks;
import kotlin.jvm.internal.Intrinsics;
import com.google.protobuf.NavigationHelpers;
import com.vellalix.ui.fragments.SocialFragment;
import tracking.Analytics;

public final class SocialLinkClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 have their own cases; every other value falls to the YouTube branch.
     */
    public final int kind;
    public final SocialFragment fragment;

    public SocialLinkClickListener(SocialFragment socialFragment, int i) {
        this.kind = i;
        this.fragment = socialFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SocialFragment socialFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = SocialFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(socialFragment, "this$0");
                // Goes back one destination through the navigation controller found for the
                // fragment.
                NavigationHelpers.findNavController(socialFragment).navigateUp();
                return;
            case 1:
                int i4 = SocialFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(socialFragment, "this$0");
                ImportantLinks importantLinks = socialFragment.getVapt().settings;
                // When the settings or the Facebook URL are missing, nothing happens, not even the
                // analytics event.
                if (!(importantLinks == null || importantLinks.facebookUrl == null)) {
                    Analytics.openLink(socialFragment.requireActivity(), (String) null, importantLinks.facebookUrl);
                    Context context = socialFragment.getContext();
                    // The event is logged only after the link has been opened, and only when a
                    // context is available.
                    if (context != null) {
                        Analytics.logEvent((ContextWrapper) context, "social", "facebook");
                        return;
                    }
                    return;
                }
                return;
            case 2:
                int i5 = SocialFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(socialFragment, "this$0");
                ImportantLinks importantLinks2 = socialFragment.getVapt().settings;
                // Same rule as Facebook: a missing settings object or Instagram URL makes the
                // click do nothing.
                if (!(importantLinks2 == null || importantLinks2.instagramUrl == null)) {
                    Analytics.openLink(socialFragment.requireActivity(), (String) null, importantLinks2.instagramUrl);
                    Context context2 = socialFragment.getContext();
                    if (context2 != null) {
                        Analytics.logEvent((ContextWrapper) context2, "social", "instagram");
                        return;
                    }
                    return;
                }
                return;
            default:
                int i6 = SocialFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(socialFragment, "this$0");
                ImportantLinks importantLinks3 = socialFragment.getVapt().settings;
                // The same rule applies to the YouTube URL in this fallback branch.
                if (!(importantLinks3 == null || importantLinks3.youtubeUrl == null)) {
                    Analytics.openLink(socialFragment.requireActivity(), (String) null, importantLinks3.youtubeUrl);
                    Context context3 = socialFragment.getContext();
                    if (context3 != null) {
                        Analytics.logEvent((ContextWrapper) context3, "social", "youtube");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
