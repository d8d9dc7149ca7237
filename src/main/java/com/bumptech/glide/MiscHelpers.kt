package com.bumptech.glide

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import broadcast.BroadcastMessage
import java.util.Locale

/** The app's window, snackbar and locale helpers under another name: each member hands on to d_2. */
object MiscHelpers {
    @JvmStatic fun applySystemBarColors(activity: Activity, colorRes: Int) = d_2.Y(activity, colorRes)
    @JvmStatic fun setStatusBarColor2(activity: Activity, colorRes: Int) = d_2.Y(activity, colorRes)
    @JvmStatic fun applyNavigationBarColorForMode(activity: Activity, colorRes: Int) = d_2.X(activity, colorRes)
    @JvmStatic fun parseLocaleTag(languageTag: String): Locale = d_2.K(languageTag)
    @JvmStatic
    fun showColoredSnackbar(activity: Activity, message: String?, actionText: String?, duration: Int, onClick: View.OnClickListener?) =
        d_2.b0(activity, message, actionText, duration, onClick)
    @JvmStatic fun toWrappedItems(list: List<BroadcastMessage>?) = d_2.k(list)

    /** Hides the soft keyboard shown for the view. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
    }
}
