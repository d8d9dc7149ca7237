/*
 * Reloads userState through AppUtils.fetchAndCacheResponse on the view model's repository, sending
 * failures to events and clearing loadingState when done.
 */
package app.ui.profile

import android.util.Log
import app.util3.AppUtils
import com.vellalix.ui.fragments.internal.user.profile.ProfileViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block ProfileViewModel starts: reloads the signed-in user's profile into userState. */
class ResetLoadingCoroutine(private val viewModel: ProfileViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.ResetLoadingCoroutine()
}

private suspend fun ProfileViewModel.ResetLoadingCoroutine() {
    try {
        userState.value = AppUtils.fetchAndCacheResponse(repository)
    } catch (e: CancellationException) {
        e.message?.let { Log.e("Cancellation Tag: ", it) }
    } catch (e: Throwable) {
        events.emit(e.message)
    } finally {
        // Runs after success, failure or cancellation, so the loading views driven by loadingState
        // are always turned off.
        loadingState.value = false
    }
}
