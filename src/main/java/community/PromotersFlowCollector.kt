package community

suspend fun PromotersFlowCollector(whoThis: PromotersFragment) {
    // Sends each promoters value to the collector in mode 4, and returns only when the flow
    // completes.
    whoThis.promotersViewModel.promoters.collect(PromotersStateCollector(whoThis, 4))
}
