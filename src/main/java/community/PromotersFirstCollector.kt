package community

suspend fun promotersFirstCollector(fragment: PromotersFragment) {
    // Promoters collectors use indices 0 to 3. hasSelection from promotersViewModel uses 0.
    fragment.promotersViewModel.hasSelection.b(PromotersFragmentCollector(fragment, 0))
}
