package app.util2

import android.content.ContentValues
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import c9.DefaultConfigData
import com.vellalix.R
import dc.ErrorReporter
import app.executor.DiscoveryConfig
import eo.Clock
import eo.DateCalculator
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.content.TextContent
import app.vellalix.codec.asString
import app.vellalix.codec.getAppString
import app.claims.SerializerHolder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import app.db.VaptUserDatabaseImpl
import app.datamodels.ApiResponse
import app.campaigns2.CampaignFeedItem
import app.campaigns2.CampaignFeedResponse
import app.config.VaptSyncService

abstract class AppUtils : Decoder, CompositeDecoder {
    companion object {
        @JvmField
        val EMPTY_STATE: DefaultConfigData = DefaultConfigData(null,
            null,
            null,
            26)

        suspend fun syncUpdatedCampaigns(
            take: Int,
            service: VaptSyncService,
            timestamp: Long?,
        ): List<CampaignFeedItem> {
            val response = service.httpClient.get(service.router<DiscoveryConfig>().flagsUrl) {
                parameter("take", take.toString())
                // The timestamp parameter is sent only on an incremental sync. Leaving it null
                // also triggers the local delete further down.
                if (timestamp != null) {
                    parameter("timestamp", timestamp.asString())
                }
            }
            // The body is decoded before the status check so that an error response's
            // errorOrSession can be used below. A body that fails to parse is reported and
            // replaced by the generic message, whatever the status.
            val apiResponse = try {
                response.body<ApiResponse<CampaignFeedResponse>>()
            } catch (e: Throwable) {
                ErrorReporter.getInstance().reportException(e)
                throw Throwable(getAppString(R.string.Something_went_wrong))
            }

            // Every 4xx and 5xx status throws. Only 500 to 599 are also reported, with the URL,
            // the request text and the raw response body.
            if (response.status.value in 400..599) {
                if (response.status.value > 499) {
                    val messageString: String = buildString {
                        append("Status Code: \r\n")
                        append(response.status.value)
                        append("\r\nRequest Url: \r\n")
                        append(response.call.request.url)
                        append("\r\nRequest Body: \r\n")
                        append((response.call.request.content as? TextContent)?.text)
                        append("\r\nResponse Body: \r\n")
                        append(response.body<String>())
                    }
                    ErrorReporter.getInstance().reportException(Throwable(messageString))
                }
                throw Throwable(apiResponse.errorOrSession
                    ?: getAppString(R.string.Something_went_wrong))
            }

            val campaigns = apiResponse.data.records
            val userDatabase = service.vaptUserDatabase as VaptUserDatabaseImpl
            // The database lock is held for the whole delete and write batch and released only
            // after the transaction ends.
            userDatabase.lock.lock()
            val database = userDatabase.adminCampaignsTable.dbHelper.writableDatabase()
            database.beginTransaction()
            // Without a timestamp the stored updated campaigns are dropped before the new ones are written
            if (timestamp == null) {
                database.delete("adminCampaigns", "updatedAt IS NOT NULL AND startDate IS NULL", null)
            }
            // One ContentValues is reused for every row. This works because each pass overwrites
            // all the keys it sets.
            val values = ContentValues()
            for (campaign in campaigns) {
                values.put("id", campaign.id)
                // Only id, updatedAt and json are written, so these rows keep a null startDate.
                // That is the pattern the delete above matches.
                values.put("updatedAt", campaign.updatedAt)
                values.put("json", SerializerHolder.json.encodeToString(CampaignFeedItem.serializer(), campaign))
                // replace overwrites any stored row with the same key, so a campaign that is
                // synced again is not duplicated.
                database.replace("adminCampaigns", null, values)
            }
            // Without this call, endTransaction rolls back the delete and every replace.
            database.setTransactionSuccessful()
            database.endTransaction()
            userDatabase.lock.unlock()
            return campaigns
        }

        suspend fun syncScheduledCampaigns(
            take: Int,
            service: VaptSyncService,
            timestamp: Long?,
        ): List<CampaignFeedItem> {
            val response = service.httpClient.get(service.router<DiscoveryConfig>().scheduledCampaignsUrl) {
                parameter("take", take.toString())
                if (timestamp != null) {
                    parameter("timestamp", timestamp.asString())
                }
            }
            val apiResponse = try {
                response.body<ApiResponse<CampaignFeedResponse>>()
            } catch (e: Throwable) {
                ErrorReporter.getInstance().reportException(e)
                throw Throwable(getAppString(R.string.Something_went_wrong))
            }

            if (response.status.value in 400..599) {
                if (response.status.value > 499) {
                    val messageString: String = buildString {
                        append("Status Code: \r\n")
                        append(response.status.value)
                        append("\r\nRequest Url: \r\n")
                        append(response.call.request.url)
                        append("\r\nRequest Body: \r\n")
                        append((response.call.request.content as? TextContent)?.text)
                        append("\r\nResponse Body: \r\n")
                        append(response.body<String>())
                    }
                    ErrorReporter.getInstance().reportException(Throwable(messageString))
                }
                throw Throwable(apiResponse.errorOrSession
                    ?: getAppString(R.string.Something_went_wrong))
            }

            val campaigns = apiResponse.data.records
            val userDatabase = service.vaptUserDatabase as VaptUserDatabaseImpl
            userDatabase.lock.lock()
            val database = userDatabase.adminCampaignsTable.dbHelper.writableDatabase()
            database.beginTransaction()
            // Without a timestamp the scheduled campaigns that have already started are dropped first
            if (timestamp == null) {
                // Only rows whose startDate is at or before the current DateCalculator value are
                // removed, so campaigns that have not started yet remain.
                database.delete("adminCampaigns", "startDate IS NOT NULL AND startDate <= ?",
                    arrayOf(DateCalculator(Clock.now()).value.toString()))
            }
            val values = ContentValues()
            for (campaign in campaigns) {
                values.put("id", campaign.id)
                // Scheduled rows are written with startDate and without updatedAt, which keeps
                // them apart from updated campaigns.
                values.put("startDate", campaign.startDate)
                values.put("json", SerializerHolder.json.encodeToString(CampaignFeedItem.serializer(), campaign))
                database.replace("adminCampaigns", null, values)
            }
            database.setTransactionSuccessful()
            database.endTransaction()
            userDatabase.lock.unlock()
            return campaigns
        }

        @Composable
        fun <T> CampaignContent(
            product: T,
            modifier: Modifier = Modifier,
            brush: FiniteAnimationSpec<Float> = tween(),
            content: @Composable (T) -> Unit,
        ) {
            // updateTransition is keyed on product, so a change of product runs a transition using
            // brush, which defaults to tween().
            ProductChipRow(
                product = updateTransition(product),
                modifier = modifier,
                brush = brush,
                cart = content,
            )
        }

    }

}
