@file:JvmName("AnalyticsLibraryCopies")

package app.helpers2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Debug
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.vellalix.R
import models.SendActivityResponse
import models.SendContactActivityRequestBody
import models.Body
import app.datamodels.ApiResponse
import app.datamodels.ManageableStory
import app.datamodels.MuteNotificationRequest
import app.datamodels.MuteNotificationResponse
import app.config.VaptSyncService
import app.apicalls.ChangeStatusRequest
import app.apicalls.ModifyContactResponse
import app.apicalls.comprofile.PostComProfileLocationRequest
import app.apicalls.comprofile.PostComProfileLocationResponse
import app.cache.EntryCache
import app.cache.UserCache
import app.cache.entries.EntryCacheImpl
import app.cache.model.CacheEntry
import app.cache.user.UserCacheImpl
import app.common.formatRelativeDay
import app.common.formatTimestamp
import app.common.getAppString
import app.compose.TemplateType
import app.contacts.UploadContactsRequest
import app.contacts.UploadContactsResponse
import app.network.ApiRoutes
import app.network.NetworkExecutors
import app.profile.CurrentUser
import app.requests.RequestParams
import app.requests.RequestResult
import app.serialization.JsonProvider
import app.tasks.RedirectTask
import app.ui.RowPosition
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.request
import io.ktor.http.ContentType
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import j0.f1_2
import j0.j2_2
import j0.m3_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.KSerializer
import pb.i1_2
import pb.o0_2
import app.helpers.t0_2
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileReader
import java.io.IOException
import java.io.Serializable
import java.io.StringReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.Scanner
import java.util.TimeZone
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlin.math.roundToInt
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

// Library code that the shrinker merged into the Analytics file, moved out of it: Firebase
// Crashlytics' CommonUtils (device checks, hex, SHA-1, memory), Compose's saveable-type check, media3's
// AAC and XMP motion-photo parsing, Guava's Preconditions, Glide's drawable-to-bitmap conversion,
// Navigation's View.findNavController and an HTTP date parser: copies of served library classes, kept
// out of the build. Also app code that nothing calls and whose types the tree lacks (the JSON caches'
// indexed reads and writes, the contacts upload, request-params and current-user calls), and two
// second copies (muteNotification = e_2.y0, getRowBackground = analytics.Analytics.backgroundResource).
suspend fun muteNotification(vAPTSync: VaptSyncService) =
    vAPTSync.httpClient.post((vAPTSync.router as ApiRoutes).api.notifications.paths.mute) {
        contentType(ContentType.Application.Json)
        setBody(MuteNotificationRequest())
    }.body<ApiResponse<MuteNotificationResponse>>().isSuccess

/**
 * Each byte becomes two lowercase hex digits; an empty array gives "". Masking with 0xFF undoes
 * sign extension, so byte -1 becomes 255, which gives "ff".
 */
fun toHex(data: ByteArray): String
{
    val result = CharArray(data.size * 2);
    for ((i, b) in data.withIndex())
    {
        val value = b.toInt() and 0xFF;
        result[i * 2] = HEX_DIGITS[value ushr 4];
        result[i * 2 + 1] = HEX_DIGITS[value and 0x0F];
    }
    return String(result);
}

/**
 * Returns 0 when no resource matches, as Resources.getIdentifier does. The package searched is the
 * one owning the app icon. If that icon comes from the "android" framework package, or has no
 * valid id, this falls back to the app's own package name.
 */
fun getIdentifierOrZero(context: Context, name: String?, type: String?): Int {
    val resources: Resources = context.resources
    val mainPackageName: String = context.applicationContext.applicationInfo.icon
        .takeIf { it > 0 }
        ?.let {
            try {
                context.resources.getResourcePackageName(it).let { pkg ->
                    if ("android".equals(pkg)) context.packageName else pkg
                }
            } catch (ignore: Resources.NotFoundException) {
                context.packageName
            }
        } ?: context.packageName

    return resources.getIdentifier(name, type, mainPackageName)
}

fun isEmulator(): Boolean {
    return Build.PRODUCT.contains("sdk") ||
            Build.HARDWARE.run { contains("goldfish") || contains("ranchu") }
}

/**
 * A "test-keys" build tag counts only on a real device, since emulator images commonly carry it.
 * Superuser.apk counts on both, and /system/xbin/su only off the emulator.
 */
fun isRooted(): Boolean {
    val isEmulator = isEmulator()
    val buildTags = Build.TAGS
    return if (!isEmulator && buildTags != null && buildTags.contains("test-keys")) {
        true
    } else {
        File("/system/app/Superuser.apk").exists()
    } || (!isEmulator && File("/system/xbin/su").exists())
}

/**
 * Bit flags: 1 emulator, 2 rooted, 4 debugger attached or awaited. For example, a rooted phone
 * under a debugger gives 2 | 4 = 6.
 */
fun getTamperFlags(): Int {
    var flags = 0
    if (isEmulator()) flags = flags or 1
    if (isRooted()) flags = flags or 2
    if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) flags = flags or 4
    return flags
}

/**
 * Tries the newer Crashlytics resource key first, then the older build id key. Returns null when
 * neither string resource exists.
 */
fun getCrashlyticsMappingId(context: Context): String? {
    var id = getIdentifierOrZero(context, "com.google.firebase.crashlytics.mapping_file_id", "string")
    if (id == 0) id = getIdentifierOrZero(context, "com.crashlytics.android.build_id", "string")
    return if (id == 0) null else context.resources.getString(id)
}

/**
 * Values of s0.s_2 pass only when c() is one of the three listed instances. Their inner value is
 * then checked the same way, and a null inner value passes. A wl.c_2 that is also Serializable is
 * rejected before the type loop, which would otherwise accept it as Serializable.
 */
fun isBundleSafe(value: Any?): Boolean {
    if (value is s0.s_2<*>) {
        if (value.c() !== f1_2.a && value.c() !== m3_2.a && value.c() !== j2_2.a) {
            return false
        }
        val delegate = value.getValue()
        return if (delegate != null) isBundleSafe(delegate) else true
    }
    if (value is wl.c_2 && value is Serializable) {
        return false
    }
    for (clazz in BUNDLE_SAFE_TYPES) {
        if (clazz.isInstance(value)) {
            return true
        }
    }
    return false
}

/**
 * An object type of 31 is the escape value; the real type is then 32 plus the following field. The
 * codecs string is fixed before the SBR/PS check below, so it reports the base object type, not
 * the extension type.
 */
fun parseAudioSpecificConfig(bitArray: b4.u_2, forceReadToEnd: Boolean): b4.g_2 {
    var audioObjectType = bitArray.i(5)
    if (audioObjectType == 31) {
        audioObjectType = 32 + bitArray.i(6)
    }
    var sampleRate = parseSamplingFrequency(bitArray)
    var channelConfiguration = bitArray.i(4)
    val codecs = "mp4a.40.$audioObjectType"

    // Types 5 (SBR) and 29 (PS) carry an extension sampling rate and a second object type. That
    // extension rate replaces the base rate in the result.
    if (audioObjectType == 5 || audioObjectType == 29) {
        sampleRate = parseSamplingFrequency(bitArray)
        val extensionAudioObjectType = bitArray.i(5)
        audioObjectType = if (extensionAudioObjectType == 31) 32 + bitArray.i(6) else extensionAudioObjectType
        if (audioObjectType == 22) {
            channelConfiguration = bitArray.i(4)
        }
    }

    // Without forceReadToEnd the rest of the config is left unread. Channel config 0 then yields 0
    // channels instead of failing in parseGaSpecificConfig.
    if (forceReadToEnd) {
        when (audioObjectType) {
            1, 2, 3, 4, 6, 7 -> {
                parseGaSpecificConfig(bitArray, audioObjectType, channelConfiguration)
            }

            17, 19, 20, 21, 22, 23 -> {
                parseGaSpecificConfig(bitArray, audioObjectType, channelConfiguration)
                val epConfig = bitArray.i(2)
                // epConfig values 2 and 3 are rejected; 0 and 1 are accepted.
                if (epConfig == 2 || epConfig == 3) {
                    throw t0_2.b("Unsupported epConfig: $epConfig")
                }
            }

            else -> {
                throw t0_2.b("Unsupported audio object type: $audioObjectType")
            }
        }
    }

    // Index 0..15 covers every 4-bit value, so the lookup cannot go out of range. For example,
    // config 7 gives 8 channels, and config 8 gives -1 and throws.
    val channelCount = CHANNEL_COUNT_BY_CONFIG[channelConfiguration]
    if (channelCount == -1) {
        throw t0_2.a(null, null)
    }
    return b4.g_2(sampleRate, channelCount, codecs)
}

private fun parseGaSpecificConfig(bitArray: b4.u_2, audioObjectType: Int, channelConfiguration: Int) {
    if (bitArray.h()) {
        b4.p_2.g("AacUtil", "Unexpected frameLengthFlag = 1");
    }

    if (bitArray.h()) {
        bitArray.r(14)
    }

    val extensionFlag = bitArray.h()
    // Config 0 means the layout is given by a program config element, which is not parsed here.
    if (channelConfiguration == 0) {
        throw UnsupportedOperationException()
    }
    if (audioObjectType == 6 || audioObjectType == 20) {
        bitArray.r(3)
    }
    if (extensionFlag) {
        if (audioObjectType == 22) {
            bitArray.r(16)
        }
        if (audioObjectType == 17 || audioObjectType == 19 || audioObjectType == 20 || audioObjectType == 23) {
            bitArray.r(3)
        }
        bitArray.r(1)
    }
}

/**
 * Index 15 means an explicit 24-bit rate follows, which needs at least 24 bits left. Indexes 13
 * and 14 are reserved. For example, index 4 gives 44100.
 */
fun parseSamplingFrequency(bitArray: b4.u_2): Int {
    val frequencyIndex = bitArray.i(4)
    if (frequencyIndex == 15) {
        if (bitArray.b() < 24) {
            throw t0_2.a("AAC header insufficient data", null)
        }
        return bitArray.i(24)
    } else if (frequencyIndex < 13) {
        return SAMPLE_RATES[frequencyIndex]
    } else {
        throw t0_2.a("AAC header wrong Sampling Frequency Index", null)
    }
}

/**
 * A null closeable is ignored; only IOException is swallowed and logged.
 */
fun closeQuietly(closeable: Closeable?, message: String) {
    try {
        closeable?.close()
    } catch (e: IOException) {
        Log.e("FirebaseCrashlytics", message, e)
    }
}

/**
 * The exception message is s with value appended directly, with no separator.
 */
fun checkArgumentOrThrow(value: Any?, s: String, condition: Boolean) {
    if (!condition) throw androidx.fragment.app.y_2(s + value, 6)
}

/**
 * Throws an [IllegalStateException] with [s] formatted by [p0] if [b] is false.
 */
fun checkStateFormat(b: Boolean, s: String, vararg p0: Any?) {
    if (!b) throw IllegalStateException(String.format(s, *p0))
}

/**
 * Resumes on the calling thread as soon as the lookup returns. A missing entry yields null instead
 * of throwing.
 */
suspend fun <T> awaitIndexedItem(self: EntryCache, type: KSerializer<T>, index: Int): T? =
    suspendCancellableCoroutine { continuation ->
        val entry = (self as EntryCacheImpl).dao.getById(index)
        continuation.resume(if (entry != null) JsonProvider.json.decodeFromString(type, entry.json) else null)
    }

suspend fun <T> awaitIndexedItemAt(self: UserCache, type: KSerializer<T>, index: Int): T? =
    suspendCancellableCoroutine { continuation ->
        val entry = (self as UserCacheImpl).getEntry(index)
        continuation.resume(if (entry != null) JsonProvider.json.decodeFromString(type, entry.json) else null)
    }

/**
 * Mapped by ordinal, so reordering RowPosition changes the backgrounds. Ordinal 2 and any other
 * value fall to the fully rounded shape.
 */
fun getRowBackground(position: RowPosition): Int = when (position.ordinal) {
    0 -> R.drawable.user_profile_rounded_top_14
    1 -> R.drawable.user_profile_rounded_bottom_14
    3 -> R.drawable.ripple_effect_bg_actions
    else -> R.drawable.user_profile_rounded_14
}

/**
 * Reads until the end of x:xmpmeta. A later rdf:Description or container directory overwrites the
 * items from an earlier one, so the last one wins. Returns null when no items remain.
 */
fun parseXmpMetadata(xmpMetadata: String): zk.c_2? {
    val xmlPullParserFactory: XmlPullParserFactory = XmlPullParserFactory.newInstance()
    val xmlPullParser: XmlPullParser = xmlPullParserFactory.newPullParser()
    xmlPullParser.setInput(StringReader(xmpMetadata))

    xmlPullParser.next()
    if (!com.bumptech.glide.e_2.b0(xmlPullParser, "x:xmpmeta")) {
        throw t0_2.a("Couldn't find xmp metadata", null)
    }

    var presentationTimestampUs = -9223372036854775807L
    var elements: i1_2<y4.b_2> = i1_2.I

    do {
        xmlPullParser.next()
        if (com.bumptech.glide.e_2.b0(xmlPullParser, "rdf:Description")) {

            // The first motion photo flag present decides whether this is a motion photo.
            val motionPhotoFlag = MOTION_PHOTO_KEYS.firstNotNullOfOrNull { key ->
                com.bumptech.glide.e_2.H(xmlPullParser, key)
            }

            // A missing flag, or any value other than 1, ends parsing at once with null, even if a
            // container directory would follow.
            if (motionPhotoFlag == null || motionPhotoFlag.toInt() != 1) {
                return null
            }

            val timestamp = MOTION_PHOTO_TIMESTAMP_KEYS.firstNotNullOfOrNull { key ->
                com.bumptech.glide.e_2.H(xmlPullParser, key)
            }?.toLong()

            val offset = MICRO_VIDEO_OFFSET_KEYS.firstNotNullOfOrNull { key ->
                com.bumptech.glide.e_2.H(xmlPullParser, key)
            }?.toLong()

            // With an offset, the result is a JPEG item at 0 followed by an MP4 item carrying the
            // offset. Without one, the item list is cleared.
            elements = if (offset != null) {
                o0_2.C(
                    y4.b_2(0L, 0L, "image/jpeg"),
                    y4.b_2(offset, 0L, "video/mp4"),
                )
            } else i1_2.I

            // A timestamp of -1 is treated like a missing one.
            presentationTimestampUs = if (timestamp != null && timestamp != -1L) {
                timestamp
            } else -9223372036854775807L
        } else if (com.bumptech.glide.e_2.b0(xmlPullParser, "Container:Directory")) {
            elements = parseContainerItems(xmlPullParser, "Container", "Item")
        } else if (com.bumptech.glide.e_2.b0(xmlPullParser, "GContainer:Directory")) {
            elements = parseContainerItems(xmlPullParser, "GContainer", "GContainerItem")
        }
    } while (!com.bumptech.glide.e_2.Z(xmlPullParser, "x:xmpmeta"))

    return if (elements.isEmpty()) {
        null
    } else zk.c_2(presentationTimestampUs, elements)
}

/**
 * Collects items until the directory end tag. Any item lacking a mime type or semantic empties the
 * whole result. Missing length or padding defaults to 0, and a non-numeric value throws
 * NumberFormatException.
 */
fun parseContainerItems(
    xmlPullParser: XmlPullParser, namespace: String, containerItemName: String
): i1_2<y4.b_2> {
    // Starts with room for 4 items and grows only when a fifth or later arrives. Only the first
    // itemNumber slots are returned.
    var items: Array<y4.b_2?> = arrayOfNulls(4)
    var itemNumber = 0
    val itemsTagName = "$namespace:Item"
    val directoryTagName = "$namespace:Directory"

    do {
        xmlPullParser.next()
        if (com.bumptech.glide.e_2.b0(xmlPullParser, itemsTagName)) {
            val itemMimeType: String? = com.bumptech.glide.e_2.H(xmlPullParser, "$containerItemName:Mime")
            val itemSemantic: String? = com.bumptech.glide.e_2.H(xmlPullParser, "$containerItemName:Semantic")
            val itemLength: String? = com.bumptech.glide.e_2.H(xmlPullParser, "$containerItemName:Length")
            val itemPadding: String? = com.bumptech.glide.e_2.H(xmlPullParser, "$containerItemName:Padding")

            if (itemMimeType == null || itemSemantic == null) {
                return i1_2.I
            }

            val itemLengthInt = itemLength?.toLong() ?: 0L
            val itemPaddingInt = itemPadding?.toLong() ?: 0L
            val newItem = y4.b_2(itemLengthInt, itemPaddingInt, itemMimeType)
            itemNumber++

            // add item to the list
            if (items.size < itemNumber) {
                items = items.copyOf(mj.k_2.H(items.size, itemNumber)) // Expand the size of items.
            }
            items[itemNumber - 1] = newItem
        }
    } while (!com.bumptech.glide.e_2.Z(xmlPullParser, directoryTagName))

    return o0_2.u(itemNumber, items)
}

/**
 * Input is encoded as UTF-8. Output is 40 lowercase hex characters, or an empty string if SHA-1 is
 * unavailable.
 */
fun sha1(value: String): String {

    val bytes: ByteArray = value.toByteArray()

    lateinit var instance:MessageDigest
    try {
        instance = MessageDigest.getInstance("SHA-1")
    }
    catch (ex: NoSuchAlgorithmException) {
        Log.e("FirebaseCrashlytics", "Could not create hashing algorithm: SHA-1, returning empty string.", ex)
        return ""
    }

    instance.update(bytes)
    return toHex(instance.digest())
}

fun streamToString(stream: FileInputStream): String {
    // "\\A" matches only the start of input, so one next() returns the whole stream. An empty
    // stream gives "".
    val scanner = Scanner(stream).useDelimiter("\\A")
    return if (scanner.hasNext()) scanner.next() else ""
}

/**
 * The body is decoded before the status is checked. An error reply that does not parse as
 * ApiResponse therefore throws the generic message without the detailed report. Any 4xx or 5xx
 * throws the server message when present. Only 5xx also records the request and response text to
 * Crashlytics.
 */
suspend fun uploadContacts(
    vAPTSync: VaptSyncService,
    fileType: String?,
    sharedGroupsIds: ArrayList<String>,
) = run {
    val response = vAPTSync.httpClient.post {
        url((vAPTSync.router as ApiRoutes).uploadContacts)
        contentType(ContentType.Application.Json)
        setBody(UploadContactsRequest(fileType, sharedGroupsIds))
    }
    val apiResponse = try {
        response.body<ApiResponse<UploadContactsResponse>>()
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        throw Throwable(getAppString(R.string.Something_went_wrong))
    }
    if (response.status.value in 400..599) {
        // Server errors are reported with the full request and response.
        if (response.status.value > 499) {
            val builder = StringBuilder("Status Code: \r\n")
            builder.append(response.status.value)
            builder.append("\r\nRequest Url: \r\n")
            builder.append(response.request.url)
            builder.append("\r\nRequest Body: \r\n")
            // Bodies that are not TextContent appear as "null" in the report.
            builder.append((response.request.content as? TextContent)?.text)
            builder.append("\r\nResponse Body: \r\n")
            builder.append(response.call.body<String>())
            FirebaseCrashlytics.getInstance().recordException(Throwable(builder.toString()))
        }
        throw Throwable(apiResponse.message ?: getAppString(R.string.Something_went_wrong))
    }
    apiResponse.result.requestId
}

suspend fun sendRequestWithParams(vAPTSync: VaptSyncService, proBots: String, fileId: String, siriId: String, participantId: Int): RequestResult {
    val response = vAPTSync.httpClient.post {
        url((vAPTSync.router as ApiRoutes).requestParams)
        contentType(ContentType.Application.Json)
        setBody(RequestParams(participantId, fileId, siriId, proBots))
    }
    val apiResponse = try {
        response.body<ApiResponse<RequestResult>>()
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        throw Throwable(getAppString(R.string.Something_went_wrong))
    }
    if (response.status.value in 400..599) {
        if (response.status.value > 499) {
            val builder = StringBuilder("Status Code: \r\n")
            builder.append(response.status.value)
            builder.append("\r\nRequest Url: \r\n")
            builder.append(response.request.url)
            builder.append("\r\nRequest Body: \r\n")
            builder.append((response.request.content as? TextContent)?.text)
            builder.append("\r\nResponse Body: \r\n")
            builder.append(response.call.body<String>())
            FirebaseCrashlytics.getInstance().recordException(Throwable(builder.toString()))
        }
        throw Throwable(apiResponse.message ?: getAppString(R.string.Something_went_wrong))
    }
    return apiResponse.result
}

/**
 * Same error handling as uploadContacts. On success the user is also cached at slot 21 before it
 * is returned.
 */
suspend fun fetchCurrentUser(vAPTSync: VaptSyncService) : CurrentUser {
    val response = vAPTSync.httpClient.get((vAPTSync.router as ApiRoutes).currentUser) {
        contentType(ContentType.Application.Json)
    }
    val apiResponse = try {
        response.body<ApiResponse<CurrentUser>>()
    } catch (e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
        throw Throwable(getAppString(R.string.Something_went_wrong))
    }
    if (response.status.value in 400..599) {
        if (response.status.value > 499) {
            val builder = StringBuilder("Status Code: \r\n")
            builder.append(response.status.value)
            builder.append("\r\nRequest Url: \r\n")
            builder.append(response.request.url)
            builder.append("\r\nRequest Body: \r\n")
            builder.append((response.request.content as? TextContent)?.text)
            builder.append("\r\nResponse Body: \r\n")
            builder.append(response.call.body<String>())
            FirebaseCrashlytics.getInstance().recordException(Throwable(builder.toString()))
        }
        throw Throwable(apiResponse.message ?: getAppString(R.string.Something_went_wrong))
    }
    val userInstance = apiResponse.result
    vAPTSync.vaptUserDatabase.putSerializedIntoCache(userInstance, CurrentUser.serializer(), 21)
    return userInstance
}

/**
 * Walks up from this view through View parents and returns the first NavController tag found. It
 * throws when the chain ends without one.
 */
fun View.findNavController(): z5.s_2 =
    generateSequence(this) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.nav_controller_view_tag) as? z5.s_2 }
        .firstOrNull()
        ?: throw IllegalStateException("View $this does not have a NavController set")

fun <T> EntryCache.putSerializedInto(graduatedData : T, serializer : KSerializer<T>, position: Int) {
    (this as EntryCacheImpl).insert(CacheEntry(position, JsonProvider.json.encodeToJsonElement(serializer, graduatedData).toString()))
}

fun <T> UserCache.putSerializedIntoCache(graduatedData : T, serializer : KSerializer<T>, position: Int) {
    (this as UserCacheImpl).putEntry(CacheEntry(position, JsonProvider.json.encodeToJsonElement(serializer, graduatedData).toString()))
}

/**
 * Uses the package that owns a Play services string resource, falling back to the app's package
 * name.
 */
fun getPackageNameSafe(context: Context): String {
    val packageName: String = try {
        context.resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    } catch (ignored: Resources.NotFoundException) {
        context.packageName
    }
    return packageName
}

/**
 * Splits on the first colon only, so the value keeps its unit. For example, "MemTotal:   3867348
 * kB" gives "3867348 kB". Returns null when the file or line is missing or reading fails.
 */
fun readMemTotalLine(procMemInfoFile: File): String? {
    var memTotalLine: String? = null
    if (procMemInfoFile.exists()) {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader(procMemInfoFile), 1024)
            val memInfoDelimiter = Pattern.compile("\\s*:\\s*")
            while (true) {
                val line = reader.readLine() ?: break
                val args = memInfoDelimiter.split(line, 2)
                if (args.size > 1 && "MemTotal" == args[0]) {
                    memTotalLine = args[1]
                    break
                }
            }
        } catch (ex: Exception) {
            Log.e("FirebaseCrashlytics", "Error parsing $procMemInfoFile", ex)
        } finally {
            closeQuietly(reader, "Failed to close system file reader.")
        }
    }
    return memTotalLine
}

/**
 * Computed once per process. A failed parse stores 0, which is not -1, so it is never retried. For
 * example, "3867348 kB" is upper-cased to "3867348 KB" and gives 3867348 * 1024 = 3960164352
 * bytes.
 */
@Synchronized
fun getTotalRam(): Long {
    if (cachedMemTotal == -1L) {
        var totalRam = 0L
        val totalMemFromFile = readMemTotalLine(File("/proc/meminfo"))
        if (!TextUtils.isEmpty(totalMemFromFile)) {
            val totalMemoryString = totalMemFromFile!!.uppercase(Locale.US)
            try {
                totalRam = when {
                    totalMemoryString.endsWith("KB") -> parseScaledLong(
                        1024,
                        totalMemoryString,
                        "KB"
                    )

                    totalMemoryString.endsWith("MB") -> parseScaledLong(
                        1024 * 1024,
                        totalMemoryString,
                        "MB"
                    )

                    totalMemoryString.endsWith("GB") -> parseScaledLong(
                        1024 * 1024 * 1024,
                        totalMemoryString,
                        "GB"
                    )

                    else -> {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Unexpected meminfo format while computing RAM: ".plus(totalMemoryString),
                            null
                        )
                        0L
                    }
                }
            } catch (ex: NumberFormatException) {
                Log.e(
                    "FirebaseCrashlytics",
                    "Unexpected meminfo format while computing RAM: $totalMemoryString", ex
                )
                totalRam = 0L
            }
        }
        cachedMemTotal = totalRam
    }

    return cachedMemTotal
}

/**
 * Takes the text before the unit and trims it. The product is computed in Long, so large kB counts
 * do not overflow Int.
 */
fun parseScaledLong(multiplier: Int, str: String, element: String): Long {
    val split = str.split(element).toTypedArray()
    val value = split[0].trim { it <= ' ' }
    return value.toLong() * multiplier
}

/**
 * Parses RFC 1123 dates in GMT with a fixed US English locale, so device locale does not affect
 * month and day names. Returns 0 when the text does not parse.
 */
fun parseHttpDate(value: String?): Long {
    try {
        val format: DateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale("en", "US", "POSIX"))
        format.calendar = Calendar.getInstance()
        format.timeZone = TimeZone.getTimeZone("GMT")
        val date = value?.let { format.parse(it) }
        if (date != null) {
            return date.time
        }
    } catch (ignored: ParseException) {
    }
    return 0L
}

fun drawableToBitmap(
    drawable: Drawable,
    bitmapConfig: Bitmap.Config?,
    size: d7.h_2,
    scale: d7.g_2,
    allowInexactSize: Boolean
): Bitmap {

    // An existing bitmap is returned as-is only when its config matches and, unless inexact size
    // is allowed, the scale factor is exactly 1.0.
    if (drawable is BitmapDrawable) {
        val existingBitmap = drawable.bitmap
        val safeConfig = if (bitmapConfig != null && !mj.k_2.U(bitmapConfig)) bitmapConfig else Bitmap.Config.ARGB_8888
        if (existingBitmap.config == safeConfig && (allowInexactSize || com.bumptech.glide.d_2.s(
                existingBitmap.width,
                existingBitmap.height,
                if (r3.a_2.B0(size)) existingBitmap.width else h7.e_2.e(size.a, scale),
                if (r3.a_2.B0(size)) existingBitmap.height else h7.e_2.e(size.b, scale),
                scale
            ) == 1.0)
        ) {
            // Use the existing bitmap if it has the same config and needs no scaling.
            return existingBitmap
        }
    }

    val currentDrawable = drawable.mutate()

    // Drawables with no intrinsic size, reported as 0 or -1, are drawn at 512 px on that side.
    val srcWidth: Int = ((currentDrawable as? BitmapDrawable)?.bitmap?.width ?: currentDrawable.intrinsicWidth)
        .takeIf { it > 0 } ?: 512
    val srcHeight: Int = ((currentDrawable as? BitmapDrawable)?.bitmap?.height ?: currentDrawable.intrinsicHeight)
        .takeIf { it > 0 } ?: 512

    // Turn the drawable into a bitmap with the correct size.
    val multiplier = com.bumptech.glide.d_2.s(
        srcWidth,
        srcHeight,
        if (r3.a_2.B0(size)) srcWidth else h7.e_2.e(size.a, scale),
        if (r3.a_2.B0(size)) srcHeight else h7.e_2.e(size.b, scale),
        scale
    )
    val scaledWidth = (srcWidth * multiplier).roundToInt()
    val scaledHeight = (multiplier * srcHeight).roundToInt()
    val bitmap = Bitmap.createBitmap(
        scaledWidth, scaledHeight, if (bitmapConfig == null || mj.k_2.U(bitmapConfig)) Bitmap.Config.ARGB_8888 else bitmapConfig
    )

    // Draw the drawable onto the bitmap.
    val bounds = currentDrawable.bounds
    // Bounds are saved and restored after drawing, because setBounds changes the drawable that the
    // caller still holds.
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    currentDrawable.setBounds(0, 0, scaledWidth, scaledHeight)
    currentDrawable.draw(Canvas(bitmap))
    currentDrawable.setBounds(left, top, right, bottom)

    return bitmap
}

/**
 * Folds the high 32 bits into the low 32, as Long.hashCode does. For example, 0x100000001 gives 1
 * xor 1 in the low word, so the result is 0.
 */
fun hashLong(l: Long): Int {
    return (l xor (l ushr 32)).toInt()
}
@JvmField
var storedStrings: Array<String>? = null

// Cached total RAM in bytes, -1 until computed.
@JvmField
var cachedMemTotal = -1L

@JvmField
val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f');

@JvmField
val BUNDLE_SAFE_TYPES: Array<Class<*>> = arrayOf(
    Serializable::class.java,
    Parcelable::class.java,
    String::class.java,
    SparseArray::class.java,
    Binder::class.java,
    Size::class.java,
    SizeF::class.java
)

/**
 * Must stay 13 entries, matching indexes 0..12 accepted by parseSamplingFrequency.
 */
@JvmField
val SAMPLE_RATES = intArrayOf(
    96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050,
    16000, 12000, 11025, 8000, 7350
)

// Channel count for each 4-bit channel configuration, -1 where unsupported.
@JvmField
val CHANNEL_COUNT_BY_CONFIG = intArrayOf(0, 1, 2, 3, 4, 5, 6, 8, -1, -1, -1, 7, 8, -1, 8, -1)

@Suppress("SpellCheckingInspection")
@JvmField
val MOTION_PHOTO_KEYS = arrayOf(
    "Camera:MotionPhoto",
    "GCamera:MotionPhoto",
    "Camera:MicroVideo",
    "GCamera:MicroVideo"
)

@Suppress("SpellCheckingInspection")
@JvmField
val MOTION_PHOTO_TIMESTAMP_KEYS = arrayOf(
    "Camera:MotionPhotoPresentationTimestampUs",
    "GCamera:MotionPhotoPresentationTimestampUs",
    "Camera:MicroVideoPresentationTimestampUs",
    "GCamera:MicroVideoPresentationTimestampUs"
)

@Suppress("SpellCheckingInspection")
@JvmField
val MICRO_VIDEO_OFFSET_KEYS = arrayOf("Camera:MicroVideoOffset", "GCamera:MicroVideoOffset")
fun getTemplateTypeName(type: TemplateType, resources: Resources) = when (type) {
    TemplateType.FOLLOW_UP -> resources.getString(R.string.Follow_up)
    TemplateType.ENROLL -> resources.getString(R.string.ComposeMessageScreen_Row_TemplateType_enroll_displayName)
    TemplateType.INVITE -> resources.getString(R.string.ComposeMessageScreen_Row_TemplateType_invite_displayName)
}
