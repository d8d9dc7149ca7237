/*
 * Handles clicks on the help screen's entries, and the integer type fixed at construction picks
 * the action. Type 0 logs a referrer analytics event, type 1 pops the fragment's navigation back
 * stack, type 2 opens the configured help URL and logs it, and any other value shows a support
 * dialog built from the contact-support link. Type 2 and the default read their links from the
 * fragment's vapt settings. They do nothing when the settings or the chosen link are null, and
 * they throw if vapt was never assigned.
 */
package app.async;

import android.content.Context;
import android.view.View;

import analytics.Analytics;
import app.config.VaptSyncService;
import app.eventmodels.ImportantLinks;
import app.support.ContactSupportDialog;
import app.media.DialogUtilsKt;
import com.google.protobuf.FragmentNavigation;
import com.vellalix.ui.fragments.HelpFragment;
import kotlin.jvm.internal.Intrinsics;

public final class HelpClickListener implements View.OnClickListener {

    // 0: referrer, 1: back, 2: help center, otherwise support dialog
    public final int type;

    public final HelpFragment fragment;

    public HelpClickListener(HelpFragment helpFragment, int i) {
        this.type = i;
        this.fragment = helpFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        HelpFragment helpFragment = this.fragment;
        switch (i) {
            case 0:
                int defaultCode = HelpFragment.defaultCode;
                Context context = helpFragment.getContext();
                // Analytics needs a Context, and getContext returns null for a detached fragment,
                // so in that case the click logs nothing.
                if (context != null) {
                    Analytics.track(context, "Help/Referrer");
                    return;
                }
                return;
            case 1:
                int defaultCode2 = HelpFragment.defaultCode;
                FragmentNavigation.findNavController(helpFragment).popBackStack();
                return;
            case 2:
                int defaultCode3 = HelpFragment.defaultCode;
                VaptSyncService vapt = helpFragment.vapt;
                // vapt is a late-initialised property, so reading it before it is assigned throws
                // here instead of going on with null.
                if (vapt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vapt");
                    throw null;
                }
                ImportantLinks importantLinks = vapt.settings;
                if (importantLinks != null) {
                    // The help-center entry opens helpUrl, while the support dialog below
                    // uses contactSupport.
                    String helpUrl = importantLinks.helpUrl;
                    if (helpUrl != null) {
                        // Opening the URL and tracking the event each check getContext on their
                        // own, so a detached fragment skips both without failing.
                        Context urlContext = helpFragment.getContext();
                        if (urlContext != null) {
                            DialogUtilsKt.openUrl(urlContext, helpUrl);
                        }
                        Context trackContext = helpFragment.getContext();
                        if (trackContext != null) {
                            Analytics.track(trackContext, "Help/Help Center");
                        }
                    }
                }
                return;
            default:
                int defaultCode4 = HelpFragment.defaultCode;
                VaptSyncService vapt2 = helpFragment.vapt;
                if (vapt2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vapt");
                    throw null;
                }
                ImportantLinks importantLinks2 = vapt2.settings;
                if (importantLinks2 != null) {
                    String contactSupport = importantLinks2.contactSupport;
                    if (contactSupport != null) {
                        // requireContext throws if the fragment is detached, unlike the
                        // null-checked getContext calls in the other cases.
                        new ContactSupportDialog(helpFragment.requireContext(), contactSupport).show();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
