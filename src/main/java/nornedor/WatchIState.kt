package nornedor

internal suspend fun NorneDorFragment.watchIState() {
    // Suspends the caller until isPublishing completes; collector index 4 is unique among these
    // watchers.
    viewModel.isPublishing.collect(NorneDorCollector(this, 4))
}
