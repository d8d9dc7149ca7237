package resources

import app.vellalix.codec.AbstractDecoder

/** The app's string lookup under this name: AbstractDecoder.getAppString. */
object AppStrings {
    @JvmStatic fun get(resId: Int): String = AbstractDecoder.getAppString(resId)
}
