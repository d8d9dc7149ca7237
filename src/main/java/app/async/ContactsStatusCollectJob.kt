package app.async

/**
 * Never returns normally; loadingFlow is handled by ListCollector with index 3.
 */
suspend fun contactsStatusCollectJob(fragment: ContactsNewFragment): Nothing =
    fragment.viewModel.loadingFlow.collect(ListCollector(fragment, 3))
