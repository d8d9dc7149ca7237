package app.startup

class ComposeMessageStatusObserver(
    private val fragment: ComposeMessageFragment
) {
    suspend fun run() {
        // Index 0 pairs this collector with the per-locale messages. Suspends until the flow ends
        // or is cancelled.
        fragment.viewModel.messagesByLocale.collect(StateCollector(fragment, 0))
    }
}
