package cache

import app.claims.SerializerHolder
import database.ApiResultDatabase
import kotlinx.serialization.KSerializer

/** The analytics wrapper under this package's name: see analytics.Analytics. */
object Analytics {
    /** A value stored under a result id of the app database, or null when there is none. */
    @JvmStatic
    fun <T> fetchCached(database: ApiResultDatabase, serializer: KSerializer<T>, cacheType: Int): T? =
        database.resultStore.loadResult(cacheType)?.let { SerializerHolder.clientSerializer.decodeFromString(serializer, it.result) }
}
