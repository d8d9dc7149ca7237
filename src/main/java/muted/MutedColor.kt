package muted

import android.content.Context
import androidx.core.content.ContextCompat
import com.vellalix.R

/** The colour of a value that isn't there ("not shared" on the user contact details). */
object MutedColor {
    @JvmStatic fun get(context: Context): Int = ContextCompat.getColor(context, R.color.secondaryLabel)
}
