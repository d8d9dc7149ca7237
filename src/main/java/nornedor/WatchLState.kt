package nornedor

internal suspend fun NorneDorFragment.watchLState() {
    // Suspends the caller until selectedLocale completes; collector index 7 is unique among these
    // watchers.
    viewModel.selectedLocale.collect(NorneDorCollector(this, 7))
}
