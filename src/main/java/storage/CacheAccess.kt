package storage

import app.db.AppDatabase
import app.claims.SerializerHolder
import app.results.ApiResult
import kotlinx.serialization.KSerializer

/** The stored API results (the apiResults table) read and written as JSON by their ids. */
object CacheAccess {
    /** The value stored under the id, or null when there is none. */
    @JvmStatic
    fun <T> read(database: AppDatabase, serializer: KSerializer<T>, id: Int): T? =
        database.getApiResult(id)?.result?.let { SerializerHolder.clientSerializer.decodeFromString(serializer, it) }

    @JvmStatic
    fun <T> write(database: AppDatabase, value: T, serializer: KSerializer<T>, id: Int) =
        database.saveApiResult(ApiResult(0L, id, SerializerHolder.clientSerializer.encodeToString(serializer, value)))
}
