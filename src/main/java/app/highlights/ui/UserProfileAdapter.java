/*
 * Binds short user profiles to rows that show an avatar, a name and an optional subtitle, shaping
 * each row as part of a grouped card. onBindViewHolder works out the row's place in the list and
 * picks the background, bottom margin and divider from it. It then loads the avatar and fills the
 * text. onCreateViewHolder inflates a row whose holder sets up the click.
 */
package app.highlights.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.datamodels.UserProfileShort;
import app.binding.UserProfileRowBinding;
import app.media.DialogUtilsKt;
import app.media.RelativePathUrl;

public final class UserProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final UserProfileClickListener clickListener;
    /**
     * Set from outside and read on every count and bind; starts empty. Elements are cast to
     * UserProfileShort.
     */
    public List userProfiles;

    public UserProfileAdapter(UserProfileClickListener clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.clickListener = clickListener;
        this.userProfiles = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return userProfiles.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Row shape: 0 = first row, 1 = middle row, 2 = last row, 3 = only row
        int rounded = (userProfiles.size() == 1)
                ? 3
                : (position == 0)
                ? 0
                : (position == userProfiles.size() - 1)
                ? 2
                : 1;
        final var userProfileHolder = (UserProfileViewHolder) holder;

        final var userProfile = (UserProfileShort) userProfiles.get(position);
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");

        // With 3 profiles, positions 0, 1 and 2 get shapes 0, 1 and 2, with the top, plain and
        // bottom backgrounds; a single profile gets shape 3 and the ripple background.
        int drawableRes = (rounded == 0)
                ? R.drawable.user_profile_rounded_top_14
                : (rounded == 1)
                ? R.drawable.user_profile_rounded_14
                : (rounded == 2)
                ? R.drawable.user_profile_rounded_bottom_14
                : R.drawable.ripple_effect_bg_actions;

        // New params on every bind, so a recycled last row doesn't keep its bottom margin when it
        // is reused in the middle.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        final var itemBinding = userProfileHolder.binding;

        // Last and only rows end the card: a 16dp bottom margin separates it from what follows,
        // and the divider is hidden (8 is View.GONE).
        if ((rounded == 2) || (rounded == 3)) {
            final var context = itemBinding.getContainer().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            final var paddingInPx = DialogUtilsKt.dpToPx(16, context);
            layoutParams.setMargins(0, 0, 0, paddingInPx);
            itemBinding.divider.setVisibility(8);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
            itemBinding.divider.setVisibility(0);
        }
        itemBinding.getContainer().setLayoutParams(layoutParams);
        itemBinding.getContainer().setBackgroundResource(drawableRes);

        final var userImage = (ShapeableImageView) itemBinding.picture;
        final ViewTarget imageRequestBuilder;
        // Glide's into() returns its target, so the fallback below runs only when avatarUrl is
        // null. A failed load shows the same placeholder as the one shown while loading.
        if (userProfile.avatarUrl != null) {

            imageRequestBuilder = Glide.with(userImage)
                    .load(new RelativePathUrl(userProfile.avatarUrl))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder)
                    .into(userImage);
        } else {
            imageRequestBuilder = null;
        }
        if (imageRequestBuilder == null) {
            // Without an avatar URL, a fixed placeholder replaces whatever image the recycled row
            // last showed.
            userImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable((userImage).getContext(), R.drawable.friend_avatar_placeholder));
        }

        ((TextView) itemBinding.progressBar).setText(userProfile.name);

        final var subTitle = userProfile.subtitle;

        // A null or empty subtitle hides its container entirely instead of showing blank text.
        if ((subTitle != null) && subTitle.length() > 0) {
            itemBinding.container.setVisibility(0);
            itemBinding.titleText.setText(subTitle);
        } else {
            itemBinding.container.setVisibility(8);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is cast to RecyclerView; there is only one view type.
        var binding = UserProfileRowBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent);
        return new UserProfileViewHolder(this, binding);
    }
}
