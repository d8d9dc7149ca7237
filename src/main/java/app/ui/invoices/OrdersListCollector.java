/*
 * Receives values from one of three flows for the orders list fragment, chosen by type. Type 0
 * sets the swipe-refresh spinner. Type 1 puts non-null invoice details into the fragment's
 * adapter, redraws it, and invalidates the options menu. Any other type treats the value as a
 * String and passes it with the activity to c_2.G0. Every branch returns Unit at once and never
 * suspends.
 */
package app.ui.invoices;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshListBinding;
import app.invoice.InvoiceDetails;
import com.vellalix.ui.user.invoices.orderslist.OrdersListFragment;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.view.MenuHost;

public final class OrdersListCollector implements FlowCollector {

    public final int type;
    public final OrdersListFragment fragment;

    public OrdersListCollector(OrdersListFragment fragment, int type) {

        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {

        boolean refreshing;

        Unit unit = Unit.INSTANCE;
        SwipeRefreshLayout refreshLayout = null;

        // type is fixed at construction, and each branch casts the value, so a flow emitting
        // another type fails with ClassCastException.
        switch(this.type) {
            case 0:

                refreshing = (Boolean) value;
                RefreshListBinding binding = this.fragment.binding;

                // A null binding or a missing refresh layout makes the emission a no-op.
                if (binding != null) {
                    refreshLayout = binding.refreshLayout;
                }

                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(refreshing);
                }

                return unit;

            case 1:

                InvoiceDetails details = (InvoiceDetails) value;

                // Null details are ignored, so the adapter keeps the last non-null details.
                if (details != null) {

                    this.fragment.adapter.orders = details;
                    this.fragment.adapter.notifyDataSetChanged();
                    MenuHost menuHost = this.fragment.menuHost;

                    // menuHost must be set before the first non-null details arrive, or this
                    // throws UninitializedPropertyAccessException after the adapter has already
                    // been updated.
                    if (menuHost == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuHost");
                        throw null;
                    }

                    menuHost.invalidateMenu();
                }

                return unit;

            default:

                String msg = (String) value;
                FragmentActivity activity = this.fragment.getActivity();

                // getActivity is null when the fragment is not attached, and in that case the
                // message is dropped.
                if (activity != null) {
                    com.bumptech.glide.c_2.G0(activity, msg);
                }

                return unit;
        }
    }
}
