/*
 * Fetches the user for the websites screen into userFlow, keeping loadingFlow true meanwhile and
 * emitting any error message through eventChannel.
 */
package app.async

import com.bumptech.glide.d_2
import com.vellalix.ui.fragments.MyWebsitesFragmentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class WebsitesLoader(
    val model: MyWebsitesFragmentViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            model.loadingFlow.value = true
            model.userFlow.value =
                d_2.G(
                    model.vapt,
                    model.vapt.userProfile?.referrerCode,
                )
        } catch (error: Throwable) {
            // Cancellation is rethrown so the coroutine stops rather than reporting it as an
            // error.
            if (error is CancellationException) throw error
            model.eventChannel.emit(error.message)
        } finally {
            model.loadingFlow.value = false
        }
    }
}
