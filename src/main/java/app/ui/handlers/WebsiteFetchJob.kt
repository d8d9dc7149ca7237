package app.ui.handlers

import com.vellalix.ui.CustomersFragment

class WebsiteFetchJob(val fragment: CustomersFragment) {
    suspend operator fun invoke() {
        // collect suspends for as long as the events flow keeps emitting.
        CustomersFragment.getFetchFlowParam(fragment).events.collect(CustomersSuspendFunction(fragment, 3))
    }
}
