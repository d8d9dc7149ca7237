package nornedor

internal suspend fun NorneDorFragment.watchNState() {
    // Suspends the caller until localeOptions completes; collector index 0 is unique among these
    // watchers.
    viewModel.localeOptions.collect(NorneDorCollector(this, 0))
}
