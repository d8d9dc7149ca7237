/*
 * Loads the next page of customers as the user scrolls down the fragment's list. Each scroll event
 * passes through three checks: the direction, how near the end the list is, and whether a load is
 * already running. Only then does it bump customerCount and launch a CustomersPageLoader in the
 * view model's scope. The loader gets the current search query and the fragment's pendingUserId.
 */
package com.vellalix.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vellalix.codec.AbstractDecoder
import app.async.CustomersPageLoader
import com.vellalix.ui.fragments.CustomersFragmentViewModel
import scopes.AppContextHolder

class LoadMoreScrollListener(@JvmField val fragment: CustomersFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A zero or negative dy means no scroll or an upward scroll, and neither ever starts a
        // load.
        if (dy <= 0) {
            return
        }

        // Request the next page once the last visible item is within two of the end
        val itemCount = recyclerView.layoutManager!!.itemCount
        // The cast requires the RecyclerView to use a LinearLayoutManager.
        val lastVisible = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // With 20 items the threshold is 18: a last visible position of 17 returns here, and 18 or
        // 19 goes on to load.
        if (lastVisible < itemCount - 2) {
            return
        }

        val customers = CustomersFragment.getCustomersViewModel(fragment)
        // While a load is still running, further scroll events return here instead of starting
        // another page request.
        if (customers.loadingFlow.value) {
            return
        }

        val context = fragment.`customersViewModel$delegate`.value as CustomersFragmentViewModel
        // The query may be null, because the cast allows a missing search value.
        val query = (fragment.`contactsViewModel$delegate`.value as ContactsActivity.ContactsActivityViewModel).searchQuery.value as String?
        val cursor = fragment.pendingUserId
        // The count is incremented before the loader is launched.
        context.customerCount++
        AbstractDecoder.createCoroutineWithDefaults(
            AppContextHolder.viewModelScopeOf(context),
            null,
            0,
            CustomersPageLoader(context, query, cursor, null),
            3
        )
    }
}
