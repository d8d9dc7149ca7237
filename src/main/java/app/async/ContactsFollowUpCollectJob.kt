package app.async

/**
 * Never returns normally; searchFlow is handled by ListCollector with index 2.
 */
suspend fun contactsFollowUpCollectJob(fragment: ContactsNewFragment): Nothing =
    fragment.viewModel.searchFlow.collect(ListCollector(fragment, 2))
