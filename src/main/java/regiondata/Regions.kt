package regiondata

import app.claims.SerializerHolder
import app.config.VaptSyncService
import app.datamodels.Country
import app.db.AppDatabase
import app.results.ApiResult
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/** The stored countries' result id (the news feed's region picker reads it first). */
private const val COUNTRIES_RESULT = 17

/** The countries the news feed can be narrowed to, stored for the next start. */
suspend fun fetchRegions(vapt: VaptSyncService): List<Country> {
    val countries = AbstractDecoder.callApi<List<Country>>(vapt) {
        method = HttpMethod.Get
        url(vapt.config.contactsBaseUrl + "/countries")
    }.result as List<Country>
    @Suppress("UNCHECKED_CAST")
    val json = SerializerHolder.clientSerializer.encodeToString(ListSerializer(Country.Companion.serializer() as KSerializer<Country>), countries)
    (vapt.vaptUserDatabase as AppDatabase).saveApiResult(ApiResult(System.currentTimeMillis(), COUNTRIES_RESULT, json))
    return countries
}
