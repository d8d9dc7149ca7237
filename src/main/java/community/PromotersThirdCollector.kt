package community

suspend fun promotersThirdCollector(fragment: PromotersFragment) {
    // Index 2. loadCardsCoroutine checks promotersSource before fetching promoters.
    fragment.pagerViewModel.promotersSource.b(PromotersFragmentCollector(fragment, 2))
}
