package app.storage

import app.claims.SerializerHolder
import app.results.ApiResult
import database.ApiResultDatabase
import kotlinx.serialization.KSerializer

/* Reading and writing one model as a stored result (table apiResults) of the result database. */

/** The result stored under [cacheType], decoded; null when none is stored. */
fun <T> ApiResultDatabase.loadFromDatabase(serializer: KSerializer<T>, cacheType: Int): T? =
    resultStore.loadResult(cacheType)?.let { SerializerHolder.clientSerializer.decodeFromString(serializer, it.result) }

/** Stores [value] as the result [cacheType], stamped with the current time. */
fun <T> ApiResultDatabase.saveToDatabase(value: T, serializer: KSerializer<T>, cacheType: Int) =
    saveResult(ApiResult(System.currentTimeMillis(), cacheType, SerializerHolder.clientSerializer.encodeToString(serializer, value)))
