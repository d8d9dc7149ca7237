/*
 * Handles values emitted by a flow for a SamplesInStockFragment, with kind choosing the handling.
 * Kind 0 takes a list of SampleProduct, drops expired ones and hands the rest to the fragment's
 * adapter. Kind 1 takes a Boolean for the pull-to-refresh indicator. Any other kind takes a String
 * and passes it with the fragment's context to c_2.G0. Each branch finishes at once and returns
 * Unit.
 */
package app.samples;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import datamodels.samples.SampleProduct;
import app.binding.ProgressBinding;
import app.samples.list.SamplesAdapter;
import dates.Clock;
import dates.DateCalculator;

public final class SamplesFlowCollector implements FlowCollector {

    /**
     * Fixed at construction; the emitted value must have the type its branch casts to, or emit
     * throws ClassCastException.
     */
    public final int kind;
    public final SamplesInStockFragment owner;

    public SamplesFlowCollector(final SamplesInStockFragment owner,
                                final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(final Object value, final Continuation continuation) {
        final int kind = this.kind;
        final SamplesInStockFragment owner = this.owner;
        final Unit instance = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final List<SampleProduct> list = (List<SampleProduct>) value;
                final SamplesAdapter optionAdapter = owner.optionAdapter;
                final ArrayList<SampleProduct> list2 = new ArrayList<SampleProduct>();
                final Iterator<SampleProduct> iterator = list.iterator();

                // Keeps only the samples whose expiry time has not passed yet
                while (iterator.hasNext()) {
                    final SampleProduct next = iterator.next();
                    final SampleProduct sampleProduct = next;
                    Intrinsics.checkNotNullParameter(sampleProduct, "<this>");
                    boolean expired = false;
                    // A product without expiresAt never counts as expired, and equal times keep
                    // it: with an expiry of 1000 ms and now at 1000 ms it stays, while at 1001 ms
                    // it is dropped.
                    if (sampleProduct.expiresAt != null) {
                        DateCalculator expiry = new DateCalculator(sampleProduct.expiresAt, Clock.getDefault());
                        DateCalculator now = new DateCalculator(Clock.getDefault());
                        final long expiryMillis = expiry.getMillis();
                        if (now.getMillis() > expiryMillis) {
                            expired = true;
                        }
                    }
                    if (!expired) {
                        list2.add(next);
                    }
                }
                // The filtered copy keeps the input order and replaces the adapter's list as a
                // whole before the adapter is notified.
                optionAdapter.samples = list2;
                optionAdapter.notifyDataSetChanged();
                return instance;
            }
            case 1: {
                // Unboxing means a null value throws NullPointerException.
                final boolean b = (Boolean) value;
                final ProgressBinding binding = owner.binding;
                SwipeRefreshLayout swipeRefreshLayout;
                // With no binding, or no swipe layout in it, the value is dropped without error.
                if (binding != null) {
                    swipeRefreshLayout = binding.getRootSwipeRefreshLayout();
                } else {
                    swipeRefreshLayout = null;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(b);
                }
                return instance;
            }
            default: {
                final String s = (String) value;
                com.bumptech.glide.c_2.G0(owner.requireContext(), s);
                return instance;
            }
        }
    }
}
