package app.ui.adapters;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SingleLayoutRowHolder;

/**
 * Holder for a layout that needs no data binding; binding items does nothing.
 */
public final class EmptyItemsAdapter extends BaseItemsAdapter {

    public EmptyItemsAdapter(SingleLayoutRowHolder binding) {
        super(binding);
    }

    /**
     * Nothing to bind for this layout; only a null items list is rejected.
     */
    @Override
    public final void bindItems(ArrayList items, int position) {
        Intrinsics.checkNotNullParameter(items, "items");
    }
}
