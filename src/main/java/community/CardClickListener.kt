/*
 * Starts CommunityProfilesActivity when a card view is clicked, sending the card's value and key,
 * the clicked tag's settings value and the isPromoter flag as extras.
 */
package community

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.datamodels.LinkedItem
import com.vellalix.ui.CommunityProfilesActivity

class CardClickListener(
    val card: LinkedItem,
    val isPromoter: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        val card = card
        // The view's tag must be a LinkedItem; a missing or other tag makes this cast throw.
        val item = (v.tag as LinkedItem).settings
        
        // Without settings no level is known, so nothing opens.
        if (item != null) {
            val intent = Intent(v.context, CommunityProfilesActivity::class.java)
            val bundle = Bundle()
            bundle.putString("key_display_name", card.value)
            bundle.putString("key_card_id", card.key)
            bundle.putString("key_community_level", item.value)
            bundle.putBoolean("key_is_promoter", isPromoter)
            intent.putExtras(bundle)
            v.context.startActivity(intent)
        }
    }
}
