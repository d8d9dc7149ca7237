package app.media

import android.content.Context
import android.content.res.Resources

// The dp-to-pixel conversions of DialogUtilsKt in the forms the Kotlin callers use.

fun dpToPx(dp: Int, context: Context): Int = DialogUtilsKt.dpToPx(dp, context)

fun dpToPxFromResources(resources: Resources, dp: Int): Int = DialogUtilsKt.dpToPxFromResources(resources, dp)

fun Resources.dpToPx(dp: Int): Int = DialogUtilsKt.dpToPxFromResources(this, dp)

@JvmName("dpToPxIn")
fun Resources.dpToPxFromResources(dp: Int): Int = DialogUtilsKt.dpToPxFromResources(this, dp)

@JvmName("dpToPxOf")
fun Int.dpToPx(context: Context): Int = DialogUtilsKt.dpToPx(this, context)
