package app.tasks

import app.apicalls.UserLoginConfig
import app.apicalls.loginCoroutine
import app.config.VaptSyncService
import app.vellalix.codec.AbstractDecoder
import kotlinx.coroutines.runBlocking

/**
 * The signed-in link request of VaptSyncService.requestRedirect, run on the background executor:
 * asks the login service for a one-time code for the user and the page, and hands the callback the
 * code (or null and the error).
 */
class RedirectTask(
    private val userId: Int,
    private val kind: Int,
    private val vapt: VaptSyncService,
    private val redirectUri: String,
    private val callback: (Any?, Any?) -> Any?,
) : Runnable {

    override fun run() = runBlocking {
        val config = UserLoginConfig(vapt.httpClient, AbstractDecoder.discovery(vapt).vapt.v1.loginUrl)
        loginCoroutine(config, { code, error -> callback(code, error) }, userId, redirectUri)
    }
}
