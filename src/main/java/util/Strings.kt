package util

import android.app.Activity
import app.vellalix.codec.AbstractDecoder

// The app's string and permission helpers under this package's name: each hands on to its home.

fun getAppString(resId: Int): String = AbstractDecoder.getAppString(resId)

/** Runs the action once the storage permission is granted (asked for when needed). */
fun requestWriteStoragePermission(activity: Activity, action: () -> Any?) =
    app.helpers.AppUtils.requestStoragePermission(activity, action)
