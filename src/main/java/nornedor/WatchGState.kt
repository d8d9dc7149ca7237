package nornedor

internal suspend fun NorneDorFragment.watchGState() {
    // Suspends the caller until events completes; collector index 6 is unique among these
    // watchers.
    viewModel.events.collect(NorneDorCollector(this, 6))
}
