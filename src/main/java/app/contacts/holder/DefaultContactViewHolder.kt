/*
 * Binds one ContactItem to a contact row. It picks a rounded or plain background from the types of
 * the neighbouring items, wires the row and options clicks, and shows an offer label. It shows the
 * name with any search query highlighted. When a query is set, the detail container shows the
 * first of phone, email or address that contains it, ignoring case. ContactRowViews gives the
 * binding's views the names that bind() uses.
 */
package app.contacts.holder

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.MultiLayoutBinding
import app.contacts.BindingViewHolder2
import app.contacts.RowItem
import app.feed.diff.ContactItem
import app.helpers.AppUtils
import app.time.Clock
import app.time.DateCalculator
import app.vellalix.codec.getAppString
import android.view.ViewGroup
import android.widget.TextView
import com.vellalix.R

class DefaultContactViewHolder(val binding: MultiLayoutBinding, val onContactClickListener: (item: ContactItem) -> Unit, val onOptionsClickListener: (item: ContactItem) -> Unit): BindingViewHolder2(binding) {

    override fun bind(items: ArrayList<Any>, position: Int) {

        val binding = ContactRowViews(binding)
        val contactItem = items[position] as ContactItem;

        // Rows next to a type 2 row or at either end of the list get rounded corners
        var isBackgroundBottomNeeded = false;
        // Only IndexOutOfBoundsException is caught, so a missing next item marks the row as last;
        // a neighbour that is not a RowItem still throws.
        try {
            val nextItem = items[position + 1] as RowItem;
            isBackgroundBottomNeeded = nextItem.type == 2
                || items.last() == contactItem;
        }catch (e: IndexOutOfBoundsException) {
            isBackgroundBottomNeeded = true;
        }

        var isBackgroundTopNeeded = false;
        try {
            // At position 0 the index -1 throws, which marks the row as first. Example: items
            // [type 2 marker, A, B]; binding A at 1 gives top true and bottom false, so A gets a
            // rounded top and a visible separator.
            val backItem = items[position - 1] as RowItem;
            isBackgroundTopNeeded = backItem.type == 2
                || items.first() == contactItem;
        }catch (e: IndexOutOfBoundsException) {
            isBackgroundTopNeeded = true;
        }

        var isBackgroundAll = isBackgroundTopNeeded && isBackgroundBottomNeeded;
        // isBackgroundAll implies the bottom flag, so the separator is hidden exactly when the
        // row's bottom is rounded.
        binding.separator.visibility = if (isBackgroundBottomNeeded || isBackgroundAll) View.GONE else View.VISIBLE;

        var backgroundId = R.drawable.btn_white_background_grey_selector;

        // A row with both ends open gets the fully rounded drawable, one open end gets that end
        // rounded, and any other row gets the plain selector.
        if (isBackgroundAll)
            backgroundId = R.drawable.ripple_effect_bg_actions
        else if (isBackgroundTopNeeded)
            backgroundId = R.drawable.user_profile_rounded_top_14
        else if (isBackgroundBottomNeeded)
            backgroundId = R.drawable.user_profile_rounded_bottom_14;

        binding.rootLayout.setBackgroundResource(backgroundId);

        // Hidden before the query matching below, which returns early on a match, so the container
        // stays hidden when nothing matches.
        binding.container.visibility = View.GONE;

        binding.rootLayout.alpha = 1.0f;

        binding.rootLayout.setOnClickListener {

            onContactClickListener(contactItem);

        }

        // INVISIBLE keeps the space the badge and icon take, and the cleared listener stops the
        // hidden icon from calling onOptionsClickListener.
        if (contactItem.hideActions) {

            binding.badgeImage.visibility = View.INVISIBLE;
            binding.iconImage.visibility = View.INVISIBLE;

            binding.iconImage.setOnClickListener(null);

        } else {

            binding.badgeImage.visibility = View.VISIBLE;
            binding.iconImage.visibility = View.VISIBLE;

            binding.iconImage.setOnClickListener {

                onOptionsClickListener(contactItem);

            }

        }

        contactItem.offer?.let { offer ->

            val currentTime = DateCalculator(Clock.e()).b();

            // The value from DateCalculator(Clock.e()).b() is compared with offer.expirationTime;
            // only a strictly greater value shows the red expired label, and an equal one still
            // shows pending.
            if (currentTime > offer.expirationTime) {

                binding.pictureView.text = getAppString(R.string.ContactSelectionScreen_expiredOffer)

                binding.pictureView.setTextColor(ContextCompat.getColor(binding.rootLayout.context, R.color.systemRed));

            } else {

                binding.pictureView.text = getAppString(R.string.Pending_Offer)

                binding.pictureView.setTextColor(ContextCompat.getColor(binding.rootLayout.context, R.color.secondaryLabel));

            }

            binding.pictureView.visibility = View.VISIBLE;

        } ?: run {

            binding.pictureView.visibility = View.GONE

        }

        // "Ann" and "Lee" give "Ann Lee"; a null given name with "Lee" gives " Lee".
        val sb = StringBuilder();

        contactItem.contact.givenName?.let {
            sb.append(it);
        }

        contactItem.contact.familyName?.let {
            sb.append(" ");
            sb.append(it);
        }

        val isQuery = !contactItem.query.isNullOrEmpty();

        val spannable: CharSequence = if (isQuery)
            AppUtils.highlightText(sb.toString(), contactItem.query) else sb.toString();

        binding.captionText.text = spannable;

        // Reset on every bind so a coloured oval from an earlier bind does not stay; only a
        // non-blank status colour replaces the default dot.
        binding.actionButton.setBackgroundResource(R.drawable.contact_status_dot)

        contactItem.contact.status?.let {

            if (!it.color.isNullOrBlank()) {
                val oval = ShapeDrawable(OvalShape())
                val paint = oval.paint
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // and nothing here catches it.
                paint.color = Color.parseColor(contactItem.contact.status?.color)
                binding.actionButton.background = oval
            }

        }

        // Phone, then email, then address are tried, and each match returns from bind, so only the
        // first matching field is shown.
        contactItem.query?.let { query ->

            contactItem.contact.phoneNumber?.let { mobile ->

                val isPhoneContainsQuery = mobile.contains(query, true);

                if (isPhoneContainsQuery) {

                    binding.container.visibility = View.VISIBLE;

                    binding.titleText.setText(R.string.mobile);

                    binding.subtitleText.text =
                        AppUtils.highlightText(mobile, query)

                    return;

                }

            }

            contactItem.contact.email?.let { email ->

                val isEmailContainsQuery = email.contains(query, true);

                if (isEmailContainsQuery) {

                    binding.container.visibility = View.VISIBLE;

                    binding.titleText.setText(R.string.Email);

                    binding.subtitleText.text =
                        AppUtils.highlightText(email, query)

                    return;

                }

            }

            contactItem.contact.address?.let { address ->

                val isAddressContainsQuery = address.formatAddress().contains(query, true);

                // The highlight uses formatAddress() again, so the shown text is the same
                // formatted string that was matched.
                if (isAddressContainsQuery) {

                    binding.container.visibility = View.VISIBLE;

                    binding.titleText.setText(R.string.Address);

                    binding.subtitleText.text =
                        AppUtils.highlightText(address.formatAddress(), query)

                    return;

                }

            }

        }

    }

}

/** The views of a contact_row under the names bind() uses (MultiLayoutBinding's row layout). */
private class ContactRowViews(b: MultiLayoutBinding) {
    val rootLayout: ViewGroup = b.rootLayout
    val actionButton: View = b.actionButton
    val titleText: TextView = b.titleText
    /**
     * These casts run when the row is wrapped, so a binding view of another type throws
     * ClassCastException before any binding happens.
     */
    val subtitleText: TextView = b.subtitleText as TextView
    val container: View = b.container
    val captionText: TextView = b.captionText as TextView
    /**
     * The names differ from the binding's for these two views: iconImage is the binding's
     * pictureView, and pictureView is its iconImage cast to TextView.
     */
    val iconImage: View = b.pictureView
    val pictureView: TextView = b.iconImage as TextView
    val badgeImage: View = b.badgeImage
    val separator: View = b.footerView
}
