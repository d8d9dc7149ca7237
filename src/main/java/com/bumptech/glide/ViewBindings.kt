package com.bumptech.glide

import android.view.View

/** The app's view-lookup helper under another name: see e_2. */
object ViewBindings {
    @JvmStatic fun findChildViewById(rootView: View, id: Int): View? = e_2.C(rootView, id)
}
