/*
 * Binds one ContactActivityItem to an activity row. It picks a rounded or plain background from
 * the neighbouring items, wires the row and options clicks, and shows an offer label. It shows the
 * plain full name and a status dot. The title is the relative sent date of the activity, then ": "
 * and the body text. HotContactRowViews maps the HeaderBinding views to the names that bind()
 * reads.
 */
package app.contacts.holder

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.HeaderBinding
import app.contacts.BindingViewHolder2
import app.contacts.RowItem
import app.feed.diff.ContactActivityItem
import app.time.Clock
import app.time.DateCalculator
import app.vellalix.codec.AbstractDecoder.formatRelativeDate
import app.vellalix.codec.getAppString
import android.widget.TextView
import com.vellalix.R

class HotContactViewHolder(val binding: HeaderBinding, val onContactClickListener: (item: ContactActivityItem) -> Unit, val onOptionsClickListener: (item: ContactActivityItem) -> Unit): BindingViewHolder2(binding) {

    override fun bind(items: ArrayList<Any>, position: Int) {

        val binding = HotContactRowViews(binding)
        val contactActivityItem = items[position] as ContactActivityItem;

        // Rows next to a type 2 row or at either end of the list get rounded corners
        var isBackgroundBottomNeeded = false;
        // A missing next item throws IndexOutOfBoundsException and marks the row as last; a next
        // item that is not a RowItem is not caught.
        try {
            val nextItem = items[position + 1] as RowItem;
            isBackgroundBottomNeeded = nextItem.type == 2
                    || items.last() == contactActivityItem;
        }catch (e: IndexOutOfBoundsException) {
            isBackgroundBottomNeeded = true;
        }

        var isBackgroundTopNeeded = false;
        try {
            // Position 0 reads index -1, whose exception marks the row as first; a type 2 item
            // before it has the same effect.
            val backItem = items[position - 1] as RowItem;
            isBackgroundTopNeeded = backItem.type == 2
                    || items.first() == contactActivityItem;
        }catch (e: IndexOutOfBoundsException) {
            isBackgroundTopNeeded = true;
        }

        var isBackgroundAll = isBackgroundTopNeeded && isBackgroundBottomNeeded;
        // The separator, the binding's progressBar, is hidden whenever the bottom is rounded,
        // since isBackgroundAll implies that flag.
        binding.separator.visibility = if (isBackgroundBottomNeeded || isBackgroundAll) View.GONE else View.VISIBLE;

        var backgroundId = R.drawable.btn_white_background_grey_selector;

        if (isBackgroundAll)
            backgroundId = R.drawable.ripple_effect_bg_actions
        else if (isBackgroundTopNeeded)
            backgroundId = R.drawable.user_profile_rounded_top_14
        else if (isBackgroundBottomNeeded)
            backgroundId = R.drawable.user_profile_rounded_bottom_14;

        binding.root.setBackgroundResource(backgroundId);

        binding.root.alpha = 1.0f;

        binding.root.setOnClickListener {

            onContactClickListener(contactActivityItem);

        }

        // With actions hidden, the avatar keeps its space but gets no listener, so tapping it
        // calls nothing.
        if (contactActivityItem.hideActions) {

            binding.badgeView.visibility = View.INVISIBLE;
            binding.avatarImage.visibility = View.INVISIBLE;

            binding.avatarImage.setOnClickListener(null);

        } else {

            binding.badgeView.visibility = View.VISIBLE;
            binding.avatarImage.visibility = View.VISIBLE;

            binding.avatarImage.setOnClickListener {

                onOptionsClickListener(contactActivityItem);

            }

        }

        contactActivityItem.offer?.let { offer ->

            val currentTime = DateCalculator(Clock.e()).b();

            // Only a value strictly greater than offer.expirationTime counts as expired and turns
            // the label red.
            if (currentTime > offer.expirationTime) {

                binding.actionText.text = getAppString(R.string.ContactSelectionScreen_expiredOffer)

                binding.actionText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.systemRed));

            } else {

                binding.actionText.text = getAppString(R.string.Pending_Offer)

                binding.actionText.setTextColor(ContextCompat.getColor(binding.root.context, R.color.secondaryLabel));

            }

            binding.actionText.visibility = View.VISIBLE;

        } ?: run {

            binding.actionText.visibility = View.GONE

        }

        // A null given name with family name "Lee" gives " Lee"; both null give an empty subtitle.
        val sb = StringBuilder();

        contactActivityItem.contact.givenName?.let {
            sb.append(it);
        }

        contactActivityItem.contact.familyName?.let {
            sb.append(" ");
            sb.append(it);
        }

        binding.subtitleText.text = sb.toString();

        // Reset on every bind so an oval from an earlier bind does not stay when the status has no
        // colour.
        binding.backButton.setBackgroundResource(R.drawable.contact_status_dot)

        contactActivityItem.contact.status?.let {

            if (!it.color.isNullOrBlank()) {
                val oval = ShapeDrawable(OvalShape())
                val paint = oval.paint
                // Color.parseColor throws IllegalArgumentException on an unparseable colour
                // string, and this bind does not catch it.
                paint.color = Color.parseColor(contactActivityItem.contact.status?.color)
                binding.backButton.background = oval
            }

        }

        // The three localized words are passed to formatRelativeDate for it to use for nearby
        // days; its result, then ": " and the body text form one line.
        binding.titleText.text = formatRelativeDate(contactActivityItem.activity.sentDate, getAppString(R.string.Yesterday), getAppString(R.string.Today), getAppString(R.string.Tomorrow)) +
                ": " + contactActivityItem.activity.body.text;

    }

}

/** The views of a contact_row_activity under the names bind() uses (HeaderBinding's row layout). */
private class HotContactRowViews(b: HeaderBinding) {
    val root: View = b.root
    val backButton: View = b.backButton
    val titleText: TextView = b.titleText
    val subtitleText: TextView = b.subtitleText
    val avatarImage: View = b.avatarImage
    /**
     * The binding's updateText is cast to TextView when the row is wrapped; another view type
     * throws ClassCastException there.
     */
    val actionText: TextView = b.updateText as TextView
    val badgeView: View = b.notificationsImage
    val separator: View = b.progressBar
}
