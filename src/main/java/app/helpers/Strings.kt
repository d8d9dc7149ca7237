package app.helpers

import app.vellalix.codec.AbstractDecoder

/** The app's string lookup under this package's name: AbstractDecoder.getAppString. */
fun localizedString(resId: Int): String = AbstractDecoder.getAppString(resId)
