package app.compose.media

/** Hears how the preparation of one picked video (index in the list) goes. */
interface CompressionListener {
    fun onStart(index: Int)

    /** percent is 0..100. */
    fun onProgress(index: Int, percent: Float)

    /** The prepared file: its size in bytes and its path. */
    fun onSuccess(index: Int, size: Long, path: String?)

    fun onFailure(index: Int, failureMessage: String)

    fun onCancelled(index: Int)
}
