/*
 * Runs MyWebsitesLoadCoroutine each time the websites fragment reaches STARTED and cancels it when
 * the fragment drops below STARTED, suspending until the lifecycle is destroyed.
 * WebsitesStartedJob wraps this as a launchable block.
 */
package app.async

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.fragments.MyWebsitesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.repeatOnLifecycle

suspend fun MyWebsitesFragment.websitesStartedJob() {
    @Suppress("UNCHECKED_CAST")
    return lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        MyWebsitesLoadCoroutine(this, null) as suspend CoroutineScope.() -> Unit
    )
}

/** Launched by MyWebsitesFragment when it is created. */
class WebsitesStartedJob(private val fragment: MyWebsitesFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.websitesStartedJob()
}
