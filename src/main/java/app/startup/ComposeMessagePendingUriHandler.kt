package app.startup

class ComposeMessagePendingUriHandler(
    private val fragment: ComposeMessageFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java launchers build, with the continuation slot of the compiled lambda. */
    constructor(fragment: ComposeMessageFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Does nothing when no photo URI is pending.
        fragment.photoUri?.let { uri ->
            fragment.compressSelectedImage(uri)
        }
    }
}
