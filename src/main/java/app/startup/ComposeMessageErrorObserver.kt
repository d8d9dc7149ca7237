package app.startup

class ComposeMessageErrorObserver(
    private val fragment: ComposeMessageFragment
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java launchers build, with the continuation slot of the compiled lambda. */
    constructor(fragment: ComposeMessageFragment, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // Index 2 pairs this collector with the selected locale. Suspends until the flow ends or
        // is cancelled.
        fragment.viewModel.selectedLocale.collect(StateCollector(fragment, 2))
    }
}
