/*
 * Fetches the banner for host.bannerKey, stores it in host.adBanner and binds it with the default
 * language code. Any error's message goes to c_2.G0, but only while the fragment is attached to an
 * activity.
 */
package app.tordelix

import com.bumptech.glide.c_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DataLoader(private val host: AdBannerDetailsFragment, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val vaptParam = host.vapt
            host.adBanner = AdBannerCalls.fetchBannerDetails(vaptParam, host.bannerKey)
            // The non-null assertion holds because adBanner was assigned on the line before.
            host.bindAdBanner(host.adBanner!!, host.defaultLanguageCode)
        } catch (e: Throwable) {
            host.activity?.let { activity ->
                c_2.G0(activity, e.message)
            }
        }
    }
}
