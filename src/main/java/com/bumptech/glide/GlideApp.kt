package com.bumptech.glide

import android.content.Context
import app.media.DialogUtilsKt

/** The app's link opener under another name: see app.media.DialogUtilsKt. */
object GlideApp {
    @JvmStatic fun open(context: Context, url: String) = DialogUtilsKt.openUrl(context, url)
}
