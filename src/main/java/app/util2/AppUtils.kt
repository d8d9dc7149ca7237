package app.util2

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.EdgeEffect
import app.campaigns2.Campaign
import app.claims.SerializerHolder
import app.compare.ComparatorHelper
import app.config.VaptSyncService
import app.datamodels.ApiResponse
import app.db.AppDatabase
import app.defaults.DefaultConfigData
import app.pool.SharedPool
import app.reporting.ErrorReporter
import app.resources.getAppString
import app.routes.ApiRoutes
import com.vellalix.R
import contact.Contact
import contact.ContactTemplatesRequestBody
import contact.EngageContactTemplate
import datamodels.samples.SampleProductOptions
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Encoder

abstract class AppUtils : Encoder, CompositeEncoder {
    companion object {

        @JvmField var reflectedMethod: Method? = null
        @JvmField var fieldLookupFailed: Boolean = false
        @JvmField var reflectedField: Field? = null
        @JvmField var initialized: Boolean = false
        @JvmField var cachedConfig: DefaultConfigData? = null
        @JvmField val closedState = androidx.emoji2.text.t_2("CLOSED", 9, 0)
        @JvmField val EMPTY_STATE = DefaultConfigData(null, null, null, 26)

        @JvmField public val CLIENT_EAG_ATTRS_KEY: lj.b_2 = lj.b_2("io.grpc.internal.GrpcAttributes.clientEagAttrs")
        @JvmField val sharedBuffer = ComparatorHelper(9)
        @JvmField val sharedPool: SharedPool = SharedPool(3)
        @JvmField public val SECURITY_LEVEL_KEY: lj.b_2 = lj.b_2("io.grpc.internal.GrpcAttributes.securityLevel")

        @JvmStatic
        fun findSegment(
            segment: zm.u_2,
            id: Long,
            createSegment: jm.e_2,
        ): Any {
            var s: zm.u_2 = segment
            // Walk forward until a live segment with at least the required id is reached.
            while (s.c < id || s.c()) {
                val next = zm.c_2.a.get(s)
                if (next === closedState) return closedState
                var newTail = next as zm.u_2?
                if (newTail == null) {
                    // Create a new segment and try to append it; another thread may have linked one first.
                    newTail = createSegment.D(s.c + 1, s) as zm.u_2
                    if (!zm.c_2.a.compareAndSet(s, null, newTail)) {
                        continue
                    }
                    if (s.c()) {
                        s.d()
                    }
                }
                s = newTail
            }
            return s
        }

        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromHtmlCompat(text: String): Spanned {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                Html.fromHtml(text) // deprecated but fine on older APIs
            }
        }

        @JvmField
        val WIDTHS: IntArray = intArrayOf(
            2002, 2000, 1920, 1601, 1600,
            1001, 1000, 960, 800, 800,
            480,  400,  400,  2048,
        )

        @JvmStatic
        fun writeFrameHeader(payloadSize: Int, buffer: b4.v_2) {
            buffer.D(7)
            val data = buffer.a
            data[0] = 0xAC.toByte()
            data[1] = 64.toByte()
            data[2] = (-1).toByte()
            data[3] = (-1).toByte()
            data[4] = (payloadSize shr 16 and 255).toByte()
            data[5] = (payloadSize shr 8 and 255).toByte()
            data[6] = (payloadSize shr 0 and 255).toByte()
        }


        @JvmStatic
        suspend fun postCampaign(
            vaptBaseService: VaptSyncService,
            campaignId: String,
        ): Campaign {
            val client = vaptBaseService.getHttpClient()
            val routes = vaptBaseService.getRouter() as ApiRoutes

            val httpResponse = client.get(routes.campaignUrl) {
                parameter("campaignId", campaignId)
            }

            val response: ApiResponse<Campaign> = try {
                httpResponse.body<ApiResponse<Campaign>>()
            } catch (e: Throwable) {
                ErrorReporter.instance().report(e)
                throw Throwable(getAppString(R.string.Something_went_wrong))
            }
            val status = httpResponse.status.value
            val campaign = when (status) {
                in 400..599 -> {

                    // Server errors are reported with the request and response details.
                    if (status > 499) {

                        val stringBuilder = StringBuilder("Status Code: \r\n")
                        stringBuilder.append(status)
                        stringBuilder.append("\r\nRequest Url: \r\n")
                        stringBuilder.append(httpResponse.request.url)
                        stringBuilder.append("\r\nRequest Body: \r\n")
                        val requestBody = httpResponse.request.content
                        stringBuilder.append((requestBody as? TextContent)?.text)
                        stringBuilder.append("\r\nResponse Body: \r\n")
                        stringBuilder.append(httpResponse.body<String>())
                        ErrorReporter.instance().report(
                            Throwable(
                                stringBuilder.toString(),
                            ),
                        )
                    }

                    throw Throwable(
                        response.error ?: getAppString(R.string.Something_went_wrong),
                    )
                }

                else -> {
                    response.getOrThrow()
                }
            }
            (vaptBaseService.getVaptUserDatabase() as AppDatabase).saveCampaign(campaign)
            return campaign
        }



        @JvmStatic
        fun loadSampleOptions(
            vaptBaseService: VaptSyncService,
            productId: String,
        ): SampleProductOptions? {
            val db = vaptBaseService.getVaptUserDatabase()
            val sampleOptionsDao = (db as AppDatabase).sampleOptionsTable

            val cursor = sampleOptionsDao.database.openDatabase().query(
                "sampleOptions",
                arrayOf("json", "min", "max"),
                "sampleId = ?",
                arrayOf(productId),
                null,
                null,
                null,
                null,
            )
            try {
                return if (cursor.moveToFirst()) {
                    val json = cursor.getString(cursor.getColumnIndex("json"))
                    SerializerHolder.clientSerializer.decodeFromString(SampleProductOptions.serializer(), json)
                } else {
                    null
                }
            } finally {
                cursor.close()
            }
        }


        @JvmStatic
        suspend fun generateContactTemplate(
            vaptBaseService: VaptSyncService,
            contact: Contact,
            template: String,
        ): List<EngageContactTemplate> {

            val templatesRequestBody = ContactTemplatesRequestBody(template, contact)

            val client = vaptBaseService.getHttpClient()

            val url = "${vaptBaseService.config.baseUrl}/api/contacts/templates/generate"



            val httpResponse = client.post(url) {
                contentType(ContentType.Application.Json)

                setBody(templatesRequestBody)

            }

            val response: ApiResponse<List<EngageContactTemplate>> = try {
                httpResponse.body<ApiResponse<List<EngageContactTemplate>>>()
            } catch (e: Throwable) {
                ErrorReporter.instance().report(e)
                throw Throwable(getAppString(R.string.Something_went_wrong))
            }


            val status = httpResponse.status.value
            val _apiResponse: List<EngageContactTemplate> = when (status) {
                in 400..599 -> {

                    // Server errors are reported with the request and response details.
                    if (status > 499) {

                        val stringBuilder = StringBuilder("Status Code: \r\n")
                        stringBuilder.append(status)
                        stringBuilder.append("\r\nRequest Url: \r\n")
                        stringBuilder.append(httpResponse.request.url)
                        stringBuilder.append("\r\nRequest Body: \r\n")
                        val requestBody = httpResponse.request.content
                        stringBuilder.append((requestBody as? TextContent)?.text)
                        stringBuilder.append("\r\nResponse Body: \r\n")
                        stringBuilder.append(httpResponse.body<String>())
                        ErrorReporter.instance().report(
                            Throwable(
                                stringBuilder.toString(),
                            ),
                        )
                    }

                    throw Throwable(
                        response.error ?: getAppString(R.string.Something_went_wrong),
                    )
                }

                else -> {

                    response.getOrThrow()

                }
            }

            return _apiResponse

        }


        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
            require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
            require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }
            return n9.l_2.o(minWidth, maxWidth, minHeight, maxHeight)
        }

        @JvmStatic
        fun getEdgeDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return u.n_2.a.b(effect)
            }
            return 0f
        }

        // Bits 2 and 8 of the mask make the matching maximum unbounded.
        @JvmStatic
        fun createDefaultConstraints(maxWidth: Int, maxHeight: Int, defaultMask: Int): Long {
            val maxWidth = if (defaultMask and 2 != 0) Int.MAX_VALUE else maxWidth
            val maxHeight = if (defaultMask and 8 != 0) Int.MAX_VALUE else maxHeight
            return createConstraints(0, maxWidth, 0, maxHeight)
        }
    }
}
