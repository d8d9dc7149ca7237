package media

import app.media.DialogUtilsKt

/** The Glide model of a photo path: DialogUtilsKt.toFileOrUrl in the extension form the gallery uses. */
fun String.toFileOrUrl(): Any = DialogUtilsKt.toFileOrUrl(this)
