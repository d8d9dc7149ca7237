package app.ui.holders;

import app.binding.ChipBinding;

import branches.ListItem;

/**
 * ViewHolder for a row that shows no item data.
 *
 */
public final class SpacerItemHolder extends BaseItemHolder {

    public SpacerItemHolder(ChipBinding binding) {
        super(binding);
    }

    /**
     * Does nothing, because this row shows the same layout whatever item it holds.
     */
    @Override
    public final void bind(ListItem item) {
    }
}
