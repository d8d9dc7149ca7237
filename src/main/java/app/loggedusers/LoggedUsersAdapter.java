/*
 * Shows the stored logged-in users as rows, with list updates diffed through UserDiffCallback.
 * onCreateViewHolder inflates a row, checks each required child view, and wraps them in a
 * FollowUpRowHolder inside a UserViewHolder. That holder's click listeners reach back through this
 * adapter's current list and clickListener. onBindViewHolder fills in the avatar and name, then
 * styles the row by comparing its user with the store's current user. The store and listener are
 * fixed at construction and shared by every holder.
 */
package app.loggedusers;

import com.bumptech.glide.Glide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;

import app.vellalix.codec.AbstractDecoder;

import kotlin.jvm.internal.Intrinsics;

import app.datamodels.UserProfile;

import app.core.LoggedInUser;
import app.core.LoggedInUserStore;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.FollowUpRowHolder;

/** Adapter that displays list of users. */
public final class LoggedUsersAdapter extends ListAdapter<LoggedInUser, RecyclerView.ViewHolder> {

  public LoggedUsersAdapter(
      final LoggedInUserStore coordinator,
      final LoggedUsersListener clickListener) {
    // submitList diffs the old and new lists through this callback, so only rows that changed are
    // rebound.
    super(new UserDiffCallback());
    Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    this.coordinator = coordinator;
    this.clickListener = clickListener;
  }

  @Override
  public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    // The cast holds because onCreateViewHolder only ever returns a UserViewHolder.
    UserViewHolder viewHolder = (UserViewHolder) holder;
    LoggedInUser user =
        getItem(position);
    Intrinsics.checkNotNull(user);
    UserProfile userProfile = user.userProfile;

    // Without a picture, no image request is made and any earlier request on the avatar view is
    // cleared. The placeholder shows while a picture loads, or when there is no picture.
    if (userProfile.picture != null) {
      Glide
          .with((ShapeableImageView) viewHolder.binding.fifth)
          .load(userProfile.picture)
          .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.friend_avatar_placeholder)
          .into((ShapeableImageView) viewHolder.binding.fifth);
    } else {
      Glide
          .with((ShapeableImageView) viewHolder.binding.fifth)
          .clear((ShapeableImageView) viewHolder.binding.fifth);
      ((ShapeableImageView) viewHolder.binding.fifth)
          .setImageResource(R.drawable.friend_avatar_placeholder);
    }

    ((TextView) viewHolder.binding.sixth).setText(userProfile.name);
    // areEqual tolerates null, so a null currentUser() simply marks no row as current. It compares
    // whole entries, not only profile ids.
    boolean isCurrentLogged =
        Intrinsics.areEqual(viewHolder.adapter.coordinator.currentUser(), user);
    // Both branches set all four values and every bind applies them, because recycled holders keep
    // the colors and visibility of the user they showed before. The defaults hide the check box
    // and show the logout button.
    int textColor, bg, visibility = View.GONE, reverseVisibility = View.VISIBLE;

    // The current user's row hides its logout button, so the signed-in user cannot be logged out
    // from its own row.
    if (isCurrentLogged) {
      textColor = AbstractDecoder.getAppColor(R.color.main_brand_color);
      bg = ContextCompat.getColor(viewHolder
              .binding.getLinearLayout().getContext(),
          R.color.systemBackgroundNewStyleForeground);
      visibility = View.VISIBLE;
      reverseVisibility = View.GONE;
    } else {
      textColor = ContextCompat.getColor(viewHolder
          .binding.getLinearLayout().getContext(), R.color.label);
      bg = ContextCompat.getColor(viewHolder.binding.getLinearLayout().getContext(),
          R.color.systemBackgroundNewStyleBackground);
    }

    ((TextView) viewHolder.binding.sixth).setTextColor(textColor);
    viewHolder.binding.getLinearLayout().setBackgroundColor(bg);
    final ImageView imageCheckBox = (ImageView) viewHolder.binding.third;
    Intrinsics.checkNotNullExpressionValue(imageCheckBox, "imageCheckBox");
    imageCheckBox.setVisibility(visibility);
    final ImageView view = (ImageView) viewHolder.binding.second;
    Intrinsics.checkNotNullExpressionValue(view, "logoutButton");
    view.setVisibility(reverseVisibility);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because RecyclerView adds the row itself; the parent is still passed
    // so the row root's layout params are resolved.
    final View inflate = LayoutInflater.from(parent.getContext())
                             .inflate(R.layout.row_logged_in_user, parent, false);
    // missingId is moved to each id just before its lookup, so a null result falls out of the
    // nested ifs carrying the id that failed. For example, a null from the logout_button lookup
    // throws naming logout_button.
    int missingId = R.id.divider;
    final View divider = com.bumptech.glide.e_2.C(inflate, R.id.divider);
    if (divider != null) {
      missingId = R.id.image_check_box;
      ImageView imageCheckBox = (ImageView) com.bumptech.glide.e_2.C(inflate, R.id.image_check_box);
      if (imageCheckBox != null) {
        missingId = R.id.logout_button;
        final ImageView imgLogoutButton = (ImageView) com.bumptech.glide.e_2.C(inflate, R.id.logout_button);
        if (imgLogoutButton != null) {
          missingId = R.id.user_avatar_image_view;
          final ShapeableImageView user_avatar_image_view =
              (ShapeableImageView) com.bumptech.glide.e_2.C(inflate, R.id.user_avatar_image_view);
          if (user_avatar_image_view != null) {
            missingId = R.id.user_name_text_view;
            final TextView userNameText = (TextView) com.bumptech.glide.e_2.C(inflate, R.id.user_name_text_view);
            if (userNameText != null) {
              FollowUpRowHolder binding =
                  new FollowUpRowHolder((LinearLayout) inflate, divider,
                      imageCheckBox, imgLogoutButton, user_avatar_image_view,
                      userNameText);
              return new UserViewHolder(this, binding);
            }
          }
        }
      }
    }

    // getResourceName gives the full package:type/entry name for the error message.
    final String name = inflate.getResources().getResourceName(missingId);

    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }

  /**
   * Read on each bind to find the current user.
   */
  public final LoggedInUserStore coordinator;

  /**
   * Receives row taps; RowClickListener casts it to LoggedUsersBottomSheet.
   */
  public final LoggedUsersListener clickListener;
}
