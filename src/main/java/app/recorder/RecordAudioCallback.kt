package app.recorder

/** Told on the main thread when a recorder step (start or stop) has run. */
interface RecordAudioCallback {
    fun onDone()

    fun onError(error: Exception)
}
