package app.profile

import app.config.VaptSyncService
import app.datamodels.RippleEffect
import app.db.AppDatabase
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * The ripple effect between the signed-in user and the given user (discovery vapt.v2.rippleEffect,
 * GET with profileId), stored in the rippleEffect table so the screen opens with it next time.
 */
suspend fun fetchRippleEffect(vapt: VaptSyncService, profileId: String): RippleEffect {
    val ripple = AbstractDecoder.callApi<RippleEffect>(vapt) {
        method = HttpMethod.Get
        url(AbstractDecoder.discovery(vapt).vapt.v2.rippleEffect)
        parameter("profileId", profileId)
    }.result as RippleEffect
    (vapt.vaptUserDatabase as AppDatabase).rippleEffectDao.saveRippleEffect(ripple, profileId)
    return ripple
}
