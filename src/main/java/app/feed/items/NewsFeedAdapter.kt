/*
 * Binds the news feed's recycler rows. bindItem dispatches on item type to draw a stories strip,
 * an ad banner pager, or a broadcast post through bindNewsItem. bindNewsItem fills the post header
 * and then binds the body holder chosen by body type, recursing into array bodies through
 * bindBodyItems. onItemsLoaded registers one DeferredAction per item type the first time that type
 * appears, then swaps in the new list and dispatches a DiffUtil result. The expanded and
 * hideFooter flags are read at bind time, so they affect only rows bound after they change.
 */
package app.feed.items

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import app.feed.FeedAdapter
import app.feed.FeedItem as FeedListItem
import app.feed.FeedViewHolder
import app.location.ClickHandler
import app.media.MediaPlayerManager
import app.media.RelativePathUrl
import app.media.VaptBinder
import app.media.dpToPx
import app.player.ListDiffCallback
import app.ui.PhotoViewer
import app.ui.clicks.ActionClickListener
import app.ui.handlers.ClickActionListener
import app.ui.msgRegex
import app.ui3.DeferredAction
import app.vellalix.codec.AbstractDecoder
import app.datamodels.ContentItem
import app.datamodels.ManageableStory
import broadcast.BroadcastMessage
import broadcast.BroadcastMessageSender
import com.bumptech.glide.Glide
import app.model.ArrayBody
import app.model.MessageBody
import app.model.PhotoBody
import app.model.TextBody
import app.model.VideoBody
import com.vellalix.R
import app.ui.holders2.TordeLixViewHolder
import app.ui.holders2.ListContent as ArrayBodyViewHolder
import app.ui.holders2.AudioControlsHolder as AudioBodyViewHolder
import app.ui.holders2.BannerPagerAdapter
import app.ui.holders2.PhotoTableContent as PhotoBodyViewHolder
import app.ui.holders2.PostViewHolder
import app.ui.holders2.StoriesViewHolder
import app.ui.holders2.MessageContent as TextBodyViewHolder
import app.ui.holders2.VideoControlsHolder as VideoBodyViewHolder

class NewsFeedAdapter(
    val binder: VaptBinder
): FeedAdapter(ArrayList<FeedListItem>()) {

    /**
     * When true, text bodies bound afterwards show every line instead of at most 12.
     */
    var expanded: Boolean = false

    /**
     * When true, bindNewsItem hides the more button of each post it binds.
     */
    var hideFooter: Boolean = false

    /**
     * One listener instance serves every story tile; each tile's tag holds its own story.
     */
    private val storyClickListener = ClickActionListener(2)
    private val avatarClickListener = ClickActionListener(3)

    /**
     * The holder and item casts assume the holder was created for this item's type; a mismatch
     * throws ClassCastException.
     */
    override fun bindItem(holder: FeedViewHolder, item: FeedListItem) {
        item as FeedItem

        when(item.itemType) {
            FeedItemType.NEWS_FEED -> bindNewsItem(holder = holder, item = item as BroadcastMessageItem)
            FeedItemType.STORIES -> {
                holder as StoriesViewHolder
                item as StoriesFeedItem

                val storiesLayout = holder.storiesLayout
                // Clearing first keeps a recycled holder from piling up tiles from earlier binds.
                storiesLayout.removeAllViews()

                val resources = holder.itemView.resources
                val context = holder.itemView.context
                val stories = item.stories as List<ManageableStory>

                // Caps the tiles at 10: with 14 stories pickCount is 10, and with 3 stories it is
                // 3.
                val pickCount = if(stories.size < 10) stories.size else 10

                // Sorting by startDate ascending before slicing keeps the earliest stories;
                // sortedWith returns a new list, so item.stories itself stays in its original
                // order.
                val storyList = stories
                    .sortedWith(compareBy { it.startDate })
                    .subList(0, pickCount)

                val storyWidth = resources.dpToPx(58)
                val storyHeight = resources.dpToPx(58)
                // These LayoutParams objects are built once and shared by every tile in this bind.
                val storyLayoutParams = FrameLayout.LayoutParams(storyWidth, storyHeight)

                val backgroundWidth = resources.dpToPx(64)
                val backgroundHeight = resources.dpToPx(64)
                val backgroundLayoutParams = LinearLayout.LayoutParams(backgroundWidth, backgroundHeight)

                storyLayoutParams.gravity = Gravity.CENTER

                val padding = resources.dpToPx(8)
                backgroundLayoutParams.setMargins(padding, padding, padding, padding)

                storyList.forEach { story ->
                    val backgroundView = FrameLayout(context)
                    backgroundView.tag = story
                    backgroundView.setOnClickListener(storyClickListener)

                    backgroundView.layoutParams = backgroundLayoutParams

                    backgroundView.background = ResourcesCompat.getDrawable(
                        resources,
                        if (story.isPinned) R.drawable.story_circle_background_seen else R.drawable.story_circle_background,
                        null
                    )

                    val storyImage = ImageView(context)
                    storyImage.layoutParams = storyLayoutParams

                    backgroundView.elevation = resources.dpToPx(8).toFloat()

                    Glide
                        .with(context)
                        .load(RelativePathUrl(story.thumbnailUri))
                        .centerCrop()
                        .into(storyImage)

                    backgroundView.addView(storyImage)

                    storiesLayout.addView(backgroundView)
                }

                // The trailing arrow tile is added on every bind, even when there are no stories.
                val showMoreStoriesUiView = FrameLayout(context)

                val showMoreStoriesWidth = resources.dpToPx(64)
                val showMoreStoriesHeight = resources.dpToPx(64)
                val showMoreStoriesUiLayoutParams = LinearLayout.LayoutParams(showMoreStoriesWidth, showMoreStoriesHeight)
                showMoreStoriesUiLayoutParams.setMargins(0, padding, 0, padding)

                showMoreStoriesUiView.layoutParams = showMoreStoriesUiLayoutParams
                showMoreStoriesUiView.setOnClickListener(ClickHandler(context, 1))

                val showMoreStoriesImage = ImageView(context)
                val showMoreStoriesImageWidth = resources.dpToPx(32)
                val showMoreStoriesImageHeight = resources.dpToPx(32)
                val showMoreStoriesImageLayoutParams = FrameLayout.LayoutParams(showMoreStoriesImageWidth, showMoreStoriesImageHeight)
                showMoreStoriesImageLayoutParams.gravity = Gravity.CENTER

                showMoreStoriesImage.layoutParams = showMoreStoriesImageLayoutParams
                showMoreStoriesImage.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.material_icon_arrow_forward_filled, null))

                showMoreStoriesUiView.addView(showMoreStoriesImage)

                storiesLayout.addView(showMoreStoriesUiView)
            }
            FeedItemType.AD_BANNERS -> {
                holder as TordeLixViewHolder
                item as TordeLixFeedItem

                val view = holder.itemView
                val context = view.context
                // Banner height scales with screen width. If windowWidth is 1080 and dpToPx(48) is
                // 144, bannerHeight is (936 * 0.50344825).toInt() = 471, and the row adds
                // dpToPx(52) on top of that.
                val windowWidth = context.resources.displayMetrics.widthPixels

                val viewPager = holder.viewPager

                val bannerHeight = ((windowWidth - context.resources.dpToPx(48)) * 0.50344825f).toInt()
                val viewHeight = context.resources.dpToPx(52) + bannerHeight

                // The row height is set on every bind, so a recycled row takes the height computed
                // for the current width.
                view.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight)

                val layoutInflater = LayoutInflater.from(context)
                val photos = item.tordeLix.collection as List<ContentItem>
                // A new pager adapter is built on each bind from the item's collection.
                val adapter = BannerPagerAdapter(layoutInflater, bannerHeight, photos, avatarClickListener)

                viewPager.pageMargin = context.resources.dpToPx(16)
                viewPager.adapter = adapter
            }
        }

    }

    override fun onItemsLoaded(items: List<FeedListItem>?, context: Context) {
        // A null list leaves the current data and display untouched.
        if(items != null) {
            items.forEach {
                it as FeedItem

                // A factory is created only for the first item of each type; later items with the
                // same type keep the existing one.
                val createBody = factories[it.type]

                if(createBody == null) {
                    factories[it.type] = DeferredAction(it, context, this, 4)
                }
            }

            val adapterData = this.items

            // The diff is computed against a copy of the current list before that list is cleared,
            // since clearing first would leave DiffUtil comparing against an empty list.
            DiffUtil
                .calculateDiff(
                    ListDiffCallback(
                        state = adapterData.toMutableList(),
                        target = items
                    )
                )
                .run {
                    adapterData.clear()
                    adapterData.addAll(items)

                    // Updates are dispatched only after the backing list holds the new items, so
                    // the RecyclerView reads the new data when it rebinds.
                    dispatchUpdatesTo(OffsetListUpdateCallback(this@NewsFeedAdapter))
                }
        }
    }

    fun bindNewsItem(holder: FeedViewHolder, item: BroadcastMessageItem) {
        holder as PostViewHolder

        val header = holder.header
        val context = header.nameText.context

        val message = item.broadcastMessage
        val sender = message.sender

        header.nameText.text = sender.name


        // Clearing the Glide request matters for recycled holders, because a load started for an
        // earlier sender could otherwise finish into this avatar after the placeholder is set.
        if(sender.avatar.isNullOrEmpty()) {
            Glide.with(header.avatar.context).clear(header.avatar)
            header.avatar.setImageResource(R.drawable.friend_avatar_placeholder)
        } else {
            Glide.with(header.avatar.context)
                .load(RelativePathUrl(sender.avatar))
                .placeholder(R.drawable.friend_avatar_placeholder)
                .into(header.avatar)
        }

        val yesterday = context.getString(R.string.Yesterday)
        val today = context.getString(R.string.Today)
        val tomorrow = context.getString(R.string.Tomorrow)
        val date = AbstractDecoder.formatRelativeDate(
            time = message.timestamp,
            yesterday = yesterday,
            today = today,
            tomorrow = tomorrow
        )

        header.dateTimeText.text = date

        if(hideFooter) {
            header.moreButton.isVisible = false
        }

        // The message is stored in view tags here and in the text holders, so code that reads the
        // view later can recover which post it belongs to.
        header.moreButton.tag = message

        header.header.setOnClickListener(ActionClickListener(16, context, message))

        val body = holder.body
        val messageBody = message.body

        // body types: 1 text, 2 photo, 3 video, 4 audio, 6 array
        when(messageBody.bodyType) {
            // Each branch casts holder.body to the holder class expected for that body type; any
            // other type leaves the body unbound.
            2 -> {
                body as PhotoBodyViewHolder
                messageBody as PhotoBody
                PhotoViewer.displayPostPhotos(
                    postBody = messageBody,
                    sender = sender,
                    photoAlbumTable = body.photoTable,
                    marginPx = body.photoTable.resources.getDimensionPixelSize(R.dimen.photo_album_table_cell_margins)
                )
            }

            1 -> bindTextBody(content = body as TextBodyViewHolder, body = messageBody as TextBody, message = message)
            3 -> bindVideoBody(holder = body as VideoBodyViewHolder, body = messageBody  as VideoBody)

            4 -> {
                // The holder is reset and registered with MediaPlayerManager on every bind, and
                // its audio button tag holds the message id.
                body as AudioBodyViewHolder

                body.audioButton.tag = message.id
                body.resetPlayState()

                MediaPlayerManager.attachHolder(body)

                body.audioToggleButton.setOnClickListener(AudioClickListener(message, body, 0))
            }

            6 -> bindBodyItems(
                content = body as ArrayBodyViewHolder,
                body = messageBody as ArrayBody,
                sender = sender,
                message = message
            )

            else -> {}
        }
    }

    /**
     * Walks the array's parts in order, pairing each part with the child holder at the same
     * position in content.items. Only the first photo part uses a holder; each later photo part
     * raises contentIndex, so the parts after it map to index1 - contentIndex. For parts text,
     * photo, photo, audio the holders used are items[0], items[1], none, then items[2].
     */
    private fun bindBodyItems(
        content: ArrayBodyViewHolder,
        body: ArrayBody,
        sender: BroadcastMessageSender,
        message: BroadcastMessage
    ) {
        var index = 0
        var contentIndex = 0

        var hasPicture = false

        body.body.forEach { it1 ->
            val index1 = index

            val it = it1 as MessageBody

            // index counts every part, including types with no branch below, so such a part still
            // takes up a holder position.
            index++

            // later photos share the first photo's holder, so they shift the holder index
            when(it.bodyType) {
                1 -> bindTextBody(
                    content = content.items[index1 - contentIndex] as TextBodyViewHolder,
                    body = it as TextBody,
                    message = message
                )

                4 -> {
                    val data = content.items[index1 - contentIndex] as AudioBodyViewHolder

                    data.audioButton.tag = message.id
                    data.resetPlayState()

                    MediaPlayerManager.attachHolder(data)

                    data.audioToggleButton.setOnClickListener(AudioClickListener(message, data, 0))
                }

                3 -> bindVideoBody(
                    holder = content.items[index1 - contentIndex] as VideoBodyViewHolder,
                    body = it as VideoBody
                )

                2 -> {
                    if(!hasPicture) {
                        // Here index1 equals index1 - contentIndex, because contentIndex only
                        // grows after the first photo has been bound.
                        val data = content.items[index1] as PhotoBodyViewHolder

                        // The whole ArrayBody is passed as postBody, not just this part.
                        PhotoViewer.displayPostPhotos(
                            postBody = body,
                            sender = sender,

                            photoAlbumTable = data.photoTable,
                            marginPx = data.photoTable.resources.getDimensionPixelSize(R.dimen.photo_album_table_cell_margins)
                        )

                        hasPicture = true
                    } else {
                        contentIndex++
                    }
                }

                // A nested array recurses with fresh counters, indexing its own holder's items.
                6 -> bindBodyItems(
                    content = content.items[index1 - contentIndex] as ArrayBodyViewHolder,
                    body = it as ArrayBody,
                    sender = sender,
                    message = message
                )
            }
        }
    }

    /**
     * The text starts collapsed to 12 lines unless expanded is set, with the see-more button
     * hidden, and the text itself goes to msgRegex with the view.
     */
    private fun bindTextBody(
        content: TextBodyViewHolder,
        body: TextBody,
        message: BroadcastMessage
    ) {
        val textView = content.messageText

        textView.tag = message
        // textView.button is given the see-more button, which also carries the message in its tag.
        textView.button = content.seeMoreButton.apply { tag = message }

        content.seeMoreButton.isVisible = false
        textView.maxLines = if(expanded) Integer.MAX_VALUE else 12

        msgRegex(textView, body.text)
    }

    /**
     * Loads the thumbnail through Glide using fullscreenImage's context and wires the play image
     * to a VideoClickListener built from this holder and body.
     */
    private fun bindVideoBody(
        holder: VideoBodyViewHolder,
        body: VideoBody,
    ) {
        val requestManager = Glide.with(holder.fullscreenImage.context)

        requestManager
            .load(body.thumbnailUri)
            .into(holder.thumbnailImage)

        holder.playVideoImage.setOnClickListener(VideoClickListener(holder, body, 0))
    }

}
