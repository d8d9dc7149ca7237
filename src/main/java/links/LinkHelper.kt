package links

import app.config.VaptSyncService

/**
 * Personalises a page link of the important links (cloud office, resource center, rewards, shop)
 * for the signed-in user: the user's number takes the place of the link's {userId}, {profileId} or
 * {profileNumber} placeholder. The link goes to the callback, which gets the error instead when the
 * session has no profile.
 */
object LinkHelper {
    private val placeholder = Regex("\\{(userId|profileId|profileNumber)\\}", RegexOption.IGNORE_CASE)

    @JvmStatic
    fun createLink(vapt: VaptSyncService, userId: Int, url: String, callback: (String?, Throwable?) -> Any?) {
        if (vapt.userProfile == null) {
            callback(null, IllegalStateException("No signed-in profile"))
            return
        }
        callback(placeholder.replace(url, userId.toString()), null)
    }
}
