package community

suspend fun customersThirdCollector(fragment: CommunityCustomersFragment) {
    // Index 2. refreshing is read from pagerViewModel, not customersViewModel.
    fragment.pagerViewModel.refreshing.b(CustomersFragmentCollector(fragment, 2))
}
