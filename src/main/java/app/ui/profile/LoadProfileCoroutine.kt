package app.ui.profile

import android.util.Log
import app.requests.ProfileRequests
import com.vellalix.ui.fragments.internal.user.profile.ProfileViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launch block ProfileViewModel starts: loads the signed-in user's status (pro badge) into loadState. */
class LoadProfileCoroutine(private val viewModel: ProfileViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.LoadProfileCoroutine()
}

private suspend fun ProfileViewModel.LoadProfileCoroutine() {
    try {
        // Without a current user there is nothing to load; the loading flag is still cleared below.
        val user = repository.userProfile ?: return
        loadState.emit(ProfileRequests.fetchProfile(repository, user.profileId))
    } catch (e: CancellationException) {
        e.message?.let { Log.e("Cancellation Tag: ", it) }
    } catch (e: Throwable) {
        // Other failures are emitted as their message, which may be null, and then skipped by
        // CollectErrorFlow.
        events.emit(e.message)
    } finally {
        // Runs after success, failure or a missing user, so the loading flag ends false.
        loadingState.emit(false)
    }
}
