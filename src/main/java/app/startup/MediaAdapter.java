/*
 * RecyclerView adapter that shows the items list of message bodies, choosing a layout from each
 * body's getBodyType: 2 gives the photo row, 3 the video row, and any other value the audio row.
 * Each created holder gets a removal callback (MediaClickFunction bound to this adapter) and a
 * click or play callback bound to the listener. Removal runs through the static removeItemAt. It
 * edits the view model's item group for the selected locale, cancels UploadScheduler.currentJob,
 * clears MediaProcessingState.inProgress and then notifies the RecyclerView. getItemCount,
 * getItemViewType and onBindViewHolder all index the same items list, so they always agree on
 * positions.
 */
package app.startup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryRegionRowHolder;
import app.binding.FollowUpRowHolder;
import app.binding.UserProfileRowBinding;
import app.compose.media.UploadScheduler;
import app.model.MessageBody;
import app.viewholder.BaseViewHolder;
import app.viewholder.ImageViewHolder;
import app.viewholder.SimpleItemViewHolder;
import app.viewholder.VideoViewHolder;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;
import com.vellalix.ui.posting.composemessage.ComposeMessageViewModel;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Job;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import state.MediaProcessingState;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * removeItemAt casts this listener to ComposeMessageFragment, so a listener of any other class
     * fails with ClassCastException on removal. onCreateViewHolder binds it to the play callbacks
     * and to the photo-click callback.
     */
    public final MediaEventListener mediaClickListener;

    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is bound until a list is
     * assigned.
     */
    public List<MessageBody> items = CollectionsKt.emptyList();

    public MediaAdapter(MediaEventListener onMediaClickListener) {
        super();
        Intrinsics.checkNotNullParameter(onMediaClickListener, "onMediaClickListener");
        this.mediaClickListener = onMediaClickListener;
    }

    /**
     * Reached through MediaClickFunction kinds 0, 2 and 3, which pass the adapter and the clicked
     * position.
     */
    public static final void removeItemAt(MediaAdapter mediaAdapter, int position) {
        ComposeMessageViewModel viewModel = ((ComposeMessageFragment) mediaAdapter.mediaClickListener).getViewModel();
        // The selected locale's value is cast to Locale, so a null value throws here. Locale.US,
        // for example, gives the tag "en-US", which keys the messages map.
        String tag = ((Locale) viewModel.getSelectedLocale().getValue()).toLanguageTag();

        Map<String, ItemGroup> data = (Map) viewModel.getMessagesByLocale().getValue();

        // When no group exists for the tag, the list is left alone, but the job cancel, the flag
        // reset and both notifications still run.
        ItemGroup itemGroup = data.get(tag);
        if (itemGroup != null) {

            List<MessageBody> oldItems = itemGroup.getItems();
            // The group's list is copied into a mutable list rather than edited in place. When the
            // group has no list, currentItems stays null and setItems(null) is stored.
            List<MessageBody> currentItems = oldItems != null ? CollectionsKt.toMutableList(oldItems) : null;
            if (currentItems != null) {
                // position is an int, so this is the index overload of remove; an index outside
                // the list throws IndexOutOfBoundsException.
                currentItems.remove(position);
            }

            itemGroup.setItems(currentItems);

            // The updated group is handed back to the view model so its messages map reflects the
            // removal.
            viewModel.putMessage(itemGroup);
        }

        // The cancel and the inProgress reset happen on every removal, whether or not a group was
        // found.
        Job job = UploadScheduler.currentJob;
        if (job != null) {
            job.cancel(null);
        }

        MediaProcessingState.inProgress = false;
        // notifyItemRemoved alone would leave later rows holding stale positions. The range change
        // that follows rebinds them. With position 1 and items of size 4, rows 1 through 4 are
        // marked changed.
        mediaAdapter.notifyItemRemoved(position);

        int size = mediaAdapter.items.size();
        mediaAdapter.notifyItemRangeChanged(position, size);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast to BaseViewHolder and given the item at the same index that
        // getItemViewType used to pick its layout.
        MessageBody messageBody = this.items.get(position);
        ((BaseViewHolder) holder).bind(messageBody);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        MediaEventListener clickListener = mediaClickListener;

        // viewId ends up holding the id of the first child view that is missing
        int viewId = R.id.remove_media_image_view;
        // A viewType of 2 skips both branches and reaches the photo layout. A viewType of 3
        // reaches the video layout, and every other value takes the audio branch.
        if (viewType != 2) {
            if (viewType != 3) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_view_holder_audio, parent, false);
                // Each lookup result is null-checked in turn. The first null one sets viewId and
                // falls through to the throw below.
                ImageView playIcon = (ImageView) com.bumptech.glide.e_2.C(view, R.id.img_play_video);
                if (playIcon != null) {
                    ImageView photoView = (ImageView) com.bumptech.glide.e_2.C(view, R.id.photo_media_image_view);
                    if (photoView != null) {
                        View removeButton = com.bumptech.glide.e_2.C(view, R.id.remove_media_button);
                        if (removeButton != null) {
                            // If this view is null, no branch assigns viewId, so it still holds
                            // its initial value, remove_media_image_view, which is the right id to
                            // report.
                            ImageView removeIcon = (ImageView) com.bumptech.glide.e_2.C(view, R.id.remove_media_image_view);
                            if (removeIcon != null) {
                                // viewId is set before the lookup so that a null result reports
                                // the time view's own id.
                                viewId = R.id.time;
                                TextView timeView = (TextView) com.bumptech.glide.e_2.C(view, R.id.time);
                                if (timeView != null) {
                                    FollowUpRowHolder binding = new FollowUpRowHolder((FrameLayout) view, playIcon, photoView, removeButton, removeIcon, timeView, 6);
                                    // Audio rows remove through MediaClickFunction kind 3 and play
                                    // through MediaPlayFunction kind 1 (audio) on the listener.
                                    return new SimpleItemViewHolder(binding, new MediaClickFunction(this, 3), new MediaPlayFunction(clickListener, 1));
                                }
                            }
                        } else {
                            viewId = R.id.remove_media_button;
                        }
                    } else {
                        viewId = R.id.photo_media_image_view;
                    }
                } else {
                    viewId = R.id.img_play_video;
                }
                // The missing view's resource name goes into the NullPointerException, so a layout
                // lacking a required child fails at creation instead of at bind time.
                String resourceName = view.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The video row requires eight child views, and they are checked in the order they are
            // passed to the binding constructor.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_view_holder_video, parent, false);
            TextView progressText = (TextView) com.bumptech.glide.e_2.C(view, R.id.compress_progress_text);
            if (progressText != null) {
                ImageView playIcon = (ImageView) com.bumptech.glide.e_2.C(view, R.id.img_play_video);
                if (playIcon != null) {
                    ConstraintLayout compressionLayout = (ConstraintLayout) com.bumptech.glide.e_2.C(view, R.id.layout_compression);
                    if (compressionLayout != null) {
                        ShapeableImageView photoView = (ShapeableImageView) com.bumptech.glide.e_2.C(view, R.id.photo_media_image_view);
                        if (photoView != null) {
                            ProgressBar progressBar = (ProgressBar) com.bumptech.glide.e_2.C(view, R.id.progress_bar);
                            if (progressBar != null) {
                                View removeButton = com.bumptech.glide.e_2.C(view, R.id.remove_media_button);
                                if (removeButton != null) {
                                    ImageView removeIcon = (ImageView) com.bumptech.glide.e_2.C(view, R.id.remove_media_image_view);
                                    if (removeIcon != null) {
                                        // As in the audio branch, viewId is set just before the
                                        // last lookup, while a missing remove icon relies on the
                                        // initial value.
                                        viewId = R.id.styled_player_view;
                                        PlayerView styledPlayerView = (PlayerView) com.bumptech.glide.e_2.C(view, R.id.styled_player_view);
                                        if (styledPlayerView != null) {
                                            UserProfileRowBinding binding = new UserProfileRowBinding((FrameLayout) view, progressText, playIcon, compressionLayout, photoView, progressBar, removeButton, removeIcon, styledPlayerView);
                                            // Video rows remove through MediaClickFunction kind 2
                                            // and play inline through MediaPlayFunction kind 0.
                                            return new VideoViewHolder(binding, new MediaClickFunction(this, 2), new MediaPlayFunction(clickListener, 0));
                                        }
                                    }
                                } else {
                                    viewId = R.id.remove_media_button;
                                }
                            } else {
                                viewId = R.id.progress_bar;
                            }
                        } else {
                            viewId = R.id.photo_media_image_view;
                        }
                    } else {
                        viewId = R.id.layout_compression;
                    }
                } else {
                    viewId = R.id.img_play_video;
                }
            } else {
                viewId = R.id.compress_progress_text;
            }
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The photo row requires only three child views.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_view_holder_photo, parent, false);
        ShapeableImageView photoView = (ShapeableImageView) com.bumptech.glide.e_2.C(view, R.id.photo_media_image_view);
        if (photoView != null) {
            View removeButton = com.bumptech.glide.e_2.C(view, R.id.remove_media_button);
            if (removeButton != null) {
                ImageView removeIcon = (ImageView) com.bumptech.glide.e_2.C(view, R.id.remove_media_image_view);
                if (removeIcon != null) {
                    CountryRegionRowHolder binding = new CountryRegionRowHolder((FrameLayout) view, photoView, removeButton, removeIcon, 14);
                    // Photo rows remove through MediaClickFunction kind 0 on this adapter; kind 1
                    // on the listener opens the gallery for the photo's uri.
                    return new ImageViewHolder(binding, new MediaClickFunction(this, 0), new MediaClickFunction(clickListener, 1));
                }
            } else {
                viewId = R.id.remove_media_button;
            }
        } else {
            viewId = R.id.photo_media_image_view;
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The value returned here becomes viewType in onCreateViewHolder, so body types other than
        // 2 and 3 get the audio layout.
        return items.get(position).getBodyType();
    }
}
