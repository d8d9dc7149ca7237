@file:OptIn(ExperimentalStdlibApi::class)

package com.bumptech.glide

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.s_2
import com.google.android.material.datepicker.f_2
import com.google.android.material.snackbar.SnackbarContentLayout
import com.vellalix.R
import api.ApiClient
import api.RequestBlocks
import app.apicalls.RescheduleMessageRequest
import apicalls.RescheduleMessageResponse
import apputils.AppUtils
import buffers.BufferedInput
import buffers.PathName
import buttons.ButtonDrawables
import bytes.ByteReader
import cacheentries.CacheEntry
import io.ktor.client.call.HttpClientCall
import certs.CertificateReader
import codecs.Codecs
import colors.ColorLookup
import compare.IndexedComparator
import androidx.core.content.ContextCompat
import composition.ComposeHost
import composition.ComposeHostImpl
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import core.FailedResult
import core.PathFactory
import database.UserDatabase
import datamodels.ApiResponse
import datamodels.ItemEntry
import datamodels.ItemsResponse
import datamodels.OfferCode
import datamodels.PageItem
import datamodels.ReferralInfo
import datamodels.ScheduleEntry
import datamodels.ScheduleRequest
import datamodels.ScheduleRequestBody
import datamodels.TimedItem
import details.DetailsResponse
import drawing.DrawModes
import io.ktor.http.contentType
import io.ktor.client.request.get
import extractor.InputSource
import font.FamilyValue
import font.FontStyleValue
import font.SynthesisValue
import font.WeightValue
import fontprovider.ContentQueryHelper
import fontprovider.FontEntry
import fonts.BitmapCallback
import gestures.GestureLoop
import graphics.Colors
import graphics.ShadowSpec
import graphics.SolidFill
import handles.Handle
import io.ktor.http.HttpMethod
import io.ktor.http.ContentType
import httplog.HttpLog
import jobs.ScopedJob
import jsonformat.ConfiguredJson
import jsonformat.EncoderSlot
import jsonformat.JsonFormat
import jsonformat.JsonSettings
import jsonformat.JsonSettingsBuilder
import jsonio.IndentingComposer
import jsonio.JsonSink
import jsonio.OutputMode
import jsonio.StreamingEncoder
import jsonio.TextComposer
import locale.LocaleSource
import offeritems.OfferCodeItem
import org.json.JSONArray
import paging.PagedItems
import persistence.UserDatabaseImpl
import pointer.PointerAwaitScope
import pointer.PointerChange
import pointer.PointerEventData
import pointer.PointerInputHost
import pointer.PointerInputNode
import pointer.PointerPass
import productitems.ProductItem
import products.ProductInfo
import refs.BooleanHolder
import refs.LongHolder
import refs.ValueHolder
import reporting.ErrorReporter
import app.http.request.RequestBuilder
import callbacks.Router
import samples.BlitzLinkOptionRequest
import samples.BlitzLinkOptionResponse
import serialapi.Strategy
import serialization.JsonProvider
import sizing.ScaleMode
import snack.BarMessage
import solver.Solver
import solver.Variable
import sorting.EntryComparator
import states.JobStates
import storage.CacheAccess
import storage.FileInfo
import stylevalues.BaselineShiftValue
import stylevalues.Decoration
import stylevalues.DirectionValue
import stylevalues.GeometricTransform
import stylevalues.HyphenationValue
import stylevalues.IndentValue
import stylevalues.LineBreakValue
import stylevalues.MotionValue
import stylevalues.TextAlignment
import sync.Node
import sync.Queue
import sync.Waiter
import tasks.ScheduledTask
import tasks.TaskLane
import tasks.TaskScheduler
import textunits.TextUnits
import themes.ThemedContext
import time.Zone
import timestamps.TimestampResponse
import io.ktor.util.reflect.TypeInfo
import typography.DefaultForeground
import typography.ParagraphDefaults
import typography.ParagraphStyleData
import typography.SpanDefaults
import typography.SpanStyleData
import typography.TextStyleData
import tz.CachingZone
import tz.CompiledZone
import tz.FixedZone
import units.Direction
import units.SimpleDensity
import io.ktor.client.request.url
import vectors.Close
import vectors.MoveTo
import vectors.RelativeLineTo
import vectors.VectorBuilder
import vectors.VectorIcon
import widgets.Anchor
import widgets.ChainHead
import widgets.Widget
import widgets.WidgetContainer
import zip.TimestampExtraReader
import zip.Zip64ExtraReader
import zip.ZipRecord
import java.io.DataInput
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.net.URL
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.ceil
import kotlin.reflect.javaType
import kotlin.reflect.typeOf


/**
 * Library code that the shrinker merged into d_2, moved out of it: Guava AbstractFuture's AtomicHelper
 * (the abstract members), okio's zip file system, java.time zone rules, Compose text, pointer, color and
 * vector internals, kotlinx-serialization Json configuration, ConstraintLayout chains, Glide's
 * downsampling and MP4 sniffing, FontsContractCompat's provider query, MaterialThemeOverlay,
 * CompoundButtonCompat and OkHttp's task runner logging: copies of served library classes, kept out of
 * the build. L wraps offer codes into list items: nothing calls it and its types are absent.
 */
abstract class d_2LibraryCopies {
    abstract fun M(node: Node, next: Node)

    abstract fun N(node: Node, waiter: Thread)

    abstract fun n(queue: Queue, waiter: Waiter, newNext: Waiter): Boolean

    abstract fun o(queue: Queue, expected: Any?, newValue: Any?): Boolean

    abstract fun p(queue: Queue, node: Node, next: Node): Boolean

    abstract fun w(queue: Queue): Waiter

    abstract fun x(queue: Queue): Node

    companion object {

        /**
         * Holds the mButtonDrawable field cached for z. b records that the lookup was already
         * tried.
         */
        @JvmField
        var a: Field? = null

        @JvmField
        var b: Boolean = false

        /**
         * Cache for the icon built by y.
         */
        @JvmField
        var l: VectorIcon? = null

        @JvmField
        val c = SimpleDensity(1.0f, 1.0f)

        @JvmField
        val d = Handle(1)

        @JvmField
        val e = byteArrayOf(48, 49, 53, 0)

        @JvmField
        val f = byteArrayOf(48, 49, 48, 0)

        @JvmField
        val g = byteArrayOf(48, 48, 57, 0)

        @JvmField
        val h = byteArrayOf(48, 48, 53, 0)

        @JvmField
        val i = byteArrayOf(48, 48, 49, 0)

        @JvmField
        val j = byteArrayOf(48, 48, 49, 0)

        @JvmField
        val k = byteArrayOf(48, 48, 50, 0)

        // Compatible MP4 brands accepted by the file type check in c0
        @JvmField
        val m = intArrayOf(
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
            1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122, 862417462,
            862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600, 1903435808,
            1297305174, 1684175153, 1769172332, 1885955686
        )

        /**
         * Theme attributes read in g0 in this order: android first, then the app attribute.
         */
        @JvmField
        val n = intArrayOf(android.R.attr.theme, R.attr.theme)

        @JvmField
        val o = intArrayOf(R.attr.materialThemeOverlay)

        @JvmField
        val p = IntArray(0)

        @JvmField
        val q = arrayOfNulls<Any>(0)

        /**
         * Comparator used by D to sort the signature and certificate bytes.
         */
        @JvmField
        val r_2 = IndexedComparator(2)

        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun D(context: Context, request: s_2): BitmapCallback {
            val packageManager = context.packageManager
            val resources = context.resources
            val authority = request.c as String
            // The provider must resolve and must belong to the expected package; otherwise
            // NameNotFoundException is thrown.
            var info: ProviderInfo? = packageManager.resolveContentProvider(authority, 0)
            if (info == null) {
                throw PackageManager.NameNotFoundException("No package found for authority: $authority")
            }
            val packageName = info.packageName
            val expectedPackage = request.d as String
            if (packageName != expectedPackage) {
                throw PackageManager.NameNotFoundException(
                    "Found content provider $authority, but package was not $expectedPackage"
                )
            }
            // Flag 64 is PackageManager.GET_SIGNATURES, which fills signatures.
            val signatures = packageManager.getPackageInfo(info.packageName, 64).signatures
            val signatureBytes = ArrayList<ByteArray>()
            for (signature in signatures!!) {
                signatureBytes.add(signature.toByteArray())
            }
            val comparator = r_2
            // The package signatures and each certificate set are sorted with the same comparator
            // r_2, so the match doesn't depend on their order.
            Collections.sort(signatureBytes, comparator)
            // Certificates given on the request take precedence. They are read from resources only
            // when the request's list is null.
            val certificates: List<*> = (request.f as List<*>?)
                ?: CertificateReader.readCertificates(resources, request.b)
            var index = 0
            while (true) {
                // Running out of sets without a match clears info. That null is the signal below
                // to return the failure result.
                if (index >= certificates.size) {
                    info = null
                    break
                }
                val candidate = ArrayList(certificates[index] as Collection<ByteArray>)
                Collections.sort(candidate, comparator)
                var matches = false
                // A set matches only when it has the same number of entries and every sorted entry
                // is byte-equal. An empty certificate list never matches.
                if (signatureBytes.size == candidate.size) {
                    matches = true
                    for (position in 0 until signatureBytes.size) {
                        if (!Arrays.equals(signatureBytes[position], candidate[position])) {
                            matches = false
                            break
                        }
                    }
                }
                if (matches) {
                    break
                }
                index++
            }
            if (info == null) {
                // Returns status 1 with no fonts when no certificate set matched the provider.
                return BitmapCallback(1, null)
            }
            val providerAuthority = info.authority
            var fonts = ArrayList<FontEntry>()
            val uri = Uri.Builder().scheme("content").authority(providerAuthority).build()
            // Fonts are addressed either by _id under the base URI or by file_id under the /file
            // URI, depending on which column the provider returns.
            val fileUri = Uri.Builder().scheme("content").authority(providerAuthority).appendPath("file").build()
            var cursor: Cursor? = null
            try {
                val projection = arrayOf(
                    "_id",
                    "file_id",
                    "font_ttc_index",
                    "font_variation_settings",
                    "font_weight",
                    "font_italic",
                    "result_code"
                )
                cursor = ContentQueryHelper.query(
                    context.contentResolver,
                    uri,
                    projection,
                    "query = ?",
                    arrayOf(request.e_3 as String),
                    null,
                    null
                )
                if (cursor != null && cursor.count > 0) {
                    val resultCodeIndex = cursor.getColumnIndex("result_code")
                    fonts = ArrayList()
                    val idIndex = cursor.getColumnIndex("_id")
                    val fileIdIndex = cursor.getColumnIndex("file_id")
                    val ttcIndexIndex = cursor.getColumnIndex("font_ttc_index")
                    val weightIndex = cursor.getColumnIndex("font_weight")
                    val italicIndex = cursor.getColumnIndex("font_italic")
                    while (cursor.moveToNext()) {
                        // Missing columns fall back to result code 0, TTC index 0, weight 400 and
                        // non-italic.
                        val resultCode = if (resultCodeIndex != -1) cursor.getInt(resultCodeIndex) else 0
                        val ttcIndex = if (ttcIndexIndex != -1) cursor.getInt(ttcIndexIndex) else 0
                        val fontUri = if (fileIdIndex == -1) ContentUris.withAppendedId(uri, cursor.getLong(idIndex))
                        else ContentUris.withAppendedId(fileUri, cursor.getLong(fileIdIndex))
                        val weight = if (weightIndex != -1) cursor.getInt(weightIndex) else 400
                        val italic = italicIndex != -1 && cursor.getInt(italicIndex) == 1
                        fonts.add(FontEntry(fontUri, ttcIndex, weight, italic, resultCode))
                    }
                }
            } finally {
                // The cursor is closed even when the query or a read throws.
                cursor?.close()
            }
            // A null or empty cursor still yields status 0, with an empty font array.
            return BitmapCallback(0, fonts.toTypedArray())
        }

        @JvmStatic
        fun E(value: Int): String {
            // Negative values keep their minus sign after the prefix. For example, E(-1) is "0x-1"
            // and E(255) is "0xff".
            return "0x" + value.toString(16)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun O(source: BufferedInput): ZipRecord {
            // Every record must begin with the fixed signature 33639248. The error message shows
            // both values in hex through E.
            val signature = source.readIntLe()
            if (signature != 33639248) {
                throw IOException("bad zip: expected " + E(33639248) + " but was " + E(signature))
            }
            // Skips two 2-byte fields that aren't used here.
            source.skip(4L)
            val flags = source.readShortLe().toInt() and 0xffff
            // In the ZIP format, flag bit 0 marks an encrypted entry. Such entries are refused.
            if (flags and 1 != 0) {
                throw IOException("unsupported zip: general purpose bit flag=" + E(flags))
            }
            // Each 16-bit field is masked with 0xffff so that values of 32768 and above stay
            // positive.
            val compressionMethod = source.readShortLe().toInt() and 0xffff
            val time = source.readShortLe().toInt() and 0xffff
            val date = source.readShortLe().toInt() and 0xffff
            val lastModifiedAtMillis: Long?
            if (time == -1) {
                lastModifiedAtMillis = null
            } else {
                val calendar: Calendar = GregorianCalendar()
                // Field 14 is Calendar.MILLISECOND. Clearing it makes the result whole seconds,
                // which fits the packed time's 2-second step.
                calendar.set(14, 0)
                // The packed fields are decoded as follows. The year is bits 9 to 15 plus 1980,
                // and the month is bits 5 to 8 made 0-based for Calendar. The day is bits 0 to 4,
                // the hour bits 11 to 15 and the minute bits 5 to 10. The seconds are bits 0 to 4
                // doubled. For example, time 25000 gives 12:13:16. GregorianCalendar uses the
                // default time zone, so the millis depend on the device zone.
                calendar.set(
                    (date shr 9 and 0x7f) + 1980, (date shr 5 and 0xf) - 1, date and 0x1f, time shr 11 and 0x1f,
                    time shr 5 and 0x3f, (time and 0x1f) shl 1
                )
                lastModifiedAtMillis = calendar.time.time
            }
            // This 4-byte field is read and discarded.
            source.readIntLe()
            val compressedSize = LongHolder()
            // Sizes and the offset are unsigned 32-bit values, so they are widened to Long and
            // masked. A value of 0xffffffff therefore stays 4294967295 rather than -1.
            compressedSize.value = source.readIntLe().toLong() and 0xffffffffL
            val size = LongHolder()
            size.value = source.readIntLe().toLong() and 0xffffffffL
            val nameLength = source.readShortLe().toInt() and 0xffff
            val extraLength = source.readShortLe().toInt() and 0xffff
            val commentLength = source.readShortLe().toInt() and 0xffff
            // Skips 8 bytes of fields that aren't used here.
            source.skip(8L)
            val offset = LongHolder()
            offset.value = source.readIntLe().toLong() and 0xffffffffL
            val name = source.readUtf8(nameLength.toLong())
            // A name containing NUL is refused.
            if (name.contains('\u0000')) {
                throw IOException("bad zip: filename contains 0x00")
            }
            var extraSize: Long
            // A 32-bit field equal to 4294967295 means the real value is in the zip64 extra block,
            // which needs 8 bytes per such field. For example, a saturated size and offset require
            // 16 bytes.
            if (size.value == 4294967295L) {
                extraSize = 8 + 0L
            } else {
                extraSize = 0L
            }
            if (compressedSize.value == 4294967295L) {
                extraSize += 8L
            }
            val requiredZip64Size = if (offset.value == 4294967295L) extraSize + 8 else extraSize
            val hasZip64Extra = BooleanHolder()
            // The extra reader may replace size, compressedSize and offset through their holders.
            // The values returned below are read from the holders only after this call.
            P(source, extraLength, Zip64ExtraReader(hasZip64Extra, requiredZip64Size, size, source, compressedSize, offset))
            // If any field was saturated, a missing zip64 block is an error rather than a silent
            // use of the placeholder value.
            if (requiredZip64Size > 0L && !hasZip64Extra.value) {
                throw IOException("bad zip: zip64 extra required but absent")
            }
            val comment = source.readUtf8(commentLength.toLong())
            // Names resolve under the root "/", and a trailing slash marks a directory.
            val path: PathName = PathFactory.of("/", false).resolve(name)
            val isDirectory = name.endsWith("/", false)
            return ZipRecord(
                path, isDirectory, comment, compressedSize.value, size.value, compressionMethod,
                lastModifiedAtMillis, offset.value
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun P(source: BufferedInput, extraLength: Int, handler: Function2<Int, Long, Unit>) {
            // Walks the extra field as a series of blocks. Each block is a 2-byte id, a 2-byte
            // size and that many data bytes, and handler is called once per block. An extraLength
            // of 0 reads nothing.
            var remaining = extraLength.toLong()
            while (remaining != 0L) {
                // Fewer than 4 remaining bytes can't hold a block header.
                if (remaining < 4L) {
                    throw IOException("bad zip: truncated header in extra field")
                }
                val headerId = source.readShortLe().toInt() and 0xffff
                val dataSize = source.readShortLe().toLong() and 0xffffL
                val afterHeader = remaining - 4
                if (afterHeader < dataSize) {
                    throw IOException("bad zip: truncated value in extra field")
                }
                // The block data is buffered up front. Comparing the buffer size before and after
                // handler then shows how much it consumed.
                source.require(dataSize)
                val buffer = source.buffer
                val sizeBefore = buffer.size
                handler.invoke(headerId, dataSize)
                // unread is dataSize minus the bytes handler consumed. For example, dataSize 8
                // with 5 bytes read leaves 3 to skip, while reading more than 8 is an error.
                val unread = buffer.size + dataSize - sizeBefore
                if (unread < 0L) {
                    throw IOException("unsupported zip: too many bytes processed for $headerId")
                }
                if (unread > 0L) {
                    buffer.skip(unread)
                }
                // For example, extraLength 12 holding one 8-byte block gives 12 - 4 - 8 = 0, which
                // ends the loop.
                remaining = afterHeader - dataSize
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun Q(input: DataInput, id: String): Zone {
            // A leading byte selects how the zone is stored. Any value other than 67, 70 or 80 is
            // rejected with an IOException.
            val encoding = input.readUnsignedByte()
            if (encoding != 67) {
                if (encoding != 70) {
                    if (encoding != 80) {
                        throw IOException("Invalid encoding")
                    }
                    // Encoding 80 returns the compiled zone as read, without the caching wrapper.
                    return CompiledZone.readFrom(input, id)
                }
                val nameKey = input.readUTF()
                // Both offsets use the compact encoding read by R and are narrowed to Int
                // milliseconds.
                val wallOffset = R(input).toInt()
                val standardOffset = R(input).toInt()
                val fixed = FixedZone(id, wallOffset, nameKey, standardOffset)
                val utc = Zone.UTC
                // When the fixed zone equals Zone.UTC, the shared instance is returned instead of
                // the new one.
                return if (fixed == utc) utc else fixed
            }
            val zone = CompiledZone.readFrom(input, id)
            // Encoding 67 always yields a CachingZone. It wraps the compiled zone only when it
            // isn't one already.
            return if ((zone as Any) is CachingZone) (zone as Any) as CachingZone else CachingZone(zone)
        }

        // Reads a time value stored in one of four compact encodings selected by the top two bits
        @JvmStatic
        @Throws(IOException::class)
        fun R(input: DataInput): Long {
            // The two top bits of the first byte pick the encoding. 3 reads a raw 8-byte value, 2
            // reads four more bytes counted in seconds, 1 reads three more bytes counted in
            // minutes, and 0 uses only this byte counted in half hours. The result is always in
            // milliseconds.
            val firstByte = input.readUnsignedByte()
            val kind = firstByte shr 6
            val value: Long
            val unit: Long
            if (kind != 1) {
                if (kind != 2) {
                    if (kind == 3) {
                        return input.readLong()
                    }
                    // Shifting left 26 and then arithmetically right 26 keeps the low six bits as
                    // a signed value. For example, 0x02 gives 2 × 1800000 = 3600000, and 0x3F
                    // gives -1 × 1800000 = -1800000.
                    value = (firstByte shl 26 shr 26).toLong()
                    unit = 1800000L
                } else {
                    value = (firstByte.toLong() shl 58 shr 26) or (input.readUnsignedByte() shl 24).toLong() or
                            (input.readUnsignedByte() shl 16).toLong() or (input.readUnsignedByte() shl 8).toLong() or
                            input.readUnsignedByte().toLong()
                    unit = 1000L
                }
            } else {
                // The six low bits of the first byte land at bits 24 to 29, with their sign
                // carried upward. Three more bytes then fill the lower 24 bits, giving a signed
                // 30-bit count of minutes. For example, 0x40 0x00 0x00 0x3C gives 60 × 60000 =
                // 3600000.
                val high = (firstByte shl 26 shr 2) or (input.readUnsignedByte() shl 16) or (input.readUnsignedByte() shl 8)
                value = (input.readUnsignedByte() or high).toLong()
                unit = 60000L
            }
            return value * unit
        }

        @JvmStatic
        @Throws(IOException::class)
        fun S(source: BufferedInput, info: FileInfo?): FileInfo? {
            val lastModified = ValueHolder()
            // Seeded from the given info, so the value survives when no timestamp block is
            // present.
            lastModified.value = if (info != null) info.lastModifiedAtMillis as Long? else null
            val lastAccessed = ValueHolder()
            val created = ValueHolder()
            val signature = source.readIntLe()
            // Local records use their own signature, 67324752, which differs from the one checked
            // in O.
            if (signature != 67324752) {
                throw IOException("bad zip: expected " + E(67324752) + " but was " + E(signature))
            }
            source.skip(2L)
            val flags = source.readShortLe().toInt() and 0xffff
            if (flags and 1 != 0) {
                throw IOException("unsupported zip: general purpose bit flag=" + E(flags))
            }
            source.skip(18L)
            val nameLength = source.readShortLe().toLong() and 0xffffL
            val extraLength = source.readShortLe().toInt() and 0xffff
            source.skip(nameLength)
            // Without info the extra field is still skipped, so the source always ends up past the
            // header.
            if (info == null) {
                source.skip(extraLength.toLong())
                return null
            }
            P(source, extraLength, TimestampExtraReader(source, lastModified, lastAccessed, created))
            // Everything except the three timestamps is copied from info, and the third argument
            // is passed as null.
            return FileInfo(
                info.isRegularFile, info.isDirectory, null, info.size as Long?, created.value as Long?,
                lastModified.value as Long?, lastAccessed.value as Long?
            )
        }

        // Fills every unset text style attribute with its default and resolves the text direction
        @JvmStatic
        fun U(style: TextStyleData, direction: Direction): TextStyleData {
            val spanStyle = style.spanStyle
            val foreground = spanStyle.foreground.takeOrElse(DefaultForeground.INSTANCE)
            val fontSizeValue = spanStyle.fontSize
            val fontSize = if (TextUnits.isUnspecified(fontSizeValue)) SpanDefaults.DEFAULT_FONT_SIZE else fontSizeValue
            val fontWeight = spanStyle.fontWeight ?: WeightValue.NORMAL
            // An unset style defaults to 0 and an unset synthesis to 1.
            val fontStyle = FontStyleValue(spanStyle.fontStyle?.value ?: 0)
            val fontSynthesis = SynthesisValue(spanStyle.fontSynthesis?.value ?: 1)
            val fontFamily = spanStyle.fontFamily ?: FamilyValue.DEFAULT
            val fontFeatureSettings = spanStyle.fontFeatureSettings ?: ""
            val letterSpacingValue = spanStyle.letterSpacing
            val letterSpacing = if (TextUnits.isUnspecified(letterSpacingValue)) SpanDefaults.DEFAULT_LETTER_SPACING
            else letterSpacingValue
            val baselineShift = BaselineShiftValue(spanStyle.baselineShift?.value ?: 0.0f)
            val geometricTransform = spanStyle.geometricTransform ?: GeometricTransform.NONE
            // Without a locale list, LocaleSource's current list is taken at the time of this
            // call.
            val localeList = spanStyle.localeList ?: LocaleSource.instance.current()
            val backgroundValue = spanStyle.background
            val background = if (backgroundValue == Colors.UNSPECIFIED) SpanDefaults.DEFAULT_BACKGROUND else backgroundValue
            val decoration = spanStyle.decoration ?: Decoration.NONE
            val shadow = spanStyle.shadow ?: ShadowSpec.NONE
            val drawStyle = spanStyle.drawStyle ?: DrawModes.FILL
            val resolvedSpan = SpanStyleData(
                foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, geometricTransform, localeList, background,
                decoration, shadow, drawStyle
            )
            val paragraphStyle = style.paragraphStyle
            val textAlign = TextAlignment(paragraphStyle.textAlign)
            val textDirection = paragraphStyle.textDirection
            val directionValue: Int
            // A text direction of 3 resolves to 4 or 5 from the layout direction, and an unset one
            // to 1 or 2. Any other value is kept.
            if (textDirection != null && textDirection.value == 3) {
                val ordinal = direction.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw androidx.fragment.app.y_2(11)
                    }
                    directionValue = 5
                } else {
                    directionValue = 4
                }
            } else if (textDirection == null) {
                val ordinal = direction.ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw androidx.fragment.app.y_2(11)
                    }
                    directionValue = 2
                } else {
                    directionValue = 1
                }
            } else {
                directionValue = textDirection.value
            }
            val resolvedDirection = DirectionValue(directionValue)
            val lineHeightValue = paragraphStyle.lineHeight
            val lineHeight = if (TextUnits.isUnspecified(lineHeightValue)) ParagraphDefaults.DEFAULT_LINE_HEIGHT
            else lineHeightValue
            val textIndent = paragraphStyle.textIndent ?: IndentValue.NONE
            val platformParagraph = paragraphStyle.platformStyle
            val lineHeightStyle = paragraphStyle.lineHeightStyle
            val lineBreak = LineBreakValue(paragraphStyle.lineBreak)
            val hyphens = HyphenationValue(paragraphStyle.hyphens)
            val textMotion = paragraphStyle.textMotion ?: MotionValue.STATIC
            val resolvedParagraph = ParagraphStyleData(
                textAlign, resolvedDirection, lineHeight, textIndent, platformParagraph,
                lineHeightStyle, lineBreak, hyphens, textMotion
            )
            // The platform style is passed through unchanged.
            return TextStyleData(resolvedSpan, resolvedParagraph, style.platformStyle)
        }

        @JvmStatic
        fun a(f1: Float, f2: Float): Long {
            // f1 fills the high 32 bits and f2 the low 32. The mask stops a negative f2 bit
            // pattern from sign-extending over f1. For example, a(1.0f, 2.0f) is
            // 0x3F80000040000000.
            val high = java.lang.Float.floatToIntBits(f1).toLong()
            val packed = (java.lang.Float.floatToIntBits(f2).toLong() and 0xffffffffL) or (high shl 32)
            return packed
        }

        @JvmStatic
        fun b(builderAction: (JsonSettingsBuilder) -> Unit): ConfiguredJson {
            val from = JsonFormat.DEFAULT
            val builder = JsonSettingsBuilder(from)
            builderAction(builder)
            // The defaults are the discriminator "type" and an indent of four spaces. Comparing
            // against them tells whether the caller changed them.
            if (builder.useArrayPolymorphism && builder.classDiscriminator != "type") {
                throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
            }
            val prettyPrint = builder.prettyPrint
            val indent = builder.prettyPrintIndent
            // A custom indent is refused unless pretty printing is on.
            if (!prettyPrint) {
                if (indent != "    ") {
                    throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
                }
            } else if (indent != "    ") {
                // With pretty printing on, a custom indent may contain only spaces, tabs, CR and
                // LF. An empty indent passes.
                var allWhitespace = false
                var index = 0
                while (true) {
                    if (index >= indent.length) {
                        allWhitespace = true
                        break
                    }
                    val ch = indent[index]
                    if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                        break
                    }
                    index++
                }
                if (!allWhitespace) {
                    throw IllegalArgumentException(
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent"
                    )
                }
            }
            val settings = JsonSettings(
                builder.encodeDefaults, builder.ignoreUnknownKeys, builder.isLenient,
                builder.allowStructuredMapKeys, builder.prettyPrint, builder.explicitNulls, builder.prettyPrintIndent,
                builder.coerceInputValues, builder.useArrayPolymorphism, builder.classDiscriminator,
                builder.allowSpecialFloatingPointValues, builder.useAlternativeNames, builder.namingStrategy,
                builder.decodeEnumsCaseInsensitive
            )
            return ConfiguredJson(settings, builder.serializersModule)
        }

        @JvmStatic
        fun c(list: List<*>, index: Int) {
            val size = list.size
            // Valid indexes run from 0 up to size - 1, so an empty list rejects every index.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        // Checks whether the input starts with MP4 boxes; fragmented tells whether a fragmented file is expected
        @JvmStatic
        fun c0(input: InputSource, fragmented: Boolean, acceptHeic: Boolean): Boolean {
            val inputLength = input.getLength()
            // A length of -1 means the input length is unknown. lengthSign is 0 in that case, so
            // the 4096-byte cap applies.
            val lengthSign = if (inputLength < -1L) -1 else if (inputLength == -1L) 0 else 1
            // When the length is known and at most 4096, the whole input is searched; otherwise
            // only the first 4096 bytes are. For example, a 1000-byte input is searched fully.
            var bytesToSearch = (if (lengthSign != 0 && inputLength <= 4096L) inputLength else 4096L).toInt()
            val buffer = ByteReader(64)
            var bytesSearched = 0
            var foundGoodFileType = false
            var isFragmented = false
            while (true) {
                if (bytesSearched < bytesToSearch) {
                    buffer.reset(8)
                    // Only peek calls are used, so the read position of the input is left
                    // untouched. Reaching the end while reading a header ends the search as not
                    // fragmented.
                    if (input.peekFully(buffer.data, 0, 8, true)) {
                        var atomSize = buffer.readUnsignedInt()
                        val atomType = buffer.readInt()
                        val headerSize: Int
                        // A size of 1 means a 64-bit size follows the type, which makes the header
                        // 16 bytes long.
                        if (atomSize == 1L) {
                            input.peekBytes(8, buffer.data, 8)
                            buffer.setLimit(16)
                            atomSize = buffer.readUnsignedLong()
                            headerSize = 16
                        } else {
                            // A size of 0 means the atom runs to the end of the input. The peek
                            // position is already past the 8-byte header, hence the + 8. With an
                            // unknown length the size stays 0, and the check below rejects it.
                            if (atomSize == 0L) {
                                val length = input.getLength()
                                if (length != -1L) {
                                    atomSize = length - input.getPeekPosition() + 8
                                }
                            }
                            headerSize = 8
                        }
                        val headerLength = headerSize.toLong()
                        // An atom smaller than its own header can't be parsed, so the input is not
                        // accepted.
                        if (atomSize < headerLength) {
                            return false
                        }
                        bytesSearched += headerSize
                        // For this type only the header is consumed. The window grows by the atom
                        // size, clamped to the input length when that is known, so the atom's
                        // children are walked next.
                        if (atomType == 1836019574) {
                            bytesToSearch += atomSize.toInt()
                            if (lengthSign != 0 && bytesToSearch > inputLength) {
                                bytesToSearch = inputLength.toInt()
                            }
                            continue
                        }
                        // Either of these two types marks the input as fragmented and stops the
                        // search.
                        if (atomType != 1836019558 && atomType != 1836475768) {
                            // This type counts as an accepted file type on its own, without any
                            // brand check.
                            if (atomType == 1835295092) {
                                foundGoodFileType = true
                            }
                            // An atom that reaches past the window ends the search, and the flags
                            // found so far decide the result.
                            if (bytesSearched + atomSize - headerLength >= bytesToSearch) {
                                isFragmented = false
                                break
                            }
                            val atomDataSize = (atomSize - headerLength).toInt()
                            bytesSearched += atomDataSize
                            if (atomType == 1718909296) {
                                // A brand list shorter than 8 bytes rejects the input.
                                if (atomDataSize < 8) {
                                    return false
                                }
                                buffer.reset(atomDataSize)
                                input.peekBytes(0, buffer.data, atomDataSize)
                                val brandsCount = atomDataSize / 4
                                for (brandIndex in 0 until brandsCount) {
                                    // The second 4-byte word is skipped and never compared as a
                                    // brand. For example, a 16-byte atom is checked at words 0, 2
                                    // and 3.
                                    if (brandIndex == 1) {
                                        buffer.skipBytes(4)
                                    } else {
                                        val brand = buffer.readInt()
                                        var compatible = false
                                        // A brand is accepted when its top 24 bits equal 3368816,
                                        // when it equals 1751476579 and acceptHeic is set, or when
                                        // it appears in m. The first accepted brand ends the scan.
                                        if (brand ushr 8 != 3368816 && (brand != 1751476579 || !acceptHeic)) {
                                            val brands = m
                                            var candidate = 0
                                            // 29 is the number of entries in m, so this bound has
                                            // to follow any change to that table.
                                            while (candidate < 29) {
                                                if (brands[candidate] == brand) {
                                                    compatible = true
                                                    break
                                                }
                                                candidate++
                                            }
                                        } else {
                                            compatible = true
                                        }
                                        if (compatible) {
                                            foundGoodFileType = true
                                            break
                                        }
                                    }
                                }
                                // A brand list with no accepted brand rejects the input at once,
                                // without looking at later atoms.
                                if (!foundGoodFileType) {
                                    return false
                                }
                            } else if (atomDataSize != 0) {
                                // Other atoms are skipped by moving only the peek position.
                                input.advancePeekPosition(atomDataSize)
                            }
                            continue
                        }
                        isFragmented = true
                        break
                    }
                }
                isFragmented = false
                break
            }
            // Returns true only when an accepted file type was seen and the fragmented state found
            // matches the one asked for.
            return if (!foundGoodFileType || fragmented != isFragmented) false else true
        }

        @JvmStatic
        fun d(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            // Checks a half-open range. fromIndex == toIndex is an empty range, and toIndex may
            // equal size.
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        @JvmStatic
        fun d0(coroutine: ScopedJob, receiver: ScopedJob, block: suspend Any?.() -> Any?): Any? {
            var result: Any?
            try {
                // Runs block directly on the calling thread, with receiver as the receiver and
                // coroutine as the continuation. A thrown exception becomes a FailedResult, so it
                // goes through job completion like any other result.
                result = (block as Function2<Any?, Any?, Any?>).invoke(receiver, coroutine)
            } catch (e: Throwable) {
                result = FailedResult(e, false)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            // COROUTINE_SUSPENDED is passed on unchanged, and the job completes later through the
            // continuation.
            if (result !== COROUTINE_SUSPENDED) {
                val state = coroutine.makeCompletingOnce(result)
                // Waiting for children is also reported as suspended. A failed final state
                // rethrows its cause; otherwise the unboxed value is returned.
                if (state !== JobStates.COMPLETING_WAITING_CHILDREN) {
                    if (state is FailedResult) {
                        throw state.cause
                    }
                    outcome = JobStates.unbox(state)
                }
            }
            return outcome
        }

        @JvmStatic
        fun e(task: ScheduledTask, queue: TaskLane, message: String) {
            val logger = TaskScheduler.logger
            val queueName = queue.name
            // The message is left-aligned in 22 characters, so the task names line up.
            val padded = String.format("%-22s", message)
            logger.fine(queueName + " " + padded + ": " + task.name)
        }

        @JvmStatic
        fun e0(sdkKind: Int): String {
            // Values outside 0..2 produce text instead of throwing.
            return when (sdkKind) {
                0 -> "Blocking"
                1 -> "Optional"
                2 -> "Async"
                else -> "Invalid(value=$sdkKind)"
            }
        }

        // Adds the solver constraints for every chain of the container in the given orientation
        @JvmStatic
        fun f(container: WidgetContainer, system: Solver, widgets: ArrayList<*>?, orientation: Int) {
            val offset: Int
            val chainsSize: Int
            val chainsArray: Array<ChainHead>
            // Orientation 0 uses the horizontal chains and anchor slots 0 and 1. Any other
            // orientation uses the vertical chains and slots 2 and 3.
            if (orientation == 0) {
                chainsSize = container.horizontalChainsSize
                chainsArray = container.horizontalChainsArray
                offset = 0
            } else {
                chainsSize = container.verticalChainsSize
                chainsArray = container.verticalChainsArray
                offset = 2
            }
            for (chainIndex in 0 until chainsSize) {
                val chainHead = chainsArray[chainIndex]
                val defined = chainHead.defined
                val first: Widget = chainHead.first
                var centerVariable: Variable? = null
                // A chain is measured only once, because defined stays true afterwards. Later
                // calls reuse the counts, visible ends and weighted widgets gathered here.
                if (!defined) {
                    val chainOrientation = chainHead.orientation
                    var anchorOffset = chainOrientation * 2
                    var widget: Widget = first
                    var previous: Widget = widget
                    var done = false
                    while (!done) {
                        // widgetsCount includes widgets with visibility 8, while the visible and
                        // match-constraint fields skip them. Both link arrays are cleared before
                        // being rebuilt on this pass.
                        chainHead.widgetsCount++
                        widget.nextChainWidget[chainOrientation] = null
                        widget.nextMatchConstraintsWidget[chainOrientation] = null
                        val visibility = widget.visibility
                        val anchors: Array<Anchor> = widget.anchors
                        if (visibility != 8) {
                            widget.getLength(chainOrientation)
                            anchors[anchorOffset].getMargin()
                            val nextOffset = anchorOffset + 1
                            anchors[nextOffset].getMargin()
                            anchors[anchorOffset].getMargin()
                            anchors[nextOffset].getMargin()
                            if (chainHead.firstVisibleWidget == null) {
                                chainHead.firstVisibleWidget = widget
                            }
                            chainHead.lastVisibleWidget = widget
                            val behaviour = widget.dimensionBehaviour[chainOrientation]
                            // Only widgets with behaviour 3 and match default 0, 2 or 3 count as
                            // match-constraint widgets. Of those, only defaults 0 and 3 join the
                            // weighted list.
                            if (behaviour == 3) {
                                val matchDefault = widget.matchConstraintDefault[chainOrientation]
                                if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                    chainHead.widgetsMatchCount++
                                    val weight = widget.weight[chainOrientation]
                                    if (weight > 0.0f) {
                                        chainHead.totalWeight += weight
                                    }
                                    if (widget.visibility != 8 && behaviour == 3 && (matchDefault == 0 || matchDefault == 3)) {
                                        // A negative weight counts as undefined. Having both kinds
                                        // in one chain sets hasComplexMatchWeights below.
                                        if (weight < 0.0f) {
                                            chainHead.hasUndefinedWeights = true
                                        } else {
                                            chainHead.hasDefinedWeights = true
                                        }
                                        if (chainHead.weightedMatchConstraintsWidgets == null) {
                                            chainHead.weightedMatchConstraintsWidgets = ArrayList()
                                        }
                                        chainHead.weightedMatchConstraintsWidgets!!.add(widget)
                                    }
                                    if (chainHead.firstMatchConstraintWidget == null) {
                                        chainHead.firstMatchConstraintWidget = widget
                                    }
                                    val lastMatch = chainHead.lastMatchConstraintWidget
                                    if (lastMatch != null) {
                                        lastMatch.nextMatchConstraintsWidget[chainOrientation] = widget
                                    }
                                    chainHead.lastMatchConstraintWidget = widget
                                }
                            }
                        }
                        if (previous !== widget) {
                            previous.nextChainWidget[chainOrientation] = widget
                        }
                        // The next widget is the owner of this widget's end-anchor target, but
                        // only if that widget's begin anchor points back here. Otherwise the chain
                        // ends at this widget.
                        val nextTarget = anchors[anchorOffset + 1].target
                        var next: Widget?
                        if (nextTarget != null) {
                            next = nextTarget.owner
                            val backTarget = next!!.anchors[anchorOffset].target
                            if (backTarget == null || backTarget.owner !== widget) {
                                next = null
                            }
                        } else {
                            next = null
                        }
                        if (next == null) {
                            next = widget
                            done = true
                        }
                        previous = widget
                        widget = next
                    }
                    val firstVisibleWidget = chainHead.firstVisibleWidget
                    if (firstVisibleWidget != null) {
                        firstVisibleWidget.anchors[anchorOffset].getMargin()
                    }
                    val lastVisibleWidget = chainHead.lastVisibleWidget
                    if (lastVisibleWidget != null) {
                        anchorOffset++
                        lastVisibleWidget.anchors[anchorOffset].getMargin()
                    }
                    chainHead.last = widget
                    // A horizontal chain in RTL has its head at the last widget, so its style and
                    // bias are read from there.
                    if (chainOrientation == 0 && chainHead.isRtl) {
                        chainHead.head = widget
                    } else {
                        chainHead.head = first
                    }
                    chainHead.hasComplexMatchWeights = chainHead.hasDefinedWeights && chainHead.hasUndefinedWeights
                }
                chainHead.defined = true
                // With a widget list, constraints are added only for chains whose first widget is
                // in it. A null list means every chain gets constraints.
                if (widgets == null || widgets.contains(first)) {
                    val last: Widget = chainHead.last
                    val firstVisible: Widget? = chainHead.firstVisibleWidget
                    var lastVisible: Widget? = chainHead.lastVisibleWidget
                    val head: Widget = chainHead.head
                    var totalWeights = chainHead.totalWeight
                    val isWrapContent = container.dimensionBehaviour[orientation] == 2
                    val isChainSpread: Boolean
                    val isChainSpreadInside: Boolean
                    val isChainPacked: Boolean
                    if (orientation == 0) {
                        val chainStyle = head.horizontalChainStyle
                        isChainSpread = chainStyle == 0
                        isChainSpreadInside = chainStyle == 1
                        isChainPacked = chainStyle == 2
                    } else {
                        val chainStyle = head.verticalChainStyle
                        isChainSpread = chainStyle == 0
                        isChainSpreadInside = chainStyle == 1
                        isChainPacked = chainStyle == 2
                    }
                    var widget: Widget = first
                    var done = false
                    val containerAnchors: Array<Anchor> = container.anchors
                    while (!done) {
                        val begin = widget.anchors[offset]
                        // Strengths go straight to the solver. A packed chain ties its inner
                        // widgets with strength 8, so they stay together.
                        var strength = if (isChainPacked) 1 else 4
                        var margin = begin.getMargin()
                        val behaviours = widget.dimensionBehaviour
                        val isSpreadMatch = behaviours[orientation] == 3 && widget.matchConstraintDefault[orientation] == 0
                        val beginTarget = begin.target
                        if (beginTarget != null && widget !== first) {
                            margin = beginTarget.getMargin() + margin
                        }
                        if (isChainPacked && widget !== first && widget !== firstVisible) {
                            strength = 8
                        }
                        val target = begin.target
                        if (target != null) {
                            if (widget === firstVisible) {
                                // Each begin anchor is kept at or beyond its target plus margin.
                                // It is then pulled to the target by an equality whose strength
                                // depends on the chain style and match mode.
                                system.addGreaterThan(begin.solverVariable, target.solverVariable, margin, 6)
                            } else {
                                system.addGreaterThan(begin.solverVariable, target.solverVariable, margin, 8)
                            }
                            if (isSpreadMatch && !isChainPacked) {
                                strength = 5
                            }
                            val finalStrength =
                                if (widget === firstVisible && isChainPacked && widget.inBarrier[orientation]) 5 else strength
                            system.addEquality(begin.solverVariable, begin.target!!.solverVariable, margin, finalStrength)
                        }
                        val widgetAnchors = widget.anchors
                        // With a wrap-content container, match-constraint widgets can't get a
                        // negative size, and every widget's begin stays at or after the
                        // container's begin.
                        if (isWrapContent) {
                            if (widget.visibility != 8 && behaviours[orientation] == 3) {
                                system.addGreaterThan(
                                    widgetAnchors[offset + 1].solverVariable,
                                    widgetAnchors[offset].solverVariable, 0, 5
                                )
                            }
                            system.addGreaterThan(widgetAnchors[offset].solverVariable, containerAnchors[offset].solverVariable, 0, 8)
                        }
                        val nextTarget = widgetAnchors[offset + 1].target
                        var next: Widget?
                        if (nextTarget != null) {
                            next = nextTarget.owner
                            val backTarget = next!!.anchors[offset].target
                            if (backTarget == null || backTarget.owner !== widget) {
                                next = null
                            }
                        } else {
                            next = null
                        }
                        if (next != null) {
                            widget = next
                        } else {
                            done = true
                        }
                    }
                    if (lastVisible != null) {
                        val lastAnchors = last.anchors
                        val endOffset = offset + 1
                        // The last visible widget's end is kept at or before the chain's end
                        // target. It is pinned to the container's end when it is a spread match
                        // widget in a non-packed chain, or when the chain is packed.
                        if (lastAnchors[endOffset].target != null) {
                            val end = lastVisible.anchors[endOffset]
                            if (lastVisible.dimensionBehaviour[orientation] == 3 &&
                                lastVisible.matchConstraintDefault[orientation] == 0 && !isChainPacked &&
                                end.target!!.owner === container
                            ) {
                                system.addEquality(end.solverVariable, end.target!!.solverVariable, -end.getMargin(), 5)
                            } else if (isChainPacked) {
                                val endTarget = end.target!!
                                if (endTarget.owner === container) {
                                    system.addEquality(end.solverVariable, endTarget.solverVariable, -end.getMargin(), 4)
                                }
                            }
                            system.addLowerThan(
                                end.solverVariable, last.anchors[endOffset].target!!.solverVariable,
                                -end.getMargin(), 6
                            )
                        }
                    }
                    // A wrap-content container grows to enclose the last widget's end plus its
                    // margin.
                    if (isWrapContent) {
                        val endOffset = offset + 1
                        val containerEnd = containerAnchors[endOffset].solverVariable
                        val lastEnd = last.anchors[endOffset]
                        system.addGreaterThan(containerEnd, lastEnd.solverVariable, lastEnd.getMargin(), 8)
                    }
                    val matchWidgets = chainHead.weightedMatchConstraintsWidgets
                    if (matchWidgets != null) {
                        val size = matchWidgets.size
                        if (size > 1) {
                            // When every weight is undefined, each one counts as 1, so the total
                            // becomes the number of match widgets.
                            if (chainHead.hasUndefinedWeights && !chainHead.hasComplexMatchWeights) {
                                totalWeights = chainHead.widgetsMatchCount.toFloat()
                            }
                            var lastMatch: Widget? = null
                            var lastWeight = 0.0f
                            for (matchIndex in 0 until size) {
                                val match = matchWidgets[matchIndex] as Widget
                                var weight = match.weight[orientation]
                                val matchAnchors = match.anchors
                                if (weight < 0.0f) {
                                    if (chainHead.hasComplexMatchWeights) {
                                        system.addEquality(
                                            matchAnchors[offset + 1].solverVariable,
                                            matchAnchors[offset].solverVariable, 0, 4
                                        )
                                        continue
                                    }
                                    weight = 1.0f
                                }
                                // A weight of 0 collapses the widget to zero size and leaves it
                                // out of the ratio chain.
                                if (weight == 0.0f) {
                                    system.addEquality(
                                        matchAnchors[offset + 1].solverVariable,
                                        matchAnchors[offset].solverVariable, 0, 8
                                    )
                                    continue
                                }
                                if (lastMatch != null) {
                                    val lastMatchAnchors = lastMatch.anchors
                                    val begin = lastMatchAnchors[offset].solverVariable
                                    val end = lastMatchAnchors[offset + 1].solverVariable
                                    val nextBegin = matchAnchors[offset].solverVariable
                                    val nextEnd = matchAnchors[offset + 1].solverVariable
                                    // Each row ties the previous match widget's size to this one's
                                    // by their weight ratio. For example, weights 1 and 3 give a
                                    // ratio of 1/3, so the first widget is a third as large as the
                                    // second. Equal weights give equal sizes.
                                    val row = system.createRow()
                                    row.constantValue = 0.0f
                                    if (totalWeights != 0.0f && lastWeight != weight) {
                                        if (lastWeight == 0.0f) {
                                            row.variables.put(begin, 1.0f)
                                            row.variables.put(end, -1.0f)
                                        } else if (weight == 0.0f) {
                                            row.variables.put(nextBegin, 1.0f)
                                            row.variables.put(nextEnd, -1.0f)
                                        } else {
                                            val ratio = lastWeight / totalWeights / (weight / totalWeights)
                                            row.variables.put(begin, 1.0f)
                                            row.variables.put(end, -1.0f)
                                            row.variables.put(nextEnd, ratio)
                                            row.variables.put(nextBegin, -ratio)
                                        }
                                    } else {
                                        row.variables.put(begin, 1.0f)
                                        row.variables.put(end, -1.0f)
                                        row.variables.put(nextEnd, 1.0f)
                                        row.variables.put(nextBegin, -1.0f)
                                    }
                                    system.addConstraint(row)
                                }
                                lastWeight = weight
                                lastMatch = match
                            }
                        }
                    }
                    // A packed chain, or one with a single visible widget, is placed as one block
                    // between the chain's outer targets using the head's bias.
                    if (firstVisible != null && (firstVisible === lastVisible || isChainPacked)) {
                        val begin = first.anchors[offset]
                        val lastAnchors = last.anchors
                        val endOffset = offset + 1
                        var end = lastAnchors[endOffset]
                        val beginTarget = begin.target?.solverVariable
                        val endTarget = end.target?.solverVariable
                        val firstBegin = firstVisible.anchors[offset]
                        if (lastVisible != null) {
                            end = lastVisible.anchors[endOffset]
                        }
                        if (beginTarget != null && endTarget != null) {
                            val bias = if (orientation == 0) head.horizontalBias else head.verticalBias
                            val beginMargin = firstBegin.getMargin()
                            val endMargin = end.getMargin()
                            system.addCentering(
                                firstBegin.solverVariable, beginTarget, beginMargin, bias, endTarget,
                                end.solverVariable, endMargin, 7
                            )
                        }
                    } else if (isChainSpread && firstVisible != null) {
                        val matchCount = chainHead.widgetsMatchCount
                        // When every widget in the chain is a match-constraint widget, the
                        // centering uses strength 8 instead of 5.
                        val applyFixedEquality = matchCount > 0 && chainHead.widgetsCount == matchCount
                        var previousVisible: Widget = firstVisible
                        var current: Widget? = previousVisible
                        while (current != null) {
                            var next: Widget? = current.nextChainWidget[orientation]
                            // Widgets with visibility 8 are skipped when looking for the neighbour
                            // to center against.
                            while (next != null && next.visibility == 8) {
                                next = next.nextChainWidget[orientation]
                            }
                            if (next != null || current === lastVisible) {
                                val currentAnchors = current.anchors
                                val beginAnchor = currentAnchors[offset]
                                val beginVariable = beginAnchor.solverVariable
                                var beginTargetVariable = beginAnchor.target?.solverVariable
                                if (previousVisible !== current) {
                                    beginTargetVariable = previousVisible.anchors[offset + 1].solverVariable
                                } else if (current === firstVisible) {
                                    val firstTarget = first.anchors[offset].target
                                    beginTargetVariable = firstTarget?.solverVariable
                                }
                                val beginAnchorMargin = beginAnchor.getMargin()
                                val endOffset = offset + 1
                                var endMargin = currentAnchors[endOffset].getMargin()
                                val endTargetAnchor: Anchor?
                                val endTargetVariable: Variable?
                                if (next != null) {
                                    endTargetAnchor = next.anchors[offset]
                                    endTargetVariable = endTargetAnchor.solverVariable
                                } else {
                                    endTargetAnchor = last.anchors[endOffset].target
                                    endTargetVariable = endTargetAnchor?.solverVariable
                                }
                                val endVariable = currentAnchors[endOffset].solverVariable
                                if (endTargetAnchor != null) {
                                    endMargin = endTargetAnchor.getMargin() + endMargin
                                }
                                var beginMargin = previousVisible.anchors[endOffset].getMargin() + beginAnchorMargin
                                if (beginVariable != null && beginTargetVariable != null && endTargetVariable != null &&
                                    endVariable != null
                                ) {
                                    if (current === firstVisible) {
                                        beginMargin = firstVisible.anchors[offset].getMargin()
                                    }
                                    if (current === lastVisible) {
                                        endMargin = lastVisible!!.anchors[endOffset].getMargin()
                                    }
                                    system.addCentering(
                                        beginVariable, beginTargetVariable, beginMargin, 0.5f, endTargetVariable,
                                        endVariable, endMargin, if (applyFixedEquality) 8 else 5
                                    )
                                }
                            }
                            if (current.visibility != 8) {
                                previousVisible = current
                            }
                            current = next
                        }
                    } else if (isChainSpreadInside && firstVisible != null) {
                        val matchCount = chainHead.widgetsMatchCount
                        val applyFixedEquality = matchCount > 0 && chainHead.widgetsCount == matchCount
                        var current: Widget? = firstVisible
                        var previousVisible: Widget = firstVisible
                        while (current != null) {
                            var next: Widget? = current.nextChainWidget[orientation]
                            while (next != null && next.visibility == 8) {
                                next = next.nextChainWidget[orientation]
                            }
                            // Spread inside centers only the inner visible widgets. The outer two
                            // are pinned to the chain ends below.
                            if (current !== firstVisible && current !== lastVisible && next != null) {
                                if (next === lastVisible) {
                                    next = null
                                }
                                val currentAnchors = current.anchors
                                val beginAnchor = currentAnchors[offset]
                                val beginVariable = beginAnchor.solverVariable
                                val previousAnchors = previousVisible.anchors
                                val endOffset = offset + 1
                                val beginTargetVariable = previousAnchors[endOffset].solverVariable
                                val beginAnchorMargin = beginAnchor.getMargin()
                                val endAnchorMargin = currentAnchors[endOffset].getMargin()
                                val endTargetAnchor: Anchor?
                                val endTargetVariable: Variable?
                                val endVariable: Variable?
                                if (next != null) {
                                    endTargetAnchor = next.anchors[offset]
                                    endTargetVariable = endTargetAnchor.solverVariable
                                    endVariable = endTargetAnchor.target?.solverVariable
                                } else {
                                    endTargetAnchor = lastVisible!!.anchors[offset]
                                    endTargetVariable = endTargetAnchor?.solverVariable
                                    endVariable = currentAnchors[endOffset].solverVariable
                                }
                                val endMargin =
                                    if (endTargetAnchor != null) endTargetAnchor.getMargin() + endAnchorMargin else endAnchorMargin
                                val beginMargin = previousAnchors[endOffset].getMargin() + beginAnchorMargin
                                val strength = if (applyFixedEquality) 8 else 4
                                if (beginVariable != null && beginTargetVariable != null && endTargetVariable != null &&
                                    endVariable != null
                                ) {
                                    system.addCentering(
                                        beginVariable, beginTargetVariable, beginMargin, 0.5f, endTargetVariable,
                                        endVariable, endMargin, strength
                                    )
                                }
                            }
                            if (current.visibility != 8) {
                                previousVisible = current
                            }
                            current = next
                        }
                        val firstBegin = firstVisible.anchors[offset]
                        val beginTarget = first.anchors[offset].target
                        val endOffset = offset + 1
                        val lastEnd = lastVisible!!.anchors[endOffset]
                        val endTarget = last.anchors[endOffset].target
                        if (beginTarget != null) {
                            if (firstVisible !== lastVisible) {
                                system.addEquality(firstBegin.solverVariable, beginTarget.solverVariable, firstBegin.getMargin(), 5)
                            } else if (endTarget != null) {
                                system.addCentering(
                                    firstBegin.solverVariable, beginTarget.solverVariable, firstBegin.getMargin(), 0.5f,
                                    lastEnd.solverVariable, endTarget.solverVariable, lastEnd.getMargin(), 5
                                )
                            }
                        }
                        if (endTarget != null && firstVisible !== lastVisible) {
                            system.addEquality(lastEnd.solverVariable, endTarget.solverVariable, -lastEnd.getMargin(), 5)
                        }
                    }
                    // For both spread styles, the span from the first visible widget's begin to
                    // the chain's end target is also centered at 0.5.
                    if ((isChainSpread || isChainSpreadInside) && firstVisible != null && firstVisible !== lastVisible) {
                        val firstAnchors = firstVisible.anchors
                        val begin = firstAnchors[offset]
                        if (lastVisible == null) {
                            lastVisible = firstVisible
                        }
                        val endOffset = offset + 1
                        var end = lastVisible.anchors[endOffset]
                        val beginTarget = begin.target?.solverVariable
                        val endTargetVariable = end.target?.solverVariable
                        if (last !== lastVisible) {
                            val lastTarget = last.anchors[endOffset].target
                            if (lastTarget != null) {
                                centerVariable = lastTarget.solverVariable
                            }
                        } else {
                            centerVariable = endTargetVariable
                        }
                        if (firstVisible === lastVisible) {
                            end = firstAnchors[endOffset]
                        }
                        if (beginTarget != null && centerVariable != null) {
                            val beginMargin = begin.getMargin()
                            val endMargin = lastVisible.anchors[endOffset].getMargin()
                            system.addCentering(
                                begin.solverVariable, beginTarget, beginMargin, 0.5f, centerVariable,
                                end.solverVariable, endMargin, 5
                            )
                        }
                    }
                }
            }
        }

        // Waits until no pointer of the current gesture is pressed any more
        @JvmStatic
        suspend fun g(scope: PointerAwaitScope) {
            val changes = scope.node.currentEvent.changes
            var anyPressed = false
            for (index in 0 until changes.size) {
                if ((changes[index] as PointerChange).pressed) {
                    anyPressed = true
                    break
                }
            }
            // Returns at once when nothing is pressed in the current event, without waiting for
            // another event.
            if (!anyPressed) {
                return
            }
            do {
                // Events are awaited in the Final pass, after the other passes have seen them.
                val event = scope.awaitEvent(PointerPass.Final) as PointerEventData
                val eventChanges = event.changes
                var stillPressed = false
                for (index in 0 until eventChanges.size) {
                    if ((eventChanges[index] as PointerChange).pressed) {
                        stillPressed = true
                        break
                    }
                }
            } while (stillPressed)
        }

        @JvmStatic
        fun g0(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int,
        ): Context {
            // Reads the overlay attribute from o. A value of 0 means no overlay is set.
            val array = context.obtainStyledAttributes(attrs, o, defStyleAttr, defStyleRes)
            val resourceId: Int = array.getResourceId(0, 0)
            array.recycle()
            // A context already wrapped with the same overlay is returned as it is, so overlays
            // aren't stacked on repeated calls.
            val alreadyApplied = context is ThemedContext && context.themeResId == resourceId
            if (resourceId != 0 && !alreadyApplied) {
                val f = ThemedContext(context, resourceId)
                val array2 = context.obtainStyledAttributes(attrs, n)
                var resourceId2: Int = array2.getResourceId(0, 0)
                val resourceId3: Int = array2.getResourceId(1, 0)
                array2.recycle()
                // The theme attribute from n is applied again on top of the overlay, android first
                // and then the app attribute. A theme set on the view itself therefore still takes
                // precedence.
                if (resourceId2 == 0) {
                    resourceId2 = resourceId3
                }
                if (resourceId2 != 0) {
                    f.theme.applyStyle(resourceId2, true)
                }
                return f
            }
            return context
        }

        @JvmStatic
        suspend fun h(host: PointerInputHost, block: Function2<Any?, Any?, Any?>) {
            val context = coroutineContext
            val loop = GestureLoop(context, block, null)
            (host as PointerInputNode).awaitEvents(loop)
        }

        @JvmStatic
        fun i(size: Int, value: Int, array: IntArray): Int {
            // Binary search over the first size elements, which must be in ascending order. It
            // returns the index of a match, or the inverted insertion point. For example, 4 in [1,
            // 3, 5] returns -3, the inverse of 2.
            var high = size - 1
            var low = 0
            while (low <= high) {
                // ushr keeps the midpoint correct even when low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                    continue
                }
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
            return low.inv()
        }

        @JvmStatic
        fun j(array: LongArray, size: Int, value: Long): Int {
            // Same search as i, over a LongArray.
            var high = size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                    continue
                }
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
            return low.inv()
        }

        // Indexes the entries by path and links every entry to its parent directories
        @JvmStatic
        fun l(list: ArrayList<ZipRecord>): LinkedHashMap<PathName, ZipRecord> {
            val root: PathName = PathFactory.of("/", false)
            // The root is always present, so walking up from any path stops at an existing entry,
            // at the root at the latest.
            val linkedHashMap = linkedMapOf(root to ZipRecord(root))
            // Entries are processed in EntryComparator(19) order, not in list order.
            for (entry in list.sortedWith(EntryComparator(19))) {
                var current = entry
                // put returns null only for a new path. A path seen again replaces the stored
                // record and isn't linked to its parent a second time.
                if (linkedHashMap.put(current.canonicalPath, current) == null) {
                    while (true) {
                        val parent = current.canonicalPath.parent() ?: break
                        val parentEntry = linkedHashMap[parent]
                        val childPath = current.canonicalPath
                        if (parentEntry != null) {
                            parentEntry.children.add(childPath)
                            break
                        }
                        // A missing parent directory gets a synthetic record, which is then linked
                        // upward in turn. For example, /a/b/c.txt alone creates /a/b and /a, each
                        // listing its child.
                        current = ZipRecord(parent)
                        linkedHashMap[parent] = current
                        current.children.add(childPath)
                    }
                }
            }
            return linkedHashMap
        }

        @JvmStatic
        fun m(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (index in bytes.indices) {
                // Each byte yields exactly two lowercase hex digits, with negative bytes printed
                // as their unsigned value. For example, -1 prints as "ff".
                builder.append(String.format("%02x", bytes[index]))
            }
            return builder.toString()
        }

        @JvmStatic
        fun q(value: Float): Int {
            // Rounds up. For example, 2.1f gives 3 and -2.9f gives -2.
            return ceil(value).toInt()
        }

        @JvmStatic
        fun r(colorId: Int, host: ComposeHost): Long {
            val key = androidx.compose.ui.platform.m0_2.b
            val context = (host as ComposeHostImpl).consume(key) as Context
            // From API 23 ColorLookup supplies the color; older versions read it through
            // resources.
            return if (Build.VERSION.SDK_INT >= 23) ColorLookup.INSTANCE.getColor(context, colorId)
            else androidx.compose.ui.graphics.a_2.b(context.resources.getColor(colorId))
        }

        @JvmStatic
        fun s(originalWidth: Int, originalHeight: Int, requestedWidth: Int, requestedHeight: Int, scale: ScaleMode): Double {
            // The division is done in Double, so a zero original size gives infinity or NaN rather
            // than throwing.
            val widthRatio = requestedWidth.toDouble() / originalWidth
            val heightRatio = requestedHeight.toDouble() / originalHeight
            val ordinal = scale.ordinal
            val ratio: Double
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw androidx.fragment.app.y_2(11)
                }
                // Ordinal 1 takes the smaller ratio, so the result fits inside; ordinal 0 takes
                // the larger, so it covers both sides. For example, 100×200 to 50×50 gives 0.25
                // and 0.5.
                ratio = Math.min(widthRatio, heightRatio)
            } else {
                ratio = Math.max(widthRatio, heightRatio)
            }
            return ratio
        }

        @JvmStatic
        fun t(animatableValue: Serializable?): LongArray? {
            // An IntArray is widened into a new LongArray. A LongArray is returned as the same
            // instance. Anything else, including null, gives null.
            if (animatableValue is IntArray) {
                val longs = LongArray(animatableValue.size)
                for (index in animatableValue.indices) {
                    longs[index] = animatableValue[index].toLong()
                }
                return longs
            }
            if (animatableValue is LongArray) {
                return animatableValue
            }
            return null
        }

        @JvmStatic
        fun u(json: JsonFormat, output: JsonSink, serializer: Strategy, value: Any?) {
            val mode = OutputMode.OBJ
            // There is one reuse slot per OutputMode entry, and encoding starts in OBJ mode.
            val modeReuseCache = arrayOfNulls<EncoderSlot>(OutputMode.entries.size)
            // prettyPrint decides between the indenting composer and the compact one.
            val composer: TextComposer = if (json.config.prettyPrint) IndentingComposer(output, json) else TextComposer(output)
            StreamingEncoder(composer, json, mode, modeReuseCache).encode(serializer, value)
        }

        // Formats a duration given in nanoseconds as a right-aligned text in s, ms or µs
        @JvmStatic
        fun v(nanos: Long): String {
            val builder: StringBuilder
            // The thresholds sit at 999500 so that a value which would round to 1000 moves up to
            // the next unit. For example, 999499 ns prints 999 µs and 999500 ns prints 1 ms.
            if (nanos > -999500000L) {
                if (nanos > -999500L) {
                    if (nanos <= 0L) {
                        builder = StringBuilder()
                        // Negative values subtract half a unit, so they also round away from zero.
                        // Zero prints 0 µs.
                        builder.append((nanos - 500) / 1000)
                        builder.append(" \u00b5s")
                    } else if (nanos >= 999500L) {
                        if (nanos < 999500000L) {
                            builder = StringBuilder()
                            builder.append((nanos + 500000) / 1000000)
                            builder.append(" ms")
                        } else {
                            builder = StringBuilder()
                            builder.append((nanos + 500000000) / 1000000000)
                            // The trailing space keeps " s " as wide as " ms" and " µs".
                            builder.append(" s ")
                        }
                    } else {
                        builder = StringBuilder()
                        builder.append((nanos + 500) / 1000)
                        builder.append(" \u00b5s")
                    }
                } else {
                    builder = StringBuilder()
                    builder.append((nanos - 500000) / 1000000)
                    builder.append(" ms")
                }
            } else {
                builder = StringBuilder()
                builder.append((nanos - 500000000) / 1000000000)
                builder.append(" s ")
            }
            // The result is right-aligned to at least 6 characters. For example, 1234567 gives "
            // 1 ms".
            return String.format("%6s", builder.toString())
        }

        @JvmStatic
        fun y(): VectorIcon {
            // The icon is built once and then kept in l.
            val cached = l
            if (cached != null) {
                return cached
            }
            val builder = VectorBuilder("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f)
            val fill = SolidFill(Colors.BLACK)
            val path = ArrayList<Any>()
            // A filled triangle in the 24×24 viewport. It runs from (7,10) down to (12,15), up to
            // (17,10), and is then closed.
            path.add(MoveTo(7.0f, 10.0f))
            path.add(RelativeLineTo(5.0f, 5.0f))
            path.add(RelativeLineTo(5.0f, -5.0f))
            path.add(Close.INSTANCE)
            VectorBuilder.addPath(builder, path, fill)
            val icon = builder.build()
            l = icon
            return icon
        }

        @JvmStatic
        fun z(compoundButton: CompoundButton): Drawable? {
            // From API 23 ButtonDrawables reads the drawable directly. Older versions fall back to
            // reflection.
            if (Build.VERSION.SDK_INT >= 23) {
                return ButtonDrawables.get(compoundButton)
            }
            // The field lookup runs only once. b is set even when the lookup fails, so a missing
            // field isn't searched for again.
            if (!b) {
                try {
                    val field = CompoundButton::class.java.getDeclaredField("mButtonDrawable")
                    a = field
                    field.isAccessible = true
                } catch (e: NoSuchFieldException) {
                    Log.i("CompoundButtonCompat", "Failed to retrieve mButtonDrawable field", e)
                }
                b = true
            }
            val field = a
            if (field != null) {
                try {
                    return field.get(compoundButton) as Drawable?
                } catch (e: IllegalAccessException) {
                    Log.i("CompoundButtonCompat", "Failed to get button drawable via reflection", e)
                    // After an access failure the cached field is dropped, so later calls return
                    // null without reflection.
                    a = null
                    return null
                }
            }
            return null
        }
        @JvmStatic
        fun L(list: List<OfferCode>?): ArrayList<OfferCodeItem>? {
            // A null input gives null, and so does an input that yields no items, so the result is
            // never an empty list.
            if (list == null) {
                return null
            }
            val arrayList = ArrayList<OfferCodeItem>()
            for (offerCode in list) {
                arrayList.add(OfferCodeItem(offerCode))
            }
            if (arrayList.size > 0) {
                return arrayList
            }
            return null
        }
    }
}
