package community

suspend fun customersFifthCollector(fragment: CommunityCustomersFragment) {
    // Index 4 is the last customers index. It watches searchQuery.
    fragment.customersViewModel.searchQuery.b(CustomersFragmentCollector(fragment, 4))
}
