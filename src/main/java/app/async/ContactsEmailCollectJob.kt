package app.async

/**
 * Never returns normally; contactFlow is handled by ListCollector with index 1.
 */
suspend fun contactsEmailCollectJob(fragment: ContactsNewFragment): Nothing =
    fragment.viewModel.contactFlow.collect(ListCollector(fragment, 1))
