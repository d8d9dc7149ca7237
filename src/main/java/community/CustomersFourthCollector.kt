package community

suspend fun customersFourthCollector(fragment: CommunityCustomersFragment) {
    // Index 3. loadCardsCoroutine checks customersSource before fetching levels.
    fragment.pagerViewModel.customersSource.b(CustomersFragmentCollector(fragment, 3))
}
