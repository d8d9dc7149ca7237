package nornedor

internal suspend fun NorneDorFragment.watchPState() {
    // Suspends the caller until campaignState completes; collector index 5 is unique among these
    // watchers.
    viewModel.campaignState.collect(NorneDorCollector(this, 5))
}
