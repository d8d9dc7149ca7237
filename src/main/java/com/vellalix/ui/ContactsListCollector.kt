package com.vellalix.ui

import uikit.ContactsListFlowHandler

class ContactsListCollector(
    @JvmField val fragment: ContactsListFragment
) {
    /**
     * Each loading value is passed to a ContactsListFlowHandler for this fragment.
     */
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.loading.collect(ContactsListFlowHandler(
            fragment,
            0
        ))
    }
}
