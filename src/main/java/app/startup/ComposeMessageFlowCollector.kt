package app.startup

class ComposeMessageFlowCollector(
    private val fragment: ComposeMessageFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java launchers build, with the continuation slot of the compiled lambda. */
    constructor(fragment: ComposeMessageFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Index 1 pairs this collector with the events flow. Suspends until the flow ends or is
        // cancelled.
        fragment.viewModel.events.collect(StateCollector(fragment, 1))
    }
}
