/*
 * Collects Boolean values from a flow for one campaign list, chosen by mode. On true it moves the
 * fragment's pager to that list's page. On true or false it then sets the matching view model's
 * isActionInProgress to false. Each emitted value is cast to Boolean, so any other type throws
 * ClassCastException. If the fragment has no binding, the page change is skipped but the flag is
 * still cleared.
 */
package app.campaigns.pager;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.ListScreenBinding;

import com.vellalix.ui.campaigns.admin.CampaignsAdminPagerFragment;
import com.vellalix.ui.campaigns.admin.list.viewmodels.ExpiredCampaignViewModel;
import com.vellalix.ui.campaigns.admin.list.viewmodels.LiveCampaignViewModel;
import com.vellalix.ui.campaigns.admin.list.viewmodels.ScheduledCampaignViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

// Switches the pager to a campaign tab when its flow emits true, then clears the flag.
public final class CampaignTabListener implements FlowCollector {
    /**
     * 0 pairs page 1 with the live view model, 1 pairs page 0 with the scheduled one, and any
     * other value pairs page 2 with the expired one.
     */
    public final int mode;
    public final CampaignsAdminPagerFragment fragment;

    public CampaignTabListener(final CampaignsAdminPagerFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // All three emit branches do the same thing; the difference by mode lives in
                // selectTab.
                this.selectTab(((Boolean) o).booleanValue());
                return instance;
            }
            case 1: {
                this.selectTab(((Boolean) o).booleanValue());
                return instance;
            }
            default: {
                this.selectTab(((Boolean) o).booleanValue());
                return instance;
            }
        }
    }

    public final Object selectTab(final boolean b) {
        final Unit instance = Unit.INSTANCE;
        // Stays null when the binding is missing, which skips the page change below.
        ViewPager2 emptyText = null;
        final CampaignsAdminPagerFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                if (b) {
                    final ListScreenBinding binding = fragment.binding;
                    if (binding != null) {
                        // The binding's emptyText field is cast to ViewPager2, so it must hold the
                        // pager view or this cast throws.
                        emptyText = (ViewPager2) binding.emptyText;
                    }
                    if (emptyText != null) {
                        emptyText.setCurrentItem(1);
                    }
                }
                ((LiveCampaignViewModel) fragment.liveViewModel.getValue()).isActionInProgress.setValue(Boolean.FALSE);
                return instance;
            }
            case 1: {
                if (b) {
                    final ListScreenBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        emptyText = (ViewPager2) binding2.emptyText;
                    }
                    if (emptyText != null) {
                        // The scheduled list's page is index 0, not index 1.
                        emptyText.setCurrentItem(0);
                    }
                }
                ((ScheduledCampaignViewModel) fragment.scheduledViewModel.getValue()).isActionInProgress.setValue(Boolean.FALSE);
                return instance;
            }
            default: {
                if (b) {
                    final ListScreenBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        emptyText = (ViewPager2) binding3.emptyText;
                    }
                    if (emptyText != null) {
                        // Any mode other than 0 or 1 goes to page 2 and clears the expired view
                        // model's flag.
                        emptyText.setCurrentItem(2);
                    }
                }
                ((ExpiredCampaignViewModel) fragment.expiredViewModel.getValue()).isActionInProgress.setValue(Boolean.FALSE);
                return instance;
            }
        }
    }
}
