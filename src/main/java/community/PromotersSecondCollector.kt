package community

suspend fun promotersSecondCollector(fragment: PromotersFragment) {
    // Index 1. refreshing is read from pagerViewModel, not promotersViewModel.
    fragment.pagerViewModel.refreshing.b(PromotersFragmentCollector(fragment, 1))
}
