/*
 * Collects flow values for BranchFilterFragment, with kind choosing the handling: kind 0 treats
 * each value as the new item list and applies it to the adapter through a
 * BranchFilterDiffCallback, and any other kind treats it as a String passed with the fragment's
 * context to c_2.G0.
 */
package branchfilter.ui;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class BranchFilterUpdateCallback implements kotlinx.coroutines.flow.FlowCollector {

    public final int kind;
    public final BranchFilterFragment fragment;


    public BranchFilterUpdateCallback(BranchFilterFragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;

        BranchFilterFragment fragment = this.fragment;

        switch (kind) {
            case 0:

                List items = (List) value;
                BranchFilterAdapter adapter = fragment.adapter;
                adapter.getClass();
                Intrinsics.checkNotNullParameter(items, "newItems");

                // The callback keeps the old list reference, so it still sees the old contents
                // after items is reassigned.
                BranchFilterDiffCallback myDiffCallback = new BranchFilterDiffCallback(adapter.items, items);

                DiffUtil.DiffResult res = com.bumptech.glide.c_2.r(myDiffCallback);
                // items must hold the new list before dispatchUpdatesTo, because the notifications
                // it sends can make RecyclerView query the count and bind rows right away.
                adapter.items = items;

                res.dispatchUpdatesTo(adapter);
                return unit;

            default:
                String str = (String) value;
                Context contextD = fragment.getContext();
                // A detached fragment has no context, so the message is dropped.
                if (contextD != null) {
                    com.bumptech.glide.c_2.G0(contextD, str);
                }
                return unit;
        }
    }
}
