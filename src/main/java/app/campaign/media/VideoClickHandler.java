/*
 * Click listener for two separate uses, chosen by kind. Kind 0 forwards a video-tile tap to its
 * holder's MediaClickListener. Any other kind asks AppUtils for storage permission with a
 * DeferredAction built from a download text view, a VideoPlayerHelper and a video URL.
 */
package app.campaign.media;

import android.view.View;
import android.widget.TextView;

import app.binding.FollowUpRowHolder;
import app.campaigns2.MediaContent;
import app.helpers.AppUtils;
import app.player.VideoPlayerHelper;
import app.ui3.DeferredAction;

import kotlin.jvm.internal.Intrinsics;

public final class VideoClickHandler implements View.OnClickListener {
   public final int arity;
   /**
    * The three Object fields change meaning with kind: for 0 they are the holder, the media and
    * the row binding, and otherwise the VideoPlayerHelper, the TextView and the URL string. A
    * mismatch fails with a ClassCastException on click.
    */
   public final Object holder;
   public final Object media;
   public final Object payload;

   public VideoClickHandler(Object holder, Object media, Object payload, int kind) {
      this.arity = kind;
      this.holder = holder;
      this.media = media;
      this.payload = payload;
   }

   @Override
   public final void onClick(View it) {
      int kind = this.arity;
      Object payload = this.payload;
      Object media = this.media;
      Object holder = this.holder;
      switch(kind) {
      case 0:
         VideoMediaViewHolder viewHolder = (VideoMediaViewHolder)holder;
         MediaContent content = (MediaContent)media;
         FollowUpRowHolder binding = (FollowUpRowHolder)payload;
         // These checks throw if the captured holder, media or binding is null.
         Intrinsics.checkNotNullParameter(viewHolder, "this$0");
         Intrinsics.checkNotNullParameter(content, "$media");
         Intrinsics.checkNotNullParameter(binding, "$this_apply");
         viewHolder.clickListener.onVideoClick(content, binding);
         return;
      default:
         VideoPlayerHelper helper = (VideoPlayerHelper)holder;
         TextView downloadTextView = (TextView)media;
         String videoUrl = (String)payload;
         Intrinsics.checkNotNullParameter(helper, "this$0");
         Intrinsics.checkNotNullParameter(downloadTextView, "$downloadTextView");
         Intrinsics.checkNotNullParameter(videoUrl, "$videoUrl");
         DeferredAction action = new DeferredAction(downloadTextView, helper, videoUrl, 5);
         AppUtils.requestStoragePermission(helper.activity, action);
         return;
      }
   }
}
