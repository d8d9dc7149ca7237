package profile

import app.datamodels.UserProfile
import app.util3.AppUtils
import com.vellalix.ui.user.UserProfileFragmentViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch block UserProfileFragment starts on its view model after the local lookup: loads the
 * shown profile from the server (it is stored for the next time) and then its referrer (sponsor),
 * with the refresh spinner on meanwhile. A failed load keeps what the screen shows and is reported.
 */
class StatusSerializer(
    private val viewModel: UserProfileFragmentViewModel,
    private val profileId: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = true
        try {
            val profile: UserProfile = AppUtils.requestProfileById(viewModel.repository, profileId)
            viewModel.profileState.value = profile
            val sponsorId = profile.sponsorId
            if (sponsorId != null) {
                viewModel.userState.value = AppUtils.requestProfileById(viewModel.repository, sponsorId)
            }
        } catch (error: Throwable) {
            reporting.ErrorReporter.instance().report(error)
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
