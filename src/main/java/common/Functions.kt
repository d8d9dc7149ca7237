package common

import android.app.Activity
import app.media.DialogUtilsKt

// The app's path and permission helpers under this package's name: each hands on to its home.

/** True for a local path (not an http(s) URL): DialogUtilsKt.isCustomScheme. */
fun String.isCustomScheme(): Boolean = DialogUtilsKt.isCustomScheme(this)

/** Runs the action once the storage permission is granted (asked for when needed). */
fun requestStoragePermission(activity: Activity, action: () -> Any?) = app.helpers.AppUtils.requestStoragePermission(activity, action)
