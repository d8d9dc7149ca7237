package com.bumptech.glide

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.OpenableColumns
import android.text.util.Linkify
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.DiffUtil
import app.config.VaptSyncService
import app.core.AutoLoginContinuation
import app.datamodels.CommunityLevel
import contact.ContactActivity
import app.datamodels.LinkedItem
import app.datamodels.UserProfile
import app.db.AppDatabase
import app.followups.FollowUpType
import app.support2.BaseController
import app.sync.ContactsSync
import time.Clock
import time.DateCalculator
import wheel.model.WheelResponse
import app.media.DialogUtilsKt
import app.vellalix.codec.AbstractDecoder
import com.vellalix.R
import com.vellalix.VellalixApplication
import datamodels.samples.SampleProduct
import datamodels.samples.SharedSample
import datamodels.samples.SharedSampleResponse
import app.datamodels.StoryLink
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.io.FileOutputStream

/**
 * The app's screen helpers that the shrinker merged into one class: messages, diffs, lifecycle-bound
 * flows, avatars and links, phone and mail actions, signed-in links, and a few loads.
 */
object c_2 {

    /** Shows a message in a plain dialog (nothing for a null message). */
    @JvmStatic
    fun G0(context: Context, message: String?) {
        if (message == null) return
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    /** The flow, collected only while the lifecycle is at least started: flowWithLifecycle. */
    @JvmStatic
    fun <T> F(flow: Flow<T>, lifecycle: Lifecycle): Flow<T> = flow.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)

    @JvmStatic
    fun r(callback: DiffUtil.Callback): DiffUtil.DiffResult = DiffUtil.calculateDiff(callback)

    /** Loads a round avatar (the placeholder when there is none). */
    @JvmStatic
    fun Z(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).placeholder(R.drawable.friend_avatar_placeholder)
            .error(R.drawable.friend_avatar_placeholder).into(imageView)
    }

    /** Sets the text with its web links, mail addresses and phone numbers made tappable. */
    @JvmStatic
    fun q(textView: TextView, text: String?) {
        textView.text = text
        Linkify.addLinks(textView, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS)
    }

    /**
     * Copies a picked file into the app's cache (under its display name) and gives the copy with its
     * type, or null when the picker's provider doesn't tell the type or the file can't be read.
     */
    @JvmStatic
    fun A0(context: Context, uri: Uri): Pair<File, String>? {
        val resolver = context.contentResolver
        val type = resolver.getType(uri) ?: return null
        var name = uri.lastPathSegment ?: "file"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) name = cursor.getString(0) ?: name
        }
        val file = File(context.cacheDir, System.currentTimeMillis().toString() + "_" + name.substringAfterLast('/'))
        val input = resolver.openInputStream(uri) ?: return null
        input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
        return Pair(file, type)
    }

    /** Writes the bitmap as a JPEG of the given quality to a new file in the app's cache. */
    @JvmStatic
    fun B0(context: Context, bitmap: Bitmap, quality: Int): File {
        val file = File.createTempFile("image", ".jpg", context.cacheDir)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        return file
    }

    /** Starts a call to the number through the given launcher. */
    @JvmStatic
    fun p0(fragment: Fragment, phone: String?, launcher: ActivityResultLauncher<Intent>) {
        if (phone == null) return
        launcher.launch(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    /** Starts a mail to the address through the given launcher. */
    @JvmStatic
    fun D(fragment: Fragment, email: String?, launcher: ActivityResultLauncher<Intent>) {
        if (email == null) return
        launcher.launch(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
    }

    /**
     * Opens a page of the user's shop account signed in: with a profile number the server is asked
     * for a login code while a progress message shows; without one, or when it fails, the page
     * opens as it is.
     */
    @JvmStatic
    fun K(context: Context, url: String, message: String, vapt: VaptSyncService) {
        val profileNumber = vapt.userProfile?.getProfileNumber()
        if (profileNumber == null) {
            DialogUtilsKt.openUrl(context, url)
            return
        }
        val progress = ProgressDialog(context, R.style.Widget_App_AlertDialogStyle)
        progress.setMessage(message)
        progress.show()
        // The code the server gives opens as the auto-login address; without one the page opens as it is.
        analytics.Analytics.requestAutoLogin(vapt, profileNumber, url, AutoLoginContinuation(context, url, progress, 1))
    }

    @JvmStatic
    fun j0(context: Context, message: String, url: String?) {
        if (url == null) return
        K(context, url, message, (AbstractDecoder.getAppContext() as VellalixApplication).vapt)
    }

    /** The trials the user has shared (GET {contactsBaseUrl}/samples/shared), stored for the next start. */
    @JvmStatic
    suspend fun T(vapt: VaptSyncService): List<SharedSample> {
        val shared = (AbstractDecoder.callApi<SharedSampleResponse>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/samples/shared")
        }.result as SharedSampleResponse).sharedSamples
        (vapt.vaptUserDatabase as AppDatabase).sharedSampleTable.saveSamples(shared)
        return shared
    }

    /** Takes the published story off the air; true when the server did. */
    @JvmStatic
    suspend fun M0(vapt: VaptSyncService, storyId: String): Boolean =
        AbstractDecoder.callApi<String>(vapt) {
            method = HttpMethod.Post
            url(vapt.config.contactsBaseUrl + "/stories/unpublish")
            parameter("storyId", storyId)
        }.isSuccess

    /** Deletes one of the story's links; true when the server did. */
    @JvmStatic
    suspend fun z0(vapt: VaptSyncService, storyId: String, link: StoryLink): Boolean =
        AbstractDecoder.callApi<String>(vapt) {
            method = HttpMethod.Delete
            url(vapt.config.contactsBaseUrl + "/stories/link")
            parameter("storyId", storyId)
            parameter("linkId", link.id)
        }.isSuccess

    /** A page of the ad banners that have ended, older than [before] (the newest when null). */
    @JvmStatic
    suspend fun Q(take: Int, vapt: VaptSyncService, before: Long?): models.AdBannerListResponse =
        AdBannerRequests.fetchExpiredTordeLix(take, vapt, before)

    /** The wheel of fortune the user may spin now (its wheel is null when there is none). */
    @JvmStatic
    suspend fun G(vapt: VaptSyncService): WheelResponse =
        AbstractDecoder.callApi<WheelResponse>(vapt) {
            method = HttpMethod.Get
            url(vapt.config.contactsBaseUrl + "/wheel")
        }.result as WheelResponse

    /** Syncs the contacts with the server (ContactsSync); true when any contact came or went. */
    @JvmStatic
    suspend fun N0(vapt: VaptSyncService): Boolean =
        ContactsSync(vapt.httpClient, vapt.vaptUserDatabase, vapt.eventBroadcaster, vapt.config.contactsBaseUrl).syncContacts()

    /** Syncs the contacts, then gives the contact activities stored since the recent-activity cutoff. */
    @JvmStatic
    suspend fun P(vapt: VaptSyncService): ArrayList<ContactActivity> {
        N0(vapt)
        return (vapt.vaptUserDatabase as AppDatabase).getActivitiesSince(DateCalculator(Clock.INSTANCE).calculate().timestamp)
    }

    /** The widget's card: the first customers card of the community level, or null when there is none. */
    @JvmStatic
    suspend fun M(vapt: VaptSyncService, level: CommunityLevel): LinkedItem? =
        BaseController.fetchLevels(vapt, level.value, false).firstOrNull()

    /** Which follow-up list a profile goes to: promoters by their membership, everyone else as customers. */
    @JvmStatic
    fun O(profile: UserProfile): FollowUpType =
        if (profile.membershipStatus?.lowercase() == "promoter") FollowUpType.PROMOTER else FollowUpType.CUSTOMER

    /** Compose's IntOffset(x, y) packed into one Long. */
    @JvmStatic
    fun c(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
