package app.ui.handlers

import com.vellalix.ui.CustomersFragment

internal suspend fun customersFragmentStateCoroutine(customersFragment: CustomersFragment) {
    // This coroutine stays suspended until loadingFlow completes or the scope is cancelled.
    CustomersFragment.getCustomersViewModel(customersFragment).loadingFlow.collect(CustomersSuspendFunction(customersFragment, 1))
}
