/*
 * Applies values emitted by the campaign list's flows to a CampaignsFragment2, with mode choosing
 * how each value is read. Mode 0 diffs a ValueHolder's item list into the adapter, and mode 1 sets
 * the adapter's loading flag. Mode 2 shows or hides the refresh spinner, and any other mode
 * scrolls to a position and clears the view model's pendingAction. Modes 0 and 1 throw if the
 * adapter is unassigned, while view updates are skipped when the binding is null.
 */
package campaigns;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshListBinding;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.ui.diff.ItemDiffCallback;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import app.campaign.media.CampaignAdminAdapter;

import app.media.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

import gh.CampaignListViewModel;

public final class CampaignsHandler implements FlowCollector {
    // Selects which of the fragment's flows this collector handles
    public final int mode;
    public final CampaignsFragment2 fragment;

    public CampaignsHandler(CampaignsFragment2 campaignsFragment, int mode) {
        this.mode = mode;
        this.fragment = campaignsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // The holder's value must be a non-null List, or the cast or the null check below
                // throws.
                ValueHolder valueHolder = (ValueHolder) obj;
                CampaignAdminAdapter listAdapter = this.fragment.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("campaignsAdminListAdapter");
                    throw null;
                }
                List items = (List) valueHolder.value;
                Intrinsics.checkNotNullParameter(items, "items");
                // The diff must be computed before the list is replaced, because ItemDiffCallback
                // compares the adapter's current campaigns with the new items.
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ItemDiffCallback(listAdapter.campaigns, items));
                listAdapter.campaigns = items;
                // Dispatched after the swap, so the adapter already reports the new items when the
                // notifications are processed.
                diffResult.dispatchUpdatesTo(listAdapter);
                // Rebind the leading rows once the diff has been dispatched
                if (listAdapter.getItemCount() == 1) {
                    listAdapter.notifyItemChanged(listAdapter.getItemCount() - 1);
                    listAdapter.notifyItemChanged(0);
                }
                if (listAdapter.getItemCount() > 1) {
                    // With two or more rows, rows 0 and 1 are redrawn; for example, 5 items gives
                    // notifyItemRangeChanged(0, 2).
                    listAdapter.notifyItemRangeChanged(0, 2);
                }
                break;
            case 1:
                CampaignAdminAdapter campaignAdminAdapter = this.fragment.adapter;
                if (campaignAdminAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("campaignsAdminListAdapter");
                    throw null;
                }
                campaignAdminAdapter.loading.set(((Boolean) obj).booleanValue());
                break;
            case 2:
                // setRefreshing runs with mode 2, which falls to its default branch and drives the
                // SwipeRefreshLayout.
                this.setRefreshing(((Boolean) obj).booleanValue());
                break;
            default:
                Integer num = (Integer) obj;
                // A null position skips scrolling but still reaches the pendingAction reset below.
                if (num != null) {
                    int iIntValue = num.intValue();
                    RefreshListBinding refreshListBinding = this.fragment.binding;
                    RecyclerView recyclerView = refreshListBinding != null ? refreshListBinding.recyclerList : null;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(iIntValue);
                    }
                }
                CampaignListViewModel campaignListViewModel = this.fragment.viewModel;
                if (campaignListViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The pending value is cleared after every emission in this mode, whether or not a
                // scroll happened.
                campaignListViewModel.pendingAction.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * In mode 1 this sets the adapter's loading flag. Otherwise it sets the spinner, which is left
     * alone while the binding is null.
     */
    public final Object setRefreshing(boolean z) {
        switch (this.mode) {
            case 1:
                CampaignAdminAdapter campaignAdminAdapter = this.fragment.adapter;
                if (campaignAdminAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("campaignsAdminListAdapter");
                    throw null;
                }
                campaignAdminAdapter.loading.set(z);
                break;
            default:
                RefreshListBinding refreshListBinding = this.fragment.binding;
                SwipeRefreshLayout swipeRefreshLayout = refreshListBinding != null ? refreshListBinding.refreshLayout : null;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(z);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
