package community

suspend fun promotersFourthCollector(fragment: PromotersFragment) {
    // Index 3. This nameFilter is the promoters one, not the customers one.
    fragment.promotersViewModel.nameFilter.b(PromotersFragmentCollector(fragment, 3))
}
