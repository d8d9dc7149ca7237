package app.images

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** The Glide request options the banner lists load their images with. */
object ImageOptions {
    /** Every image is kept in Glide's disk cache, both as fetched and as shown. */
    @JvmStatic
    fun defaultOptions(): RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
}
