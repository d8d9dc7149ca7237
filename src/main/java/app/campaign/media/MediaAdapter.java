/*
 * Feeds a RecyclerView grid of campaign media: each MediaContent in items becomes a photo or video
 * tile, and when showAddButton answers true an add tile follows the last item. View types pick the
 * layout and the holder, and every holder shares the adapter's click listener. Binding passes each
 * item, or null for the add slot, together with the add flag, which the tiles use to show or hide
 * their remove buttons. onItemMove reorders items after a drag and reports the new order to the
 * view model if there is one.
 */
package app.campaign.media;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;

import java.util.List;

import app.binding.ConstraintBinding;
import app.binding.CountryRegionRowHolder;
import app.binding.FollowUpRowHolder;
import app.campaigns2.MediaContent;
import app.ui.diff.DiffableItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements DiffableItem {
   public final MediaClickListener clickListener;
   /**
    * May be null; onItemMove checks it before reporting a new order.
    */
   public final NorneDorViewModel viewModel;
   /**
    * Asked through g() on every count, view-type and bind call, so both the add slot and the
    * visibility of the remove buttons follow its current answer.
    */
   public final jm.a_2 showAddButton;
   /**
    * Raw list of MediaContent that starts empty; onItemMove replaces it with a reordered copy
    * instead of changing it in place.
    */
   public List items;

   public MediaAdapter(MediaClickListener clickListener, NorneDorViewModel viewModel, jm.a_2 showAddButton) {
      super();
      Intrinsics.checkNotNullParameter(clickListener, "clickListener");
      this.clickListener = clickListener;
      this.viewModel = viewModel;
      this.showAddButton = showAddButton;
      this.items = CollectionsKt.emptyList();
   }

   @Override
   public final int getItemCount() {
      // One extra slot for the add button when it is shown.
      if ((Boolean)this.showAddButton.g()) {
         return this.items.size() + 1;
      }

      return this.items.size();
   }

   @Override
   public final int getItemViewType(int position) {
      boolean showAdd = (Boolean)this.showAddButton.g();
      // With the add slot shown, the last position is always the add tile, type 3; for example,
      // two items give a count of 3, and position 2 is type 3.
      if (showAdd && position == this.getItemCount() - 1) {
         return 3;
      }

      String mediaType = ((MediaContent)this.items.get(position)).mediaType;
      if (Intrinsics.areEqual(mediaType, "photo")) {
         return 1;
      } else if (Intrinsics.areEqual(mediaType, "video")) {
         return 2;
      } else {
         // Any media type other than exactly photo or video, including null, yields 0.
         return 0;
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      MediaViewHolder viewHolder = (MediaViewHolder)holder;
      jm.a_2 showAdd = this.showAddButton;
      // Remove buttons are shown exactly when the add slot is. With an empty list the count is 1,
      // so position 0 is the add slot and is bound with null media.
      if ((Boolean)showAdd.g() && (this.items.isEmpty() || position == this.getItemCount() - 1)) {
         viewHolder.bind(null, (Boolean)showAdd.g());
      } else {
         viewHolder.bind((MediaContent)this.items.get(position), (Boolean)showAdd.g());
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // ID reported when a required child view is missing.
      int missingId = R.id.remove_media_button;
      MediaClickListener listener = this.clickListener;
      // Each lookup that fails leaves missingId naming the absent view; a missing
      // remove_media_button keeps the initial value.
      if (viewType == 1) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.campaign_item_photo, parent, false);
         ShapeableImageView imageView = (ShapeableImageView)com.bumptech.glide.e_2.C(view, R.id.campaign_image_view);
         if (imageView != null) {
            View removeButton = com.bumptech.glide.e_2.C(view, R.id.remove_media_button);
            if (removeButton != null) {
               ImageView removeImage = (ImageView)com.bumptech.glide.e_2.C(view, R.id.remove_media_image_view);
               if (removeImage != null) {
                  CountryRegionRowHolder binding = new CountryRegionRowHolder((ConstraintLayout)view, imageView, removeButton, removeImage, 4);
                  return new PhotoMediaViewHolder(binding, listener);
               }

               missingId = R.id.remove_media_image_view;
            }
         } else {
            missingId = R.id.campaign_image_view;
         }

         // Reached only after a failed lookup; the resource name of the missing ID goes into the
         // exception message.
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else if (viewType == 2) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.campaign_item_video, parent, false);
         ImageView playImage = (ImageView)com.bumptech.glide.e_2.C(view, R.id.img_play_video);
         if (playImage != null) {
            ShapeableImageView photoImage = (ShapeableImageView)com.bumptech.glide.e_2.C(view, R.id.photo_media_image_view);
            if (photoImage != null) {
               View removeButton = com.bumptech.glide.e_2.C(view, R.id.remove_media_button);
               if (removeButton != null) {
                  ImageView removeImage = (ImageView)com.bumptech.glide.e_2.C(view, R.id.remove_media_image_view);
                  if (removeImage != null) {
                     // Set before the lookup, so a missing player view is reported under its own
                     // ID.
                     missingId = R.id.styled_player_view;
                     PlayerView playerView = (PlayerView)com.bumptech.glide.e_2.C(view, R.id.styled_player_view);
                     if (playerView != null) {
                        FollowUpRowHolder binding = new FollowUpRowHolder((ConstraintLayout)view, playImage, photoImage, removeButton, removeImage, playerView, 1);
                        return new VideoMediaViewHolder(binding, listener);
                     }
                  } else {
                     missingId = R.id.remove_media_image_view;
                  }
               }
            } else {
               missingId = R.id.photo_media_image_view;
            }
         } else {
            missingId = R.id.img_play_video;
         }

         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         // Every other view type, 3 for the add slot and 0 for unknown media, inflates the add-new
         // layout.
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.campaign_item_add_new, parent, false);
         if (view == null) {
            throw new NullPointerException("rootView");
         }

         ConstraintBinding binding = new ConstraintBinding((ConstraintLayout)view, 0);
         return new AddItemViewHolder(binding, listener);
      }
   }

   /**
    * Moves the media at from to to (a drag in the editor's grid): the shown list and the selected
    * language's media take the new order, numbered from 0 as the upload renumbers them.
    */
   @Override
   public final void onItemMove(int from, int to) {
      // Works on a copy: removing and then inserting shifts the items in between, so [A,B,C] with
      // from 0 and to 2 becomes [B,C,A]. Both positions must index real items, not the add slot,
      // or the list throws IndexOutOfBoundsException.
      java.util.ArrayList moved = new java.util.ArrayList(this.items);
      moved.add(to, moved.remove(from));
      // The copy holds the same MediaContent objects, so their order fields are rewritten in
      // place; [B,C,A] gets B=0, C=1 and A=2.
      for (int index = 0; index < moved.size(); index++) {
         ((MediaContent) moved.get(index)).order = index;
      }
      this.items = moved;
      notifyItemMoved(from, to);
      if (this.viewModel != null) {
         this.viewModel.setMediaOrder(moved);
      }
   }
}
