package app.async

import com.vellalix.ui.fragments.MyWebsitesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun MyWebsitesFragment.filterWebsitesJob() {
    // Suspends while collecting. Each event goes to the handler built with 2.
    return getViewModel().eventChannel.collect(WebsitesUpdateHandler(this, 2))
}

/** Collects the error and link events of the My Websites screen while it is started (MyWebsitesLoadCoroutine). */
class FilterWebsitesJob(private val fragment: MyWebsitesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.filterWebsitesJob()
}
