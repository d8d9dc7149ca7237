/*
 * Binds profile broadcast items into post view holders for a feed list. bindItem fills the header
 * with the sender name, the avatar through Glide, a relative date and an error or more button
 * chosen by record status. It then dispatches on the body type code to the text, photo, video,
 * audio or nested-array binder. onItemsLoaded diffs the new items against a snapshot, registers
 * holder factories for new item types, swaps the backing list and dispatches the diff;
 * bindArrayBody maps each part of a composite body onto the list holder's child views and recurses
 * for nested arrays.
 */
package app.feed2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.database.RecordStatus
import app.player.ListDiffCallback
import app.factory.HolderFactory
import app.feed.FeedAdapter
import app.feed.FeedItem
import app.feed.FeedViewHolder
import app.feed.items.AudioClickListener
import app.feed.items.BroadcastMessageItem
import app.feed.items.VideoClickListener
import app.media.MediaPlayerManager
import app.media.RelativePathUrl
import app.media.VaptBinder
import app.model.ArrayBody
import app.model.MessageBody
import app.model.PhotoBody
import app.model.TextBody
import app.model.VideoBody
import app.vellalix.codec.AbstractDecoder
import app.ui.handlers.ClickActionListener
import broadcast.BroadcastMessage
import broadcast.BroadcastMessageSender
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import app.ui.PhotoViewer
import com.vellalix.R
import app.ui.holders2.ListContent as ArrayBodyViewHolder
import app.ui.holders2.AudioControlsHolder as AudioBodyViewHolder
import app.ui.holders2.PhotoTableContent as PhotoBodyViewHolder
import app.ui.holders2.PostViewHolder
import app.ui.holders2.MessageContent as TextBodyViewHolder
import app.ui.holders2.VideoControlsHolder as VideoBodyViewHolder

class NewsfeedAdapter(binder: VaptBinder) : FeedAdapter(ArrayList<FeedItem>()) {

    val vaptBinder: VaptBinder = binder

    /**
     * One listener with code 5 is shared by every saved post's more button; the post it acts on
     * comes from the button's tag set in bindItem.
     */
    val savedClickListener: ClickActionListener = ClickActionListener(5)


    /**
     * Assumes every item is a ProfileBroadcastItem and every holder a PostViewHolder; either cast
     * throws ClassCastException otherwise.
     */
    override fun bindItem(holder: FeedViewHolder, item: FeedItem) {
        item as ProfileBroadcastItem
        holder as PostViewHolder

        with(holder.header) {
            val c = this.nameText.context
            this.nameText.text = item.message2.broadcastMessage.sender.name
            item.message2.broadcastMessage.sender.also {
                if (!it.avatar.isNullOrEmpty()) {
                    Glide.with(avatar.context)
                        .load(it.avatar)
                        .placeholder(R.drawable.friend_avatar_placeholder)
                        .into(avatar)
                } else {
                    // Clearing the Glide request first keeps an earlier load into this recycled
                    // view from replacing the placeholder.
                    Glide.with(avatar.context).clear(avatar)
                    avatar.setImageResource(R.drawable.friend_avatar_placeholder)
                }
            }
            val dateText = AbstractDecoder.formatRelativeDate(
                item.message2.broadcastMessage.timestamp,
                c.getString(R.string.Yesterday),
                c.getString(R.string.Today),
                c.getString((R.string.Tomorrow))
            )
            this.dateTimeText.text = dateText
            val errorButton = this.errorButton
            val moreButton = this.moreButton
            // Failed posts get a fresh error listener with code 4 and the record as tag, while
            // saved posts show the more button with the shared listener. Any other status changes
            // neither button, so a recycled view keeps what the previous item set.
            if (item.message2.recordStatus == RecordStatus.FAILED_TO_SAVE_ON_SERVER) {
                moreButton.setOnClickListener(null)
                moreButton.visibility = View.GONE
                errorButton.visibility = View.VISIBLE
                errorButton.tag = item.message2
                val clickListener = ClickActionListener(4)
                errorButton.setOnClickListener(clickListener)
            } else if (item.message2.recordStatus == RecordStatus.SAVED_ON_SERVER) {
                moreButton.tag = item.message2
                moreButton.visibility = View.VISIBLE
                errorButton.visibility = View.GONE
                moreButton.setOnClickListener(savedClickListener)
            }

        }
        val broadcastMessage = item.broadcastMessage

        // body type codes: 1 text, 2 photo, 3 video, 4 audio, 6 nested array
        when (broadcastMessage.body.bodyType) {
            1 -> {
                (holder.body as TextBodyViewHolder).also { textMessageContent ->
                    val textBody = broadcastMessage.body as TextBody
                    bindTextBody(textMessageContent, textBody, broadcastMessage)
                }

            }

            6 -> {
                bindArrayBody(
                    holder.body as ArrayBodyViewHolder,
                    broadcastMessage.body as ArrayBody,broadcastMessage.sender,broadcastMessage
                )
            }

            // The photos are laid out in the holder's table using the album cell margin from
            // resources.
            2 -> {
            holder.body.also {
                val table = (it as PhotoBodyViewHolder).photoTable
                PhotoViewer.displayPostPhotos(
                    broadcastMessage.body as PhotoBody,
                    broadcastMessage.sender,
                    table,
                    table.resources.getDimensionPixelSize(R.dimen.photo_album_table_cell_margins)
                )
            }
            }

            3 -> {
                (holder.body as VideoBodyViewHolder).also { videoContent ->
                    bindVideoBody(videoContent, broadcastMessage.body as VideoBody)
                }
            }
            // The audio button is tagged with the message id, and the play state is reset before
            // the holder is attached to MediaPlayerManager, so a recycled holder starts from a
            // reset state.
            4 ->{
                (holder.body as AudioBodyViewHolder).also { audioContent ->
                    (audioContent.audioButton).also {
                        it.tag = broadcastMessage.id
                    }
                    audioContent.resetPlayState()
                    MediaPlayerManager.attachHolder(audioContent)
                    val listener =
                        AudioClickListener(broadcastMessage, audioContent, 0)
                    audioContent.audioToggleButton.setOnClickListener(listener)
                }
            }

            else -> {}
        }

    }


    override fun onItemsLoaded(items: List<FeedItem>?, context: Context) {

        // A null list is ignored and leaves the adapter unchanged.
        if (items == null) return

        val oldItemList = this.items
        // The snapshot is needed because oldItemList is the adapter's own list and is cleared and
        // refilled below; diffing against it directly would compare the new items with themselves.
        val immutable = oldItemList.toList()
        val diff: DiffUtil.DiffResult = c_2.r(ListDiffCallback(immutable, items))

        // An item type with no factory gets one built from the first item of that type seen here;
        // existing factories are kept.
        items.forEach { item ->
            val broadcastItem: BroadcastMessageItem = item as ProfileBroadcastItem
            val holder = factories[broadcastItem.type]

            if (holder == null) {
                factories[broadcastItem.type] =
                    HolderFactory(context, broadcastItem, this@NewsfeedAdapter, 6)
            }
        }

        with(oldItemList) {
            clear()
            addAll(items)
        }

        // The diff is dispatched only after the backing list holds the new items.
        diff.dispatchUpdatesTo(app.feed.items.OffsetListUpdateCallback(this@NewsfeedAdapter))

    }

    /**
     * content.items holds one child view per part, except that all photo parts share the first
     * photo's table. For example, the parts text, photo, photo, video bind the text to items[0]
     * and the photos to items[1]. The second photo is skipped, making the count 1, and the video
     * binds to items[3 - 1] = items[2].
     */
    fun bindArrayBody(
        content: ArrayBodyViewHolder,
        arrayBody: ArrayBody,
        sender: BroadcastMessageSender,
        broadcastMessage: BroadcastMessage
    ) {
        // photos after the first share one table, so later views shift back by the skipped count
        var bodyTypesSkipped = 0
        var photoTableBoundAlready = false

        arrayBody.body.forEachIndexed { index, bodyItem ->
            when ((bodyItem as MessageBody).bodyType) {
                1 -> {
                    val textMessageContent = content.items[index - bodyTypesSkipped] as TextBodyViewHolder
                    val textBody = bodyItem as TextBody
                    bindTextBody(textMessageContent, textBody, broadcastMessage)
                }

                2 -> {
                    if (!photoTableBoundAlready) {
                        // Plain index is correct here because nothing is skipped until the first
                        // photo has been bound.
                        val nextTable = (content.items[index] as PhotoBodyViewHolder).photoTable
                        // The whole arrayBody is passed rather than the single photo part.
                        PhotoViewer.displayPostPhotos(
                            arrayBody,
                            sender,
                            nextTable,
                            nextTable.resources.getDimensionPixelSize(R.dimen.photo_album_table_cell_margins)
                        )
                        photoTableBoundAlready = true
                    } else {
                        bodyTypesSkipped++
                    }
                }

                3 -> {
                    val videoControlsHolder = content.items[index - bodyTypesSkipped] as VideoBodyViewHolder
                    bindVideoBody(videoControlsHolder, bodyItem as VideoBody)
                }

                4 -> {
                    val audioControlsHolder = content.items[index - bodyTypesSkipped] as AudioBodyViewHolder
                    with(audioControlsHolder) {
                        audioButton.tag =
                            broadcastMessage.id
                        resetPlayState()
                        MediaPlayerManager.attachHolder(audioControlsHolder)
                        val listener =
                            AudioClickListener(broadcastMessage, audioControlsHolder, 0)
                        audioToggleButton.setOnClickListener(listener)
                    }

                }

                // A nested array recurses with its own skip count starting at zero.
                6 -> {
                    bindArrayBody(
                        content.items[index - bodyTypesSkipped] as ArrayBodyViewHolder,
                        bodyItem as ArrayBody,
                        sender,broadcastMessage
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Tags both views with the message, links the see-more button to the text view, hides the
     * button and caps the text at 12 lines, all before c_2.q receives the text, so each bind
     * starts from the same view state.
     */
    fun bindTextBody(
        textMessageContent: TextBodyViewHolder,
        textBody: TextBody,
        broadcastMessage: BroadcastMessage
    ) {
        val textView = textMessageContent.messageText
        textView.tag = broadcastMessage
        val seeMoreButton = textMessageContent.seeMoreButton
        seeMoreButton.tag = broadcastMessage
        textView.setButton(seeMoreButton)
        seeMoreButton.visibility = View.GONE
        textView.maxLines = 12
        c_2.q(textMessageContent.messageText, textBody.text)
    }

    fun bindVideoBody(
        videoControlsHolder: VideoBodyViewHolder,
        videoBody: VideoBody,

        ) {
        // The request is scoped to thumbnailImage and the image goes into thumbnailImage.
        Glide.with(videoControlsHolder.thumbnailImage)
            .load(RelativePathUrl(videoBody.thumbnailUri))
            .into(videoControlsHolder.thumbnailImage)
        // A new listener on each bind replaces the one left from the holder's previous item.
        val clickListener = VideoClickListener(videoControlsHolder, videoBody, 0)
        videoControlsHolder.playVideoImage.setOnClickListener(clickListener)
    }

}
