package app.util

import android.content.Context

/** The merged helper classes under this package's name: each member hands on to its home. */
object AppUtils {
    @JvmStatic
    fun showDatePickerDialog(context: Context, initial: Long?, onPicked: (Long) -> Unit) =
        app.vellalix.codec.AbstractDecoder.showDatePickerDialog(context, initial, onPicked)
}
