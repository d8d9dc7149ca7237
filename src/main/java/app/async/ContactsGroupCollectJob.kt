package app.async

/**
 * Never returns normally; selectedFlow is handled by ListCollector with index 0.
 */
suspend fun contactsGroupCollectJob(fragment: ContactsNewFragment): Nothing =
    fragment.viewModel.selectedFlow.collect(ListCollector(fragment, 0))
