package community

suspend fun CustomersFlowCollector(whoThis: CommunityCustomersFragment) {
    // Sends each customers event to the collector in mode 5, and returns only when the flow
    // completes.
    whoThis.customersViewModel.events.collect(CustomersStateCollector(whoThis, 5))
}
