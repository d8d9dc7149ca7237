package app.startup

class ComposeMessageStatusObserver(
    private val fragment: ComposeMessageFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java launchers build, with the continuation slot of the compiled lambda. */
    constructor(fragment: ComposeMessageFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Index 0 pairs this collector with the per-locale messages. Suspends until the flow ends
        // or is cancelled.
        fragment.viewModel.messagesByLocale.collect(StateCollector(fragment, 0))
    }
}
