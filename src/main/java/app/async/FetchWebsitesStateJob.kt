package app.async

import com.vellalix.ui.fragments.MyWebsitesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MyWebsitesFragment.fetchWebsitesStateJob() {
    // Suspends while collecting. Each loading-state emission goes to the handler built with 1.
    return getViewModel().loadingFlow.collect(WebsitesUpdateHandler(this, 1))
}

/** Collects the loading state of the My Websites screen while it is started (MyWebsitesLoadCoroutine). */
class FetchWebsitesStateJob(private val fragment: MyWebsitesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.fetchWebsitesStateJob()
}
