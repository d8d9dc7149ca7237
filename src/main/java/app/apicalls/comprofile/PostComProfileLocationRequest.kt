package app.apicalls.comprofile

import kotlinx.serialization.Serializable

/** The communication location the user saves: a country code and, for countries that have them, a region code. */
@Serializable
class PostComProfileLocationRequest(
    @JvmField val country: String,
    @JvmField val region: String? = null,
)

/** The reply to a saved location: the app only reads the envelope's isSuccess, so the result is kept as it comes. */
typealias PostComProfileLocationResponse = kotlinx.serialization.json.JsonElement
