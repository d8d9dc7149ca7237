package nornedor

internal suspend fun NorneDorFragment.watchWState() {
    // Suspends the caller until errorState completes; collector index 2 is unique among these
    // watchers.
    viewModel.errorState.collect(NorneDorCollector(this, 2))
}
