package uploads

/** Keeps a preparation's progress, so the listener hears each whole percent once. */
class UploadTracker {
    private var lastPercent = -1

    /** The percent to report for this reading, or null when the whole percent has not moved. */
    fun next(percent: Float): Float? {
        val whole = percent.toInt().coerceIn(0, 100)
        if (whole == lastPercent) return null
        lastPercent = whole
        return whole.toFloat()
    }
}
