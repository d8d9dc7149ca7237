package app.invoices

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.user.invoices.InvoiceHistoryFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import androidx.lifecycle.repeatOnLifecycle

/** The launch block InvoiceHistoryFragment starts in onCreate: runs the list's collectors while started. */
class InvoiceHistoryLifecycleCollector(private val fragment: InvoiceHistoryFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = InvoiceHistoryLifecycleCollector(fragment)
}

internal suspend fun InvoiceHistoryLifecycleCollector(invoiceHistoryFragment: InvoiceHistoryFragment) {
    invoiceHistoryFragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The four collectors run while the screen is started and stop below STARTED.
        @Suppress("UNCHECKED_CAST")
        launch(block = InvoiceLoadCoroutine(invoiceHistoryFragment, null) as suspend CoroutineScope.() -> Unit)
    }
}
