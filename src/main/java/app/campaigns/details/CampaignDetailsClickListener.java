/*
 * Routes a click on the campaign details screen by the id fixed at construction. Id 0 navigates
 * up, or finishes the host activity when there is nothing to navigate up to. Any other id passes a
 * DispatchingLambda built on the fragment with id 15 to AppUtils.runOnActivity, then logs an
 * analytics event.
 */
package app.campaigns.details;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dispatch2.DispatchingLambda;

import com.vellalix.ui.campaigns.details.CampaignDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.fragment.NavHostFragment;

import analytics.Analytics;

import app.helpers.AppUtils;

// Handles the back and "download all" buttons, chosen by id.
public final class CampaignDetailsClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 is special, and every other value takes the default
     * branch.
     */
    public final int id;
    public final CampaignDetailsFragment fragment;

    public CampaignDetailsClickListener(CampaignDetailsFragment campaignDetailsFragment, int id) {
        this.id = id;
        this.fragment = campaignDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity;
        switch (this.id) {
            case 0:
                int defaultValue = CampaignDetailsFragment.DEFAULT_VALUE;
                CampaignDetailsFragment campaignDetailsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(campaignDetailsFragment, "this$0");
                // navigateUp returns false when the back stack has no destination to pop, so the
                // activity is finished only then, and only if the fragment is still attached.
                if (!NavHostFragment.findNavController(campaignDetailsFragment).navigateUp() && (activity = campaignDetailsFragment.getActivity()) != null) {
                    activity.finish();
                    break;
                }
                break;
            default:
                int defaultValue2 = CampaignDetailsFragment.DEFAULT_VALUE;
                CampaignDetailsFragment campaignDetailsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(campaignDetailsFragment2, "this$0");
                FragmentActivity fragmentActivity = campaignDetailsFragment2.getActivity();
                if (fragmentActivity != null) {
                    AppUtils.runOnActivity(fragmentActivity, new DispatchingLambda(campaignDetailsFragment2, 15));
                }
                // The event is logged even when the fragment is detached and no action ran.
                Analytics.getInstance().logEvent("Campaign/Download All");
                break;
        }
    }
}
