package app.tordelix

import com.vellalix.R
import com.vellalix.ui.tordelix.AdBannerViewModel
import app.datamodels.AdBannerGroup
import com.bumptech.glide.d_2

suspend fun AdBannerViewModel.loadAdBanner(adBannerId: AdBannerGroup, then: (AdBannerDTO?, String?) -> Unit) {
    // If then itself throws, it runs again with the error.
    try{ then(d_2.f0(vapt, adBannerId), null) }
    catch (t: Throwable){
        then(null, t.localizedMessage ?: getAppString(R.string.Something_went_wrong))
    }
}
