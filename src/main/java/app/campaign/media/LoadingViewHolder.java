package app.campaign.media;

import app.binding.ConstraintBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Loading row
 *
 * This view holder is the row displayed at the end of the list to indicate the loading of new data.
 */
public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds no data. The feed adapter returns early from h for this row.
     */
    public LoadingViewHolder(ConstraintBinding binding) {
        super(binding.rootView);
    }
}
