package colors

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/** ResourcesCompat.getColor (no theme) under this name. */
object ResourceColors {
    @JvmStatic fun getColor(resources: Resources, id: Int): Int = ResourcesCompat.getColor(resources, id, null)
}
