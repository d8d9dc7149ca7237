package colors

import android.content.Context
import androidx.core.content.ContextCompat
import com.vellalix.R

/** The theme colours another user's profile paints its bars and spinner with. */
object ThemeColors {
    @JvmStatic fun newStyleBackgroundColor(context: Context): Int = ContextCompat.getColor(context, R.color.systemBackgroundNewStyleBackground)

    @JvmStatic fun firstBackgroundColor(context: Context): Int = ContextCompat.getColor(context, R.color.systemBackgroundFirst)

    @JvmStatic fun accentColor(context: Context): Int = ContextCompat.getColor(context, R.color.main_brand_color)
}
