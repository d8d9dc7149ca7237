package app.async

import util.Flows

/**
 * Each eventChannel item is handed to ToastCollector for this fragment.
 */
suspend fun contactsFlowCollectJob(
    fragment: ContactsNewFragment,
) = Flows.collect(
    fragment.viewModel.eventChannel,
    ToastCollector(fragment)
)
