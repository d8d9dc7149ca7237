/*
 * Hands OrdersListLoadContinuation to the app's repeatOnLifecycle for the fragment's lifecycle at
 * STARTED; invoke suspends as long as that call does.
 */
package app.ui.invoices

import androidx.lifecycle.Lifecycle

import com.vellalix.ui.user.invoices.orderslist.OrdersListFragment

import app.lifecycle.repeatOnLifecycle

class OrdersListLifecycleCollector(private val fragment: OrdersListFragment) {
    suspend operator fun invoke() {
        fragment.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            OrdersListLoadContinuation(fragment, null)
        )
    }
}
