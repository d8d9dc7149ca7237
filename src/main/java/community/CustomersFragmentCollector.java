/*
 * Feeds values emitted by flows into a CommunityCustomersFragment's adapter, its swipe-refresh
 * spinner and on-screen messages, with the constructor's id choosing what one instance does with
 * each value. emit dispatches on that id: 0, 4 and any id outside 0 to 5 replace one of the
 * adapter's three lists through updateList, 1 and 2 drive the spinner through updateRefreshing, 3
 * applies a selected CommunityLevel, and 5 shows a message string. Every instance reaches the
 * adapter through the fragment's getAdapter(), and each list write replaces that list's contents
 * in place.
 */
package community;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshListBinding;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.MessageHelpers;
import com.vellalix.ui.community.CommunityCustomersFragmentViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.datamodels.CommunityLevel;

import java.util.ArrayList;
import java.util.List;

public final class CustomersFragmentCollector implements FlowCollector {
    /**
     * Fixed at construction, and it selects the branch in emit, updateList and updateRefreshing.
     * It must match what the collected flow emits, because emit casts without checking: a List for
     * 0, 4 and any id outside 0 to 5, a Boolean for 1 and 2, a CommunityLevel for 3 and a String
     * for 5.
     */
    public final int id;
    public final CommunityCustomersFragment fragment;

    public CustomersFragmentCollector(CommunityCustomersFragment communityCustomersFragment, int i) {
        this.id = i;
        this.fragment = communityCustomersFragment;
    }

    /**
     * Replaces the contents of one adapter list in place: id 0 fills communityCards, id 4 fills
     * radarsMeta, and any other id fills followUps. A null list is ignored, so the old contents
     * stay on screen, while an empty list clears that section.
     */
    public final Object updateList(final List list) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                if (list != null) {
                    CommunityAdapter adapter = this.fragment.getAdapter();
                    // Calling getClass() on a null adapter throws NullPointerException, so this
                    // fails before any list is touched.
                    adapter.getClass();
                    ArrayList cards = adapter.communityCards;
                    cards.clear();
                    cards.addAll(list);
                    // Only the item at position 0 is rebound after the cards change, and the
                    // radars branch below does the same.
                    adapter.notifyItemChanged(0);
                }
                return unit;
            case 4:
                if (list != null) {
                    CommunityAdapter radarsAdapter = this.fragment.getAdapter();
                    radarsAdapter.getClass();
                    ArrayList radars = radarsAdapter.radarsMeta;
                    radars.clear();
                    radars.addAll(list);
                    radarsAdapter.notifyItemChanged(0);
                }
                return unit;
            default:
                if (list != null) {
                    CommunityAdapter followUpsAdapter = this.fragment.getAdapter();
                    followUpsAdapter.getClass();
                    ArrayList followUps = followUpsAdapter.followUps;
                    followUps.clear();
                    followUps.addAll(list);
                    // Follow-ups refresh the whole data set rather than a single position.
                    followUpsAdapter.notifyDataSetChanged();
                }
                return unit;
        }
    }

    /**
     * Sets the spinner to the emitted flag ORed with a second flag. Id 1 combines it with the
     * pager view model's refreshing value, and any other id combines it with the customers view
     * model's hasSelection value. For example, z false with the other flag true keeps the spinner
     * showing, and it stops only when both are false.
     */
    public final Object updateRefreshing(boolean z) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        // Stays null when the fragment has no binding, which happens before its view is created or
        // after it is destroyed, and the spinner update is then skipped.
        SwipeRefreshLayout swipeRefreshLayout = null;
        CommunityCustomersFragment communityCustomersFragment = this.fragment;
        switch (i) {
            case 1:
                RefreshListBinding refreshListBinding = communityCustomersFragment.binding;
                if (refreshListBinding != null) {
                    swipeRefreshLayout = refreshListBinding.refreshLayout;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(z | ((Boolean) communityCustomersFragment.getPagerViewModel().refreshing.getValue()).booleanValue());
                }
                return unit;
            default:
                RefreshListBinding listBinding = communityCustomersFragment.binding;
                if (listBinding != null) {
                    swipeRefreshLayout = listBinding.refreshLayout;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(z | ((Boolean) communityCustomersFragment.getCustomersViewModel().hasSelection.getValue()).booleanValue());
                }
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        CommunityCustomersFragment communityCustomersFragment = this.fragment;
        switch (i) {
            case 0:
                // Ids 0 and 4 both reach updateList, which picks the target list again from the
                // same id.
                updateList((List) obj);
                return unit;
            case 1:
                updateRefreshing(((Boolean) obj).booleanValue());
                return unit;
            case 2:
                // Id 2 falls to the default branch of updateRefreshing, so it is combined with
                // hasSelection rather than with the pager's refreshing flag.
                updateRefreshing(((Boolean) obj).booleanValue());
                return unit;
            case 3:
                CommunityLevel communityLevel = (CommunityLevel) obj;
                // A null level is ignored entirely.
                if (communityLevel != null) {
                    CommunityAdapter adapter = communityCustomersFragment.getAdapter();
                    adapter.getClass();
                    adapter.headerData = communityLevel;
                    // The header at position 0 shows the new level at once, even when the
                    // selection below it is unchanged.
                    adapter.notifyItemChanged(0);
                    CommunityCustomersFragmentViewModel customersViewModel = communityCustomersFragment.getCustomersViewModel();
                    // Comparing against the stored selectedItem first means a repeated emission of
                    // the same level does not call selectCustomer again. The field is written
                    // before the call.
                    if (!Intrinsics.areEqual(communityLevel, customersViewModel.selectedItem)) {
                        customersViewModel.selectedItem = communityLevel;
                        customersViewModel.selectCustomer(communityLevel);
                    }
                }
                return unit;
            case 4:
                updateList((List) obj);
                return unit;
            case 5:
                String str = (String) obj;
                Context context = communityCustomersFragment.getContext();
                // getContext() returns null once the fragment is detached, and the message is then
                // dropped.
                if (context != null) {
                    MessageHelpers.showMessage(context, str);
                }
                return unit;
            default:
                updateList((List) obj);
                return unit;
        }
    }
}
