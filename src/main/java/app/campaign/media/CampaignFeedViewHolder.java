package app.campaign.media;

import app.binding.CountryRegionRowHolder;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Campaign feed view holder.
 *
 * Holds the row binding and the click listener of a campaign row in the feed list.
 */
public final class CampaignFeedViewHolder extends RecyclerView.ViewHolder {
    public final CountryRegionRowHolder binding;
    public final FeedClickListener onClickListener;

    /**
     * The binding's constraint layout becomes the holder's root, so a click listener set on that
     * layout covers the whole row.
     */
    public CampaignFeedViewHolder(CountryRegionRowHolder binding, FeedClickListener onClickListener) {
        super(binding.getConstraintLayout());
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.onClickListener = onClickListener;
        this.binding = binding;
    }

    public static final int ITEM_VIEW_TYPE = 0;
}
