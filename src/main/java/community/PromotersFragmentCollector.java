/*
 * Routes flow emissions into a PromotersFragment, with the constructor id choosing each instance's
 * role. Ids 0 and 1 update the swipe spinner, 2 applies a filter level, 3 replaces the header's
 * promoter list, 4 replaces the follow-ups, and any other id shows a message string. All instances
 * write into the one adapter returned by getPromotersAdapter, and emit casts each value to the
 * type its id expects without checking.
 */
package community;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshListBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.MessageHelpers;
import com.vellalix.ui.community.CommunityPromotersFragmentViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.datamodels.CommunityLevel;

import java.util.ArrayList;
import java.util.List;

public final class PromotersFragmentCollector implements FlowCollector {
    public final int id;
    public final PromotersFragment fragment;

    public PromotersFragmentCollector(PromotersFragment promotersFragment, int i) {
        this.id = i;
        this.fragment = promotersFragment;
    }

    /**
     * Id 3 fills promoters and rebinds only the header at position 0. Any other id fills followUps
     * and refreshes everything, because the follow-up count decides how many rows the adapter
     * reports. For example, two follow-ups give an item count of 3, and an empty list leaves the
     * single empty-state row. A null list changes nothing.
     */
    public final Object updateList(final List list) {
        Unit unit = Unit.INSTANCE;
        PromotersFragment promotersFragment = this.fragment;
        switch (this.id) {
            case 3:
                if (list != null) {
                    PromotersAdapter promotersAdapter = promotersFragment.getPromotersAdapter();
                    promotersAdapter.getClass();
                    ArrayList promoters = promotersAdapter.promoters;
                    promoters.clear();
                    promoters.addAll(list);
                    promotersAdapter.notifyItemChanged(0);
                }
                return unit;
            default:
                if (list != null) {
                    PromotersAdapter followUpsAdapter = promotersFragment.getPromotersAdapter();
                    followUpsAdapter.getClass();
                    ArrayList followUps = followUpsAdapter.followUps;
                    followUps.clear();
                    followUps.addAll(list);
                    followUpsAdapter.notifyDataSetChanged();
                }
                return unit;
        }
    }

    /**
     * Shows the spinner while either the emitted flag or a second flag is true. Id 0 pairs it with
     * the pager's refreshing value, and other ids pair it with the promoters view model's
     * hasSelection. For example, z true with the other flag false keeps the spinner on, and it
     * turns off only when both are false.
     */
    public final Object updateRefreshing(boolean z) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        // Stays null when the view is gone, and the update is then skipped.
        SwipeRefreshLayout swipeRefreshLayout = null;
        PromotersFragment promotersFragment = this.fragment;
        switch (i) {
            case 0:
                RefreshListBinding refreshListBinding = promotersFragment.binding;
                if (refreshListBinding != null) {
                    swipeRefreshLayout = refreshListBinding.refreshLayout;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(z | ((Boolean) promotersFragment.getPagerViewModel().refreshing.getValue()).booleanValue());
                }
                return unit;
            default:
                RefreshListBinding listBinding = promotersFragment.binding;
                if (listBinding != null) {
                    swipeRefreshLayout = listBinding.refreshLayout;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(z | ((Boolean) promotersFragment.getPromotersViewModel().hasSelection.getValue()).booleanValue());
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        PromotersFragment promotersFragment = this.fragment;
        switch (i) {
            case 0:
                updateRefreshing(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                updateRefreshing(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                CommunityLevel communityLevel = (CommunityLevel) obj;
                // A null level is skipped.
                if (communityLevel != null) {
                    PromotersAdapter promotersAdapter = promotersFragment.getPromotersAdapter();
                    promotersAdapter.getClass();
                    promotersAdapter.filter = communityLevel;
                    // The header label is updated even when the selection is unchanged.
                    promotersAdapter.notifyItemChanged(0);
                    CommunityPromotersFragmentViewModel promotersViewModel = promotersFragment.getPromotersViewModel();
                    // Comparing with selectedPromoter first means that re-emitting the same level
                    // does not call selectPromoter again. The stored value is updated before the
                    // call.
                    if (!Intrinsics.areEqual(communityLevel, promotersViewModel.selectedPromoter)) {
                        promotersViewModel.selectedPromoter = communityLevel;
                        promotersViewModel.selectPromoter(communityLevel);
                    }
                }
                return unit;
            case 3:
                updateList((List) obj);
                return unit;
            case 4:
                updateList((List) obj);
                return unit;
            default:
                String str = (String) obj;
                Context context = promotersFragment.getContext();
                // A detached fragment has no context, and the message is then dropped.
                if (context != null) {
                    MessageHelpers.showMessage(context, str);
                }
                return unit;
        }
    }
}
