/*
 * Collects coroutine flow values for the see-all cards screen, with the mode fixed at construction
 * choosing how each value is used. Mode 0 renders a list of cards into the binding. Modes 1 and 2
 * ignore the value and ask the view model to load items, and any other mode treats the value as a
 * Boolean for the refresh spinner. Every branch returns Unit without suspending, and UI work is
 * skipped once the fragment's binding is null.
 */
package community;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SkuOptionBinding;
import kotlin.jvm.internal.Intrinsics;
import com.vellalix.ui.community.CommunitySeeAllCardsFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import java.util.List;
import app.util2.AppUtils;

public final class SeeAllCardsFlowCollector implements FlowCollector {
    public final int mode;
    public final CommunitySeeAllCardsFragment fragment;

    public SeeAllCardsFlowCollector(CommunitySeeAllCardsFragment communitySeeAllCardsFragment, int i) {
        this.mode = i;
        this.fragment = communitySeeAllCardsFragment;
    }

    /**
     * Mode 1 loads with true; any other mode loads with false, and since emit routes only modes 1
     * and 2 here, that means mode 2.
     */
    public final Object applyLoading() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CommunitySeeAllCardsFragment communitySeeAllCardsFragment = this.fragment;
        switch (i) {
            case 1:
                int i2 = CommunitySeeAllCardsFragment.DEFAULT_INDEX;
                communitySeeAllCardsFragment.getViewModel().loadItems(true);
                return unit;
            default:
                int i3 = CommunitySeeAllCardsFragment.DEFAULT_INDEX;
                this.fragment.getViewModel().loadItems(false);
                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        SwipeRefreshLayout swipeRefreshLayout;
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CommunitySeeAllCardsFragment communitySeeAllCardsFragment = this.fragment;
        switch (i) {
            case 0:
                // In mode 0 the value must be a List; anything else throws ClassCastException.
                List list = (List) obj;
                SkuOptionBinding skuOptionBinding = communitySeeAllCardsFragment.binding;
                Context context;
                // When the binding is cleared or getContext() returns null, the emitted list is dropped,
                // not kept for later.
                if (skuOptionBinding != null && (context = communitySeeAllCardsFragment.getContext()) != null) {
                    LayoutInflater layoutInflater = communitySeeAllCardsFragment.getLayoutInflater();
                    Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                    // The cards go into the textPopular view cast to LinearLayout, with isPromoter
                    // read from the navigation args on each emit.
                    AppUtils.populateCommunityCards(context, list, layoutInflater, (LinearLayout) skuOptionBinding.textPopular, null, ((CommunitySeeAllCardsFragmentArgs) communitySeeAllCardsFragment.args.getValue()).isPromoter);
                }
                return unit;
            case 1:
                return applyLoading();
            case 2:
                return applyLoading();
            default:
                // Here the value must be a Boolean: true shows the spinner and false hides it, and
                // a missing binding or refresh layout skips the update.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SkuOptionBinding skuOptionBinding2 = communitySeeAllCardsFragment.binding;
                if (!(skuOptionBinding2 == null || (swipeRefreshLayout = skuOptionBinding2.getRootSwipeRefreshLayout()) == null)) {
                    swipeRefreshLayout.setRefreshing(booleanValue);
                }
                return unit;
        }
    }
}
