package com.bumptech.glide

import android.view.View

/** The app's view and stored-text helpers under another name: see e_2. */
object GeneralUtils {
    @JvmStatic fun findChildViewById(rootView: View, id: Int): View? = e_2.C(rootView, id)
    @JvmStatic fun gunzipToString(bytes: ByteArray): String = e_2.z(bytes)
}
