package app.ui.handlers

import com.vellalix.ui.CustomersFragment

internal suspend fun customersFragmentEventCoroutine(customersFragment: CustomersFragment) {
    // Uses the same collector class as loadingFlow, but with argument 2 instead of 1.
    CustomersFragment.getCustomersViewModel(customersFragment).customersFlow.collect(CustomersSuspendFunction(customersFragment, 2))
}
