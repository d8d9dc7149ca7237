package com.bumptech.glide

import android.content.Context
import app.media.DialogUtilsKt

/** The app's link opener under another name: see app.media.DialogUtilsKt. */
object UrlHelpers {
    @JvmStatic fun openUrl(context: Context, url: String) = DialogUtilsKt.openUrl(context, url)
}
