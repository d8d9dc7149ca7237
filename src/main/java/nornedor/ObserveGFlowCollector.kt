package nornedor

import com.google.android.material.snackbar.Snackbar
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment
import app.shared.e_2
import messages.ShowMessageEvent

private suspend fun observeGFlowCollector(fragment: NorneDorContainerFragment) = fragment.viewModel.events.collect { message ->
    if (message != null) {
        // Null events are dropped; other messages appear as a long snackbar with no action
        // attached.
        e_2.b().e(ShowMessageEvent(message, null, Snackbar.LENGTH_LONG, null))
    }
}
