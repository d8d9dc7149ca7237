package app.ui.adapters;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SingleLayoutRowHolder;

/**
 * Holder that only carries an inflated layout; binding items does nothing.
 */
public final class DefaultItemsAdapter extends BaseItemsAdapter {

    public DefaultItemsAdapter(SingleLayoutRowHolder binding) {
        super(binding);
    }

    /**
     * The layout content is static; only a null items list is rejected here.
     */
    @Override
    public final void bindItems(ArrayList items, int position) {
        Intrinsics.checkNotNullParameter(items, "items");
    }
}
