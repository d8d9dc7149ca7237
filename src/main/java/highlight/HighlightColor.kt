package highlight

import android.content.Context
import androidx.core.content.ContextCompat
import com.vellalix.R

/** The colour of a tappable contact value (phone, email, social handle) on the user contact details. */
object HighlightColor {
    @JvmStatic fun get(context: Context): Int = ContextCompat.getColor(context, R.color.main_brand_color)
}
