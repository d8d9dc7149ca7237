/*
 * Collects flow values and routes each one by the kind fixed at construction. Kinds 0 and 1 expect
 * a Boolean and pass it to applyLoadingState. Kind 2 expects a list and rebinds every adapter row.
 * Any other kind expects a String and passes it to c_2.G0 with the fragment's context. In
 * applyLoadingState, kind 0 drives the swipe-refresh spinner and the list/empty-text visibility.
 * Every other kind, including 1, adds or removes one adapter row just past the last invoice.
 */
package app.invoices;

import kotlin.coroutines.Continuation;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ListScreenBinding;

import com.vellalix.ui.user.invoices.InvoiceHistoryFragment;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class InvoiceHistoryCallback implements FlowCollector {
    public final InvoiceHistoryFragment fragment;
    public final int kind;

    public InvoiceHistoryCallback(InvoiceHistoryFragment invoiceHistoryFragment, int kind) {
        this.kind = kind;
        this.fragment = invoiceHistoryFragment;
    }

    @Override
    public final Object emit(Object it, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        InvoiceHistoryFragment fragment =this.fragment;
        // The emitted value is cast to the type its branch expects, so a wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                this.applyLoadingState(((Boolean) it).booleanValue());
                return unit;
            case 1:
                this.applyLoadingState(((Boolean) it).booleanValue());
                return unit;
            case 2:
                List invoices = (List) it;
                // The emitted list is not passed to the adapter here; every row is rebound.
                fragment.invoiceAdapter.notifyDataSetChanged();
                return unit;
            default:
                com.bumptech.glide.c_2.G0(fragment.requireContext(), (String) it);
                return unit;
        }
    }


    /**
     * Kind 1 takes the default branch here, not case 0.
     */
    public final Object applyLoadingState(boolean isLoading) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        InvoiceHistoryFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ListScreenBinding listScreenBinding = fragment.binding;
                SwipeRefreshLayout swipeRefreshLayout;
                // fragment.binding may be null, and then each view update is skipped instead of
                // failing.
                if (listScreenBinding != null) {
                    swipeRefreshLayout = (SwipeRefreshLayout) listScreenBinding.rootView;
                } else {
                    swipeRefreshLayout = null;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(isLoading);
                }

                // Visibility is recomputed only when loading ends. It uses the view model's
                // current invoices value, which must be a non-null list.
                if (!isLoading) {
                    boolean isEmpty = ((List)fragment.getViewModel().invoices.getValue()).isEmpty();

                    // Show the list when it has items, otherwise the empty text
                    int recyclerVisibility = 0;
                    int textVisibility = 0;
                    if (isEmpty) {
                        // These are View.GONE (8) and View.VISIBLE (0). An empty list hides the
                        // RecyclerView and shows the empty text, and a non-empty list does the
                        // reverse.
                        recyclerVisibility = 8;
                        textVisibility = 0;
                    } else {
                        recyclerVisibility = 0;
                        textVisibility = 8;
                    }
                    ListScreenBinding listScreenBinding2 = fragment.binding;
                    RecyclerView recyclerView;
                    if (listScreenBinding2 != null) {
                        recyclerView = (RecyclerView) listScreenBinding2.recyclerView;
                    } else {
                        recyclerView = null;
                    }
                    if (recyclerView != null) {
                        recyclerView.setVisibility(recyclerVisibility);
                    }

                    ListScreenBinding listScreenBinding3 = fragment.binding;
                    TextView textView;
                    if (listScreenBinding3 != null) {
                        textView = (TextView) listScreenBinding3.emptyText;
                    } else {
                        textView = null;
                    }
                    if (textView != null) {
                        textView.setVisibility(textVisibility);
                    }
                }
                return unit;
            default:
                if (isLoading) {
                    RecyclerView.Adapter adapter = fragment.invoiceAdapter;
                    int size = ((List)fragment.getViewModel().invoices.getValue()).size();
                    // One row is inserted at index size, one past the last invoice. With 20
                    // invoices it goes in at position 20.
                    adapter.notifyItemRangeInserted(size, 1);
                } else {
                    RecyclerView.Adapter adapter = fragment.invoiceAdapter;
                    int size2 = ((List)fragment.getViewModel().invoices.getValue()).size();
                    // The row at index size is removed. This is the slot used on insertion when
                    // the list size has not changed in between.
                    adapter.notifyItemRemoved(size2);
                }
                return unit;
        }
    }
}
