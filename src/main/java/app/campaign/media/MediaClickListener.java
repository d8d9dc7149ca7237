/*
 * Receives taps from media tiles: add, open and remove, plus video opens, which also get the row
 * binding.
 */
package app.campaign.media;

import app.binding.FollowUpRowHolder;
import app.campaigns2.MediaContent;

public interface MediaClickListener {
   void onAddClick();

   void onMediaClick(MediaContent media);

   void onRemoveClick(MediaContent media);

   void onVideoClick(MediaContent media, FollowUpRowHolder binding);
}
