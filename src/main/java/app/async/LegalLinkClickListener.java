/*
 * Click handler for a settings link row. It opens the stored link with openUrl, then logs an
 * analytics event: "Settings/Privacy" for kind 0 and "Settings/Terms" for every other kind.
 */
package app.async;

import android.content.Context;
import android.view.View;

import app.analytics.Analytics;
import app.media.DialogUtilsKt;

import com.vellalix.ui.fragments.SettingsFragment;

public final class LegalLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final String link;
    public final SettingsFragment fragment;

    /**
     * The link is fixed at construction; kind only selects which event name is logged.
     */
    public LegalLinkClickListener(String link, SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.link = link;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SettingsFragment fragment = this.fragment;
        String link = this.link;
        switch (kind) {
            case 0: {
                int index = SettingsFragment.SETTINGS_INDEX;
                Context context = view.getContext();
                // The link is opened with the clicked view's context, so opening does not depend
                // on the fragment being attached. Only the analytics log needs the fragment's
                // context.
                DialogUtilsKt.openUrl(context, link);
                Context fragmentContext = fragment.getContext();
                if (fragmentContext != null) {
                    Analytics.logEvent(fragmentContext, "Settings/Privacy");
                }
                return;
            }
            default: {
                int index = SettingsFragment.SETTINGS_INDEX;
                Context context = view.getContext();
                DialogUtilsKt.openUrl(context, link);
                Context fragmentContext = fragment.getContext();
                if (fragmentContext != null) {
                    Analytics.logEvent(fragmentContext, "Settings/Terms");
                }
                return;
            }
        }
    }
}
