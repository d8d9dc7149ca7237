package app.startup

class ComposeMessageErrorObserver(
    private val fragment: ComposeMessageFragment
) {
    suspend fun run() {
        // Index 2 pairs this collector with the selected locale. Suspends until the flow ends or
        // is cancelled.
        fragment.viewModel.selectedLocale.collect(StateCollector(fragment, 2))
    }
}
