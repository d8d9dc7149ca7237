package app.async

import com.vellalix.ui.fragments.MyWebsitesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MyWebsitesFragment.fetchWebsitesJob() {
    // Suspends while collecting. Each user emission goes to the handler built with 0.
    return getViewModel().userFlow.collect(WebsitesUpdateHandler(this, 0))
}

/** Collects the websites list of the My Websites screen while it is started (MyWebsitesLoadCoroutine). */
class FetchWebsitesJob(private val fragment: MyWebsitesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.fetchWebsitesJob()
}
