package community

suspend fun CustomersDataCollector(whoThis: CommunityCustomersFragment) {
    // Sends each customers value to the collector in mode 6, and returns only when the flow
    // completes.
    whoThis.customersViewModel.customers.collect(CustomersStateCollector(whoThis, 6))
}
