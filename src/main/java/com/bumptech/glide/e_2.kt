package com.bumptech.glide

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.util.XmlPullParserUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.apicalls.StoryPublishRequest
import app.campaigns2.Campaign
import app.campaigns2.CampaignFeedItem
import app.campaigns2.CampaignFeedResponse
import app.claims.SerializerHolder
import app.config.VaptSyncService
import app.datamodels.GetSearchUsersResponse
import app.datamodels.MuteNotificationRequest
import app.datamodels.MuteNotificationResponse
import app.datamodels.UserProfile
import app.db.AppDatabase
import app.results.ApiResult
import kotlinx.serialization.builtins.ListSerializer
import app.helpers.AppUtils
import app.vellalix.codec.AbstractDecoder
import broadcast.BroadcastDetails
import app.model.MessageBody
import dagger.hilt.android.flags.FragmentGetContextFix
import datamodels.samples.SampleProduct
import datamodels.samples.SampleHistory
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import models.AdBannerListResponse
import org.xmlpull.v1.XmlPullParser
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Locale
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.concurrent.withLock

/**
 * The app's view, text and storage helpers that the shrinker merged into one class: finding bound
 * child views, the stored JSON's compression, country flags and profile texts, plus the sample,
 * banner, story, campaign, search and notification calls.
 */
object e_2 {

    /** ViewBindings.findChildViewById: the view with the id among the root's children and below, or null. */
    @JvmStatic
    fun C(rootView: View, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (index in 0 until rootView.childCount) {
            val view = rootView.getChildAt(index).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }

    /** Hilt's switch for the fragment getContext() fix. */
    @JvmStatic
    fun a0(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    @JvmStatic
    fun H(parser: XmlPullParser, name: String): String? = XmlPullParserUtil.getAttributeValue(parser, name)

    @JvmStatic
    fun b0(parser: XmlPullParser, name: String): Boolean = XmlPullParserUtil.isStartTag(parser, name)

    @JvmStatic
    fun Z(parser: XmlPullParser, name: String): Boolean = XmlPullParserUtil.isEndTag(parser, name)

    /** Stored JSON is kept GZIP-compressed: text to compressed bytes. */
    @JvmStatic
    fun u(text: String): ByteArray {
        val bytes = ByteArrayOutputStream()
        GZIPOutputStream(bytes).use { it.write(text.toByteArray(Charsets.UTF_8)) }
        return bytes.toByteArray()
    }

    /** Compressed bytes back to the stored text. */
    @JvmStatic
    fun z(bytes: ByteArray): String =
        GZIPInputStream(ByteArrayInputStream(bytes)).use { String(it.readBytes(), Charsets.UTF_8) }

    /** Base64 of the text's UTF-8 bytes, on one line (as a Basic authorization value). */
    @JvmStatic
    fun j(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /** The country's flag as a drawable: the flag emoji drawn on a bitmap (blank for an unknown code). */
    @JvmStatic
    fun O(context: Context, countryCode: String): BitmapDrawable {
        val density = context.resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = 24 * density
        val flag = AppUtils.countryCodeToFlag(countryCode) ?: ""
        val size = (28 * density).toInt()
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val x = (size - paint.measureText(flag)) / 2
        val y = size / 2 - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(flag, x, y, paint)
        return BitmapDrawable(context.resources, bitmap)
    }

    /** The profile's subtitle line: its rank, then its membership status. */
    @JvmStatic
    fun S(profile: UserProfile): String = listOfNotNull(profile.rank, profile.membershipStatus).joinToString(" · ")

    /** The profile's place: region and country, as far as known. */
    @JvmStatic
    fun T(profile: UserProfile): String =
        listOfNotNull(profile.address?.regionDisplay, profile.address?.countryDisplay).joinToString(", ")

    /** A broadcast's body in the user's language, else its first one. */
    @JvmStatic
    fun Q(details: BroadcastDetails): MessageBody =
        (details.content.firstOrNull { it.languageCode == Locale.getDefault().language } ?: details.content.first()).body

    /** The NavController of the activity's navigation host view. */
    @JvmStatic
    fun F(activity: Activity, viewId: Int): NavController = Navigation.findNavController(activity, viewId)

    /** The user's samples credit history (top-ups, recycled, redeemed, expired), stored for the next start. */
    @JvmStatic
    suspend fun U(vapt: VaptSyncService): List<SampleHistory> {
        val history = AbstractDecoder.callApi<List<SampleHistory>>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/samples/history")
        }.result as List<SampleHistory>
        val json = SerializerHolder.clientSerializer.encodeToString(ListSerializer(SampleHistory.Companion.serializer()), history)
        (vapt.vaptUserDatabase as AppDatabase).saveApiResult(ApiResult(System.currentTimeMillis(), app.helpers.Analytics.SAMPLE_HISTORY_RESULT_ID, json))
        return history
    }

    /** The live ad banners the feed shows. */
    @JvmStatic
    suspend fun W(vapt: VaptSyncService): AdBannerListResponse = d_2.F(20, vapt, null)

    /** Turns broadcast notifications off. */
    @JvmStatic
    suspend fun y0(vapt: VaptSyncService): Boolean =
        AbstractDecoder.callApi<MuteNotificationResponse>(vapt) {
            method = HttpMethod.Post
            url(AbstractDecoder.discovery(vapt).chat.v1.muteBroadcasts)
            contentType(ContentType.Application.Json)
            setBody(MuteNotificationRequest())
        }.isSuccess

    /** One page of the users matching a search term under a filter. */
    @JvmStatic
    suspend fun V(vapt: VaptSyncService, term: String?, filter: String?, skip: Int, take: Int): List<Any?> =
        (AbstractDecoder.callApi<GetSearchUsersResponse>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/users/search")
            term?.let { parameter("term", it) }
            filter?.let { parameter("filter", it) }
            parameter("skip", skip.toString())
            parameter("take", take.toString())
        }.result as GetSearchUsersResponse).records as List<Any?>

    /** Publishes a story for the given period, audience and shareability; true when the server took it. */
    @JvmStatic
    suspend fun i0(vapt: VaptSyncService, storyId: String, start: Long?, end: Long?, filters: List<*>, shareable: Boolean): Boolean =
        AbstractDecoder.callApi<String>(vapt) {
            method = HttpMethod.Post
            url(vapt.config.contactsBaseUrl + "/stories/publish")
            contentType(ContentType.Application.Json)
            setBody(
                StoryPublishRequest(
                    storyId, start?.let { AbstractDecoder.formatTimestamp(it) }, end?.let { AbstractDecoder.formatTimestamp(it) },
                    shareable, filters,
                ),
            )
        }.isSuccess

    /**
     * A page of the user's campaigns feed older than [before] (the newest when null), stored for the
     * feed's next start; the first page replaces the stored feed.
     */
    @JvmStatic
    suspend fun L(take: Int, vapt: VaptSyncService, before: Long?): List<CampaignFeedItem> {
        val page = AbstractDecoder.callApi<CampaignFeedResponse>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/campaigns/feed")
            parameter("take", take.toString())
            before?.let { parameter("timestamp", AbstractDecoder.formatTimestamp(it)) }
        }.result as CampaignFeedResponse
        val campaigns = page.records as List<CampaignFeedItem>
        val database = vapt.vaptUserDatabase as AppDatabase
        database.lock.withLock {
            val db = database.getDatabase()
            if (before == null) db.delete("campaignsFeed", null, null)
            for (campaign in campaigns) {
                val values = ContentValues()
                values.put("id", campaign.campaignId)
                values.put("startDate", campaign.from)
                values.put("endDate", campaign.to)
                values.put("json", SerializerHolder.clientSerializer.encodeToString(CampaignFeedItem.Companion.serializer(), campaign))
                db.replace("campaignsFeed", null, values)
            }
        }
        return campaigns
    }

    /** The campaign as stored, or null when it isn't. */
    @JvmStatic
    fun J(vapt: VaptSyncService, campaignId: String): Campaign? {
        val database = vapt.vaptUserDatabase as AppDatabase
        database.getDatabase().query("campaigns", arrayOf("json"), "id = ?", arrayOf(campaignId), null, null, null).use { cursor ->
            return if (cursor.moveToFirst()) {
                SerializerHolder.clientSerializer.decodeFromString(Campaign.Companion.serializer(), cursor.getString(0)) as Campaign
            } else {
                null
            }
        }
    }

    /** The campaign from the server, stored as it comes. */
    @JvmStatic
    suspend fun K(vapt: VaptSyncService, campaignId: String): Campaign = app.util2.AppUtils.postCampaign(vapt, campaignId)
}
