package util

import android.content.Context
import app.auth2.LoginRepository
import app.auth2.PasswordResetUseCase
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import app.campaigns2.Campaign
import app.campaigns2.CampaignCreateBody as GuiProviderAppContainer
import com.google.android.material.datepicker.f_2
import com.vellalix.VellalixApplication
import com.vellalix.R
import io.ktor.http.contentType
import io.ktor.client.utils.EmptyContent
import crash.ErrorReporter
import database.ApiResultDatabase
import datamodels.ApiResponse
import app.db.AppDatabase
import org.greenrobot.eventbus.EventBus as EventDispatcher
import events.CampaignUpserted as CampaignUserActivity
import logging.ResponseLogging
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import reflect.TypeConversions
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import resources.AppStrings
import app.results.ApiResult
import app.claims.SerializerHolder
import app.config.VaptSyncService
import datamodels.message
import datamodels.requireData
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer
import app.subscription.Subscription
import text.StringBuilders
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.request.url
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

abstract class AppUtils {
    companion object {
        @JvmField
        var enabled = false

        @JvmStatic
        suspend fun syncEntries(v: VaptSyncService) {

            // A missing database or stored result gives an empty list, so entries read under
            // result id 19 are the only input and an empty list is written back.
            val currentEntries = (v.contactApi as ApiResultDatabase?)
                ?.resultStore?.loadResult(19)?.result?.let {
                    SerializerHolder.clientSerializer.decodeFromString(
                        ListSerializer(Subscription.Companion.serializer() as kotlinx.serialization.KSerializer<Subscription>),
                        it
                    )
                } ?: listOf()

            // Keyed by userId, so for duplicate userIds the last stored entry wins and only one is
            // synced and kept.
            val receivedEntryMap = HashMap<String, Subscription>(currentEntries.map { it.userId to it }.toMap())
            val it = receivedEntryMap.entries.iterator()

            while (it.hasNext()) {

                val keyMap = it.next()
                val contactId = keyMap.value.userId

                val password = keyMap.value.token

                // Ordinal 0 retries a login and ordinal 1 a password reset. Any other type is
                // never sent and always stays in the list.
                val isSynced = when (keyMap.value.type.ordinal) {
                    0 -> {
                        LoginRepository(v.httpClient, v.router)
                            .login(contactId, password)
                    }

                    1 -> {
                        PasswordResetUseCase(v.httpClient, v.router)
                            .submitPasswordReset(contactId, password)
                    }

                    else -> {
                        false
                    }
                }

                // Removing through the iterator keeps the loop valid. Only entries whose request
                // reported success leave the map.
                if (isSynced) {
                    it.remove()
                }
            }

            // Save all entries that are still unsynced back to the result store
            (v.contactApi as ApiResultDatabase?)?.apply {

                // This overwrites result 19 with the remaining entries, so failed ones are retried
                // on the next call.
                saveResult(
                    ApiResult(
                        0L,
                        19,
                        SerializerHolder.clientSerializer.encodeToString(
                            ListSerializer(Subscription.Companion.serializer() as kotlinx.serialization.KSerializer<Subscription>),
                            ArrayList(receivedEntryMap.values)
                        )
                    )
                )
            }
        }

        @JvmStatic
        fun loadExperimentalFlag(context: Context, profileId: String) {
            val pref = context.getSharedPreferences(
                "VellalixAppSharedPref",
                Context.MODE_PRIVATE
            )
            // The flag is stored per profile and defaults to false when no value is saved.
            VellalixApplication.experimentalFeatures =
                pref.getBoolean("ExperimentalFeatures" + profileId, false)
        }

        @OptIn(io.ktor.utils.io.InternalAPI::class)
        @JvmStatic
        suspend fun fetchApiResponse(v: VaptSyncService, d2: GuiProviderAppContainer?): Campaign {
            val client = v.httpClient
            val request = RequestBuilder()
            request.url(v.config.contactsBaseUrl + "/campaign/create")
            request.contentType(ContentType.Application.Json)
            if (d2 == null) {
                request.body = EmptyContent
                val bodyType = typeOf<GuiProviderAppContainer>()
                f_2.C(TypeConversions.toJavaType(bodyType, false), GuiProviderAppContainer::class, bodyType, request)
            } else if ((d2 as Any) is OutgoingContent) {
                request.body = d2
                request.bodyType = null
            } else {
                request.body = d2
                val bodyType = typeOf<GuiProviderAppContainer>()
                f_2.C(TypeConversions.toJavaType(bodyType, false), GuiProviderAppContainer::class, bodyType, request)
            }
            val statement = f_2.r(request, HttpMethod.Post, request, client)
            val response = statement.execute()
            // The body is decoded before the status check so that an error status can still show
            // the server's message. A decode failure is reported and replaced by a generic
            // message.
            val apiResponse = try {
                val call = response.call
                val responseType = typeOf<ApiResponse<Campaign>>()
                call.body(
                    TypeInfo(ApiResponse::class, responseType)
                ) as ApiResponse<Campaign>
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.getInstance().report(e)
                throw Throwable(AppStrings.get(R.string.Something_went_wrong))
            }
            // Only 5xx statuses are reported with the request URL, request body and response body.
            // A 4xx status only throws.
            if (response.status.value in 400..599) {
                if (response.status.value > 499) {
                    // Server errors are reported together with the request and response details
                    val message = StringBuilders.create("Status Code: \r\n")
                    val requestBody = ResponseLogging.appendRequestInfo(
                        message, response.status.value, "\r\nRequest Url: \r\n", response,
                        "\r\nRequest Body: \r\n"
                    )
                    val textBody = requestBody as? TextContent
                    val bodyCall = f_2.y(message, textBody?.text, "\r\nResponse Body: \r\n", response)
                    val textType = typeOf<String>()
                    val responseText = bodyCall.body(
                        TypeInfo(String::class, textType)
                    )
                    message.append(responseText as String)
                    ErrorReporter.getInstance().report(Throwable(message.toString()))
                }
                throw Throwable(apiResponse.message ?: AppStrings.get(R.string.Something_went_wrong))
            }
            val item = apiResponse.requireData()
            (v.vaptUserDatabase as AppDatabase).saveCampaign(item)
            EventDispatcher.getDefault().post(CampaignUserActivity(item))
            return item
        }

    }
}
