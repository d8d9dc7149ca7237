package app.util

import app.vellalix.codec.AbstractDecoder

// The app's string lookup under the names this package's callers use: AbstractDecoder.getAppString.

fun getAppString(resId: Int): String = AbstractDecoder.getAppString(resId)

fun appString(resId: Int): String = AbstractDecoder.getAppString(resId)

fun str(resId: Int): String = AbstractDecoder.getAppString(resId)
