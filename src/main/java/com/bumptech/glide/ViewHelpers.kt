package com.bumptech.glide

import android.content.Context
import android.view.View

/** The app's view-lookup helpers under another name: see e_2. */
object ViewHelpers {
    @JvmStatic fun findChildViewById(rootView: View, id: Int): View? = e_2.C(rootView, id)
    @JvmStatic fun isFragmentGetContextFixDisabled(context: Context?): Boolean = e_2.a0(context)
}
