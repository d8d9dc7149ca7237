package app.startup

class ComposeMessageFlowCollector(
    private val fragment: ComposeMessageFragment
) {
    suspend fun run() {
        // Index 1 pairs this collector with the events flow. Suspends until the flow ends or is
        // cancelled.
        fragment.viewModel.events.collect(StateCollector(fragment, 1))
    }
}
