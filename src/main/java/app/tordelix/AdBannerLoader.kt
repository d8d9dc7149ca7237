package app.tordelix

import com.vellalix.R
import com.vellalix.ui.tordelix.AdBannerViewModel
import app.datamodels.AdBannerGroup
import com.bumptech.glide.d_2
import app.vellalix.codec.getAppString
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AdBannerViewModel.loadAdBanner(adBannerId: AdBannerGroup, then: (Boolean?, String?) -> Unit) {
    // If then itself throws, it runs again with the error.
    try{ then(d_2.f0(vapt, adBannerId), null) }
    catch (t: Throwable){
        then(null, t.localizedMessage ?: getAppString(R.string.Something_went_wrong))
    }
}

/**
 * The block AdBannerViewModel.handleSendResult launches: saves the banner's new time frame
 * ([loadAdBanner]) and hands the outcome, success or error text, to [onResult].
 */
class AdBannerLoader(
    private val onResult: AdBannerEnabler,
    private val viewModel: AdBannerViewModel,
    private val group: AdBannerGroup,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadAdBanner(group) { success, error -> onResult.invoke(success, error) }
    }
}
