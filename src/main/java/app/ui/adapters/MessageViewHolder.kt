/*
 * Binds one system message row from a MessageItem. It picks the text and photo parts out of the
 * message body, sets the text, and chooses the row's background and separator by whether the
 * neighbouring items end a group. The avatar comes from the photo part when there is one, else
 * from a default loaded from a string resource, and the time label shows a relative date. The link
 * click handler is wired once per holder in init, not on each bind.
 */
package app.ui.adapters

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.activity.item.DiffItem
import app.activity.item.MessageItem
import app.binding.FollowUpRowHolder
import app.media.RelativePathUrl
import app.media.VaptBinder
import app.model.ArrayBody
import app.model.PhotoBody
import app.model.TextBody
import app.vellalix.codec.AbstractDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.vellalix.R
import com.vellalix.ui.widgets.VellalixTextView

class MessageViewHolder(
    val binding: FollowUpRowHolder,
    linkClickHandler: VaptBinder
) : BaseItemsAdapter(binding) {

    init {
        binding.messageText.setLinkClickHandler(linkClickHandler)
    }

    override fun bindItems(diffItems: ArrayList<DiffItem>, position: Int) {
        val adapterItem = diffItems[position] as MessageItem
        val systemMessage = adapterItem.systemMessage
        val context = binding.linearLayout.context
        val textBody: TextBody?
        val photoBody: PhotoBody?
        val body = systemMessage.body
        if (body is TextBody) {
            photoBody = null
            textBody = body
        } else if (body is ArrayBody) {
            var textBody2: TextBody? = null
            var photoBody2: PhotoBody? = null
            for (child in (systemMessage.body as ArrayBody).body) {
                if (child is TextBody) {
                    textBody2 = child
                }
                if (child is PhotoBody) {
                    photoBody2 = child
                }
            }
            textBody = textBody2
            photoBody = photoBody2
        } else {
            textBody = null
            photoBody = null
        }

        com.bumptech.glide.c_2.q(binding.messageText, textBody?.text)

        // A missing neighbour counts as a group boundary
        val withPreviousItem = try {
            // At position 0 the index -1 throws IndexOutOfBoundsException, so the first item
            // counts as having a boundary above it; a previous item of type 1 or 2 does too.
            val previousItem = diffItems[position - 1]
            previousItem.type == 1 || previousItem.type == 2
        } catch (ex: IndexOutOfBoundsException) {
            true
        }

        val withNextItem = try {
            // Types 1, 2 and 4, or no next item at all, close the group below, so the list's final
            // item always has withNextItem true.
            val nextItem = diffItems[position + 1]
            nextItem.type == 1 || nextItem.type == 2 || diffItems.last() == adapterItem || nextItem.type == 4
        } catch (ex: IndexOutOfBoundsException) {
            true
        }

        // For example, a message between two type-1 items has both flags true, while one with a
        // message on each side has neither.
        val singleMessage = withPreviousItem && withNextItem

        // singleMessage already implies withNextItem, so the separator shows only when
        // withNextItem is false.
        binding.separator.visibility = if (withNextItem || singleMessage) View.GONE else View.VISIBLE

        when {
            singleMessage -> binding.linearLayout.setBackgroundResource(R.drawable.ripple_effect_bg_actions)
            withPreviousItem -> binding.linearLayout.setBackgroundResource(R.drawable.user_profile_rounded_top_14)
            withNextItem -> binding.linearLayout.setBackgroundResource(R.drawable.user_profile_rounded_bottom_14)
            else -> binding.linearLayout.setBackgroundResource(R.drawable.btn_white_background_grey_selector)
        }

        val requestBuilderTransform = Glide.with(context)
        val requestBuilderTransform1: RequestBuilder<Drawable>
        if (photoBody != null) {
            requestBuilderTransform1 = requestBuilderTransform.load(RelativePathUrl(photoBody.uri))
                .placeholder(R.drawable.ic_branding_avatar)
        } else {
            // Without a photo the model is a string resource value; if it fails to load, the
            // branded avatar drawable is shown instead.
            requestBuilderTransform1 = requestBuilderTransform.load(context.getString(R.string.Avatar_Default_Message))
                .error(R.drawable.ic_branding_avatar)
        }
        requestBuilderTransform1.into(binding.avatar)

        binding.timeText.text = AbstractDecoder.formatRelativeDate2(
            systemMessage.timestamp,
            context.getString(R.string.Yesterday),
            context.getString(R.string.Today),
            context.getString(R.string.Tomorrow)
        )
    }
}

// The views of row_activity_feed_item as FollowUpRowHolder's viewType 8 constructor stores them.
private val FollowUpRowHolder.messageText: VellalixTextView get() = fifth as VellalixTextView
private val FollowUpRowHolder.separator: View get() = third
private val FollowUpRowHolder.avatar: ImageView get() = second as ImageView
private val FollowUpRowHolder.timeText: TextView get() = sixth as TextView
