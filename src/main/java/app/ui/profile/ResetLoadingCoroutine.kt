package app.ui.profile

import android.util.Log
import app.util3.AppUtils
import com.vellalix.ui.fragments.internal.user.profile.ProfileViewModel
import java.util.concurrent.CancellationException

private suspend fun ProfileViewModel.ResetLoadingCoroutine() {
    try {
        userState.value = AppUtils.fetchAndCacheResponse(repository = repository)
    } catch (e: CancellationException) {
        e.message?.let { Log.e("Cancellation Tag: ", it) }
    } catch (e: Throwable) {
        events.emit(e.message)
    } finally {
        // Setting the value does not suspend, so the flag is cleared even from inside finally.
        loadingState.value = false
    }
}
