package community

suspend fun customersSecondCollector(fragment: CommunityCustomersFragment) {
    // Index 1. This hasSelection comes from customersViewModel, not promotersViewModel.
    fragment.customersViewModel.hasSelection.b(CustomersFragmentCollector(fragment, 1))
}
