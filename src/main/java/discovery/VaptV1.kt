package discovery

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The vapt.v1 section of the discovery document: the addresses (and the few settings) of the vapt
 * service that DiscoveryConfig and the repositories read, each a required string. baseUrl is the
 * contacts service, to which the contact calls add their paths.
 */
@Serializable
data class VaptV1(
    @JvmField val projectId: String,
    @JvmField val storageBucket: String,
    @JvmField val apiKeyValue: String,
    @JvmField val databaseUrl: String,
    @JvmField val loginUrl: String,
    @JvmField val logoutUrl: String,
    @JvmField val tokenUrl: String,
    @JvmField val redirectUrl: String,
    @JvmField val authorizeUrl: String,
    @JvmField val consentUrl: String,
    @JvmField val scopes: String,
    @JvmField val responseType: String,
    @JvmField val grantType: String,
    @JvmField val clientMetadata: String,
    @JvmField val audience: String,
    @JvmField val jwksUri: String,
    @JvmField val endSessionUrl: String,
    @JvmField val mfaUrl: String,
    @JvmField val signupUrl: String,
    @JvmField val resetUrl: String,
    @JvmField val baseUrl: String,
    @JvmField val callbackUrl: String,
    @JvmField val profileUrl: String,
    @JvmField val contactsUrl: String,
    @JvmField val mediaUrl: String,
    @JvmField val paymentUrl: String,
    @JvmField val feedbackUrl: String,
    @JvmField val statusUrl: String,
    @JvmField val metricsUrl: String,
    @JvmField val logUrl: String,
    @JvmField val crashUrl: String,
    @JvmField val configUrl: String,
    @JvmField val flagsUrl: String,
    @JvmField val experimentsUrl: String,
    @JvmField val refreshUrl: String,
    @JvmField val syncUrl: String,
    @JvmField val uploadUrl: String,
    @JvmField val downloadUrl: String,
    @JvmField val importantLinks: String,
    @JvmField val broadcastFilterGroups: String,
    @JvmField val broadcastFilters: String,
    @JvmField val contentFilterGroups: String,
    @JvmField val contentFilters: String,
    @JvmField val searchFeed: String,
    @JvmField val getActivityHighlightTimePeriods: String,
    @JvmField val getActivityHighlightFilters: String,
)

/** The generated serializer of VaptV1 under the name the discovery serializers use. */
object VaptV1Serializer : KSerializer<VaptV1> by VaptV1.serializer()
