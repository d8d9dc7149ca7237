/*
 * Binds campaigns to feed rows, each with a thumbnail and a title, and appends a loading row while
 * the loading flag is set. Positions 0 to campaigns.size() - 1 map to campaigns. While loading,
 * position campaigns.size() is the loading row, and getItemViewType, onBindViewHolder and
 * onCreateViewHolder all use that same index.
 */
package app.campaign.media;

import app.campaigns2.CampaignFeedItem;
import app.binding.CountryRegionRowHolder;
import app.binding.ConstraintBinding;
import app.ui.clicks.ActionClickListener;
import app.media.RelativePathUrl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.e_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

/**
 * Campaign feed adapter
 *
 * This adapter contains a list of campaigns and a click listener to handle user interactions. It creates a view
 * holder for each row in the feed list and a loading row at the end while loading.
 */
public final class CampaignFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Handed to each CampaignFeedViewHolder; the adapter itself only passes it along.
     */
    public final FeedClickListener clickListener;

    /**
     * Read on every count, type and bind query; flipping it decides whether the trailing loading
     * row exists.
     */
    public final AtomicBoolean loading;
    /**
     * Replaced by the owner and starts empty; elements are cast to CampaignFeedItem on bind.
     */
    public List campaigns;

    public CampaignFeedAdapter(final FeedClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
        this.loading = new AtomicBoolean(false);
        this.campaigns = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return ( loading.get() ) ? campaigns.size() + 1 : campaigns.size();
    }

    // View types: 1 = loading row, 2 = campaign row.
    @Override
    public final int getItemViewType(int position) {
        // The loading row's index equals the campaign count. With 4 campaigns and loading set,
        // position 4 returns 1; with no campaigns, position 0 is the loading row.
        if ( loading.get() && position == campaigns.size() ) { return 1; }
        return 2;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The loading row has no campaign behind it, so reading the list here would index past its
        // end.
        if (loading.get() && position == campaigns.size()) {
            return;
        }

        var reactionFeedViewHolder = ( holder instanceof CampaignFeedViewHolder )
                ? (CampaignFeedViewHolder) holder
                : null;

        // Loading holders fall through without binding.
        if ( reactionFeedViewHolder != null ) {
            final var campaign = (CampaignFeedItem) campaigns.get(position);
            Intrinsics.checkNotNullParameter(campaign, "campaign");
            final var binding = reactionFeedViewHolder.binding;
            // A new click listener on each bind keeps the click tied to the campaign now shown in
            // this recycled row.
            binding.getConstraintLayout().setOnClickListener(new ActionClickListener(5, reactionFeedViewHolder, campaign));
            // The thumbnail loads into the binding's third view, with a gray placeholder while the
            // request runs.
            Glide.with(binding.getConstraintLayout().getContext())
                    .load(new RelativePathUrl(campaign.thumbnailUrl))
                    .placeholder(R.drawable.gray_background).into((ShapeableImageView) binding.third);
            TextView titleText = (TextView) binding.fourth;
            // Forced visible (0 is View.VISIBLE) on every bind.
            titleText.setVisibility(0);
            titleText.setText(campaign.title);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final RecyclerView.ViewHolder viewHolder;
        // View type 1 inflates the loading row; any other type inflates a campaign row.
        if (viewType != 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.campaign_feed_item, parent, false);
            // Each required child must be found, or a NullPointerException naming its resource id
            // is thrown. Checks run in the order container, image, title.
            var imageContainer = (ConstraintLayout) e_2.C(itemView, R.id.campaign_image_container);
            if (imageContainer != null) {
                var imageView = (ShapeableImageView) e_2.C(itemView, R.id.campaign_image_view);
                if (imageView != null) {
                    TextView titleText = (TextView) e_2.C(itemView, R.id.title_text);
                    if (titleText != null) {
                        var binding = new CountryRegionRowHolder((ConstraintLayout) itemView, imageContainer, imageView, titleText, 3);
                        viewHolder = new CampaignFeedViewHolder(binding, this.clickListener);
                        return viewHolder;
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.title_text)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.campaign_image_view)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.campaign_image_container)));
            }
        } else {
            var itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.campaigns_loading_item, parent, false);
            // The inflated loading layout must give a root view, or a NullPointerException is
            // thrown before the binding is built.
            if (itemView == null) {
                throw new NullPointerException("rootView");
            } else {
                var binding = new ConstraintBinding((ConstraintLayout) itemView, 1);
                viewHolder = new LoadingViewHolder(binding);
            }
        }
        return viewHolder;
    }
}
