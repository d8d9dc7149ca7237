package community

suspend fun PromotersEventsCollector(whoThis: PromotersFragment) {
    // Sends each promoters event to the collector in mode 5, and returns only when the flow
    // completes.
    whoThis.promotersViewModel.events.collect(PromotersStateCollector(whoThis, 5))
}
