/*
 * Shows campaigns as RecyclerView rows, each with a thumbnail, a title and a separator, and adds
 * one trailing loading row while the loading flag is set. The owner replaces campaigns and toggles
 * loading. getItemCount and getItemViewType work out the row layout from both of these.
 * onCreateViewHolder then inflates either a campaign row or a progress row by view type.
 * onBindViewHolder fills campaign rows and shapes each thumbnail and background by the row's place
 * in the list.
 */
package app.campaign.media;

import app.binding.ProgressBinding;
import app.binding.SearchTabsBinding;
import app.campaigns2.CampaignFeedItem;
import campaigns.CampaignClickListener;
import app.ui.clicks.ActionClickListener;
import app.media.DialogUtilsKt;
import app.media.RelativePathUrl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import com.google.android.material.shape.ShapeAppearanceModel;

public final class CampaignAdminAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to every campaign row holder built in onCreateViewHolder; the adapter itself only
     * hands it along.
     */
    public final CampaignClickListener clickListener;

    /**
     * Replaced whole by the owner rather than changed here, and it starts empty so counting and
     * binding work before any data arrives. Elements are cast to CampaignFeedItem when bound.
     */
    public List campaigns;

    /**
     * Read on every count, type and bind query, so a change takes effect the next time
     * RecyclerView asks for them; when true, the extra last row is left unbound.
     */
    public final AtomicBoolean loading;

    public CampaignAdminAdapter(final CampaignClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
        this.campaigns = CollectionsKt.emptyList();
        this.loading = new AtomicBoolean(false);
    }

    @Override
    public final int getItemCount() {
        // While loading, one row is added after the last campaign for the loading indicator.
        return loading.get() ? campaigns.size() + 1 : campaigns.size();
    }

    // View types: 1 = loading row, 2 = campaign row.
    @Override
    public final int getItemViewType(int position) {
        // Position 0 is tested first, so while loading an empty list still reports its single
        // row as a campaign row.
        if (position == 0) {
            return 2;
        }
        // Past position 0, the last position is the loading row while loading. For example, 3
        // campaigns with loading set give a count of 4, and position 3 returns 1.
        if (loading.get() && position == getItemCount() - 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The loading row has no data behind it. With the position-0 rule above, an empty loading
        // list gets a campaign-row holder at position 0, and this check returns before
        // campaigns.get(0) is reached.
        if (loading.get() && position == campaigns.size()) {
            return;
        }
        // Holders of any other type, such as the progress row, are skipped without binding.
        var campaignHolder = (holder instanceof SearchTabsViewHolder) ? (SearchTabsViewHolder) holder : null;
        if (campaignHolder != null) {
            final var campaign = (CampaignFeedItem) campaigns.get(position);
            Intrinsics.checkNotNullParameter(campaign, "campaign");
            final var adapter = campaignHolder.this$0;
            final SearchTabsBinding binding = campaignHolder.binding;
            final var imageView = (ShapeableImageView) binding.searchText;
            final int backgroundRes;
            final int separatorVisibility;
            // The shape depends on where the row sits. A list of one takes the single-row branch;
            // otherwise the first, last and middle rows differ. With 3 campaigns, position 0 is
            // first, 2 is last and 1 is middle.
            if (adapter.campaigns.size() != 1) {
                if (position == 0) {
                    // First row: round the top corners only
                    ShapeAppearanceModel.Builder builder = imageView.getShapeAppearanceModel().toBuilder();
                    Context context = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The 14dp radius is converted to device pixels through the view's own
                    // context.
                    builder.setTopLeftCornerSize(DialogUtilsKt.dpToPx(14, context));
                    imageView.setShapeAppearanceModel(builder.build());
                    backgroundRes = R.drawable.user_profile_rounded_top_14;
                    // 0 is View.VISIBLE: the separator shows under first and middle rows, while
                    // the last and only rows use 8 (View.GONE).
                    separatorVisibility = 0;
                } else if (position == adapter.campaigns.size() - 1) {
                    // Last row: round the bottom corners only
                    ShapeAppearanceModel.Builder builder = imageView.getShapeAppearanceModel().toBuilder();
                    Context context = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    builder.setBottomLeftCornerSize(DialogUtilsKt.dpToPx(14, context));
                    imageView.setShapeAppearanceModel(builder.build());
                    backgroundRes = R.drawable.user_profile_rounded_bottom_14;
                    separatorVisibility = 8;
                } else {
                    // Middle row: square corners
                    ShapeAppearanceModel.Builder builder = imageView.getShapeAppearanceModel().toBuilder();
                    builder.setTopLeftCornerSize(0.0F);
                    builder.setTopRightCornerSize(0.0F);
                    builder.setBottomRightCornerSize(0.0F);
                    builder.setBottomLeftCornerSize(0.0F);
                    imageView.setShapeAppearanceModel(builder.build());
                    backgroundRes = R.drawable.user_profile_rounded_14;
                    separatorVisibility = 0;
                }
            } else {
                // Only row: round all corners
                ShapeAppearanceModel.Builder builder = imageView.getShapeAppearanceModel().toBuilder();
                Context context = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                builder.setTopLeftCornerSize(DialogUtilsKt.dpToPx(14, context));
                Context context1 = imageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                builder.setBottomLeftCornerSize(DialogUtilsKt.dpToPx(14, context1));
                imageView.setShapeAppearanceModel(builder.build());
                backgroundRes = R.drawable.ripple_effect_bg_actions;
                separatorVisibility = 8;
            }
            // The background and separator are set on every bind because a recycled row may still
            // carry the values of its previous position.
            binding.getRoot().setBackgroundResource(backgroundRes);
            View separator = binding.viewPager;
            Intrinsics.checkNotNullExpressionValue(separator, "campaignSeparator");
            separator.setVisibility(separatorVisibility);
            // A new listener on each bind ties the click to this row's campaign and holder, so a
            // recycled row never reports the item it showed before.
            binding.getRoot().setOnClickListener(new ActionClickListener(4, campaignHolder, campaign));
            // The thumbnail URL is wrapped in RelativePathUrl before loading; the placeholder
            // shows until the image arrives, and centerCrop fills the shaped view.
            Glide.with(imageView.getContext())
                    .load(new RelativePathUrl(campaign.thumbnailUrl)).placeholder(R.drawable.placeholder).centerCrop().into(imageView);
            ((TextView) binding.tabLayout).setText(campaign.title);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than 1 yields a campaign row, so the loading row must keep type 1 in
        // getItemViewType.
        if (viewType != 1) {
            var itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_campaign_admin_item, parent, false);
            // Each child lookup must return a view, or a NullPointerException naming the resource
            // id is thrown. Lookups run in the order image, separator, title, chevron.
            var ivImage = (ShapeableImageView) e_2.C(itemView, R.id.campaign_image_view);
            if (ivImage != null) {
                var campaignSeparator = e_2.C(itemView, R.id.campaign_separator);
                if (campaignSeparator != null) {
                    var tvTitle = (TextView) e_2.C(itemView, R.id.campaign_title);
                    if (tvTitle != null) {
                        var ivChevron = (ImageView) e_2.C(itemView, R.id.image_chevron);
                        if (ivChevron != null) {
                            var binding = new SearchTabsBinding((ConstraintLayout) itemView, ivImage, campaignSeparator, tvTitle, ivChevron, 8);
                            return new SearchTabsViewHolder(this, binding, this.clickListener);
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.image_chevron)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.campaign_title)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.campaign_separator)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.campaign_image_view)));
            }
        }
        // Loading row: the parent is cast to RecyclerView, so this adapter works only when
        // attached to one.
        var placeholderBinding = ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        return new PlaceholderViewHolder(placeholderBinding);
    }
}
