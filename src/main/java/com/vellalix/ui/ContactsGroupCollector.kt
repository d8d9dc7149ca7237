package com.vellalix.ui

class ContactsGroupCollector(
    @JvmField val fragment: ContactsListFragment
) {
    /**
     * Each selectedTab value is passed to a ScrollPositionCollector for this fragment.
     */
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.selectedTab.collect(ScrollPositionCollector(fragment))
    }
}
