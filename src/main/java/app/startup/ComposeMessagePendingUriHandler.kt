package app.startup

class ComposeMessagePendingUriHandler(
    private val fragment: ComposeMessageFragment
) {
    suspend fun run() {
        // Does nothing when no photo URI is pending.
        fragment.photoUri?.let { uri ->
            fragment.compressSelectedImage(uri)
        }
    }
}
