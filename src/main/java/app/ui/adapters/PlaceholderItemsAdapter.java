/*
 * Row holder that adds no views of its own; the base class takes the binding's root as the item
 * view.
 */
package app.ui.adapters;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ProgressBinding;

/**
 * Holder for a progress layout; binding items does nothing.
 */
public final class PlaceholderItemsAdapter extends BaseItemsAdapter {

    public PlaceholderItemsAdapter(ProgressBinding binding) {
        super(binding);
    }

    @Override
    public final void bindItems(ArrayList items, int position) {
        // Only rejects a null list; position is ignored and nothing is bound.
        Intrinsics.checkNotNullParameter(items, "items");
    }
}
