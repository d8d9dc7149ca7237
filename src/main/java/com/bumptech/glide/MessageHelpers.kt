package com.bumptech.glide

import android.content.Context

/** The app's message dialog under another name: see c_2. */
object MessageHelpers {
    @JvmStatic fun showMessage(context: Context, message: String?) = c_2.G0(context, message)
}
