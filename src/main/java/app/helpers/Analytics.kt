package app.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.claims.SerializerHolder
import app.results.ApiResult
import database.ApiResultDatabase
import kotlinx.serialization.KSerializer

/** The analytics wrapper under this package's name: see analytics.Analytics. */
object Analytics {
    @JvmStatic fun logEvent(context: Context, name: String) = analytics.Analytics.logEvent(context, name)
    @JvmStatic fun onEmailSelected(activity: Activity, launcher: ActivityResultLauncher<Intent>, email: String?, subject: String?, body: String?) =
        analytics.Analytics.sendEmail(activity, launcher, email, subject, body)
    @JvmStatic fun onTextSelected(activity: Activity, launcher: ActivityResultLauncher<Intent>, phone: String?, body: String?) =
        analytics.Analytics.sendSms(activity, launcher, phone, body)

    /** The result id under which the samples credit history is stored (com.bumptech.glide.e_2.U). */
    const val SAMPLE_HISTORY_RESULT_ID = 23

    /** The samples credit history stored by the last fetch, or null before the first one. */
    @JvmStatic
    fun <T> fetchList(database: Any?, serializer: KSerializer<T>): T? =
        (database as? app.db.AppDatabase)?.getApiResult(SAMPLE_HISTORY_RESULT_ID)?.let {
            SerializerHolder.clientSerializer.decodeFromString(serializer, it.result)
        }

    /** Stores a value under a result id of the app database. */
    @JvmStatic
    fun <T> put(database: ApiResultDatabase, value: T, serializer: KSerializer<T>, id: Int) =
        database.resultStore.saveResult(ApiResult(System.currentTimeMillis(), id, SerializerHolder.clientSerializer.encodeToString(serializer, value)))
}
