package nornedor

internal suspend fun NorneDorFragment.watchXState() {
    // Suspends the caller until draftState completes; collector index 3 is unique among these
    // watchers.
    viewModel.draftState.collect(NorneDorCollector(this, 3))
}
