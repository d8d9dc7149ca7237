package app.ui.diff;

import androidx.recyclerview.widget.f0_2;

import app.campaign.media.MediaAdapter;

/**
 * Holder whose only state is the MediaAdapter passed in, kept as an ItemListener.
 */
public final class ItemWrapperViewHolder extends f0_2 {
    public final ItemListener wrapper;

    public ItemWrapperViewHolder(MediaAdapter listener) {
        this.wrapper = listener;
    }
}
