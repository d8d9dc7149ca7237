package community

suspend fun customersFirstCollector(fragment: CommunityCustomersFragment) {
    // Customers collectors use indices 0 to 4, one per source. nameFilter uses 0.
    fragment.customersViewModel.nameFilter.b(CustomersFragmentCollector(fragment, 0))
}
