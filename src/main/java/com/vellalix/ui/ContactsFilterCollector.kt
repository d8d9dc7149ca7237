package com.vellalix.ui

class ContactsFilterCollector(
    @JvmField val fragment: ContactsListFragment
) {
    /**
     * Each searchQuery value is passed to a SearchTermCollector for this fragment.
     */
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.searchQuery.collect(SearchTermCollector(fragment))
    }
}
