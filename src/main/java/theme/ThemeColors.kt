package theme

import android.content.res.Resources
import com.vellalix.R

/** The colours menu icons are tinted with: the label colour, and red for destructive entries. */
object ThemeColors {
    @JvmStatic
    fun getIconTintColor(resources: Resources): Int = resources.getColor(R.color.label, null)

    @JvmStatic
    fun getDestructiveColor(resources: Resources): Int = resources.getColor(R.color.systemRed, null)
}
