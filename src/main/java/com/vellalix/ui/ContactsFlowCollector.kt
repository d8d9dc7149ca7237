package com.vellalix.ui

import uikit.CustomersFlowHandler

class ContactsFlowCollector(
    @JvmField val fragment: CustomersFragment
) {
    /**
     * Suspends while collecting and returns only if searchQuery completes.
     */
    suspend operator fun invoke() {
        val viewModel = fragment.`contactsViewModel$delegate`.value as ContactsActivity.ContactsActivityViewModel
        viewModel.searchQuery.collect(CustomersFlowHandler(
            fragment,
            0
        ))
    }
}
