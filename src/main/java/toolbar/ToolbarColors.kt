package toolbar

import android.content.Context
import androidx.core.content.ContextCompat
import com.vellalix.R

/** The action bar's background on the new-style screens (user contact details). */
object ToolbarColors {
    @JvmStatic fun background(context: Context): Int = ContextCompat.getColor(context, R.color.systemBackgroundNewStyleBackground)
}
