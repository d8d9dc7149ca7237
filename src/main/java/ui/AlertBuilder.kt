package ui

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's dialog builder: AppCompat's AlertDialog.Builder, in the app's dialog theme when given one. */
open class AlertBuilder : AlertDialog.Builder {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)
}
