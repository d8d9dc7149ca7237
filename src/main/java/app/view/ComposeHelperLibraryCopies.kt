@file:JvmName("ComposeHelperLibraryCopies")

package app.view

import app.campaign.media.CampaignAdminAdapter
import alignment.BiasAlignment
import alignment.HorizontalBias
import alignment.VerticalBias
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import android.media.MediaDrmException
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.k_2
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import androidx.activity.m_2
import androidx.fragment.app.y_2
import app.service.CacheLock
import callbacks.Callback
import campaigns.CampaignClickListener
import campaigns.CampaignsFragment2
import card.CardHost
import card.RoundRectDrawable
import card.ShadowMetrics
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.x6_2
import com.google.android.gms.internal.measurement.z6_2
import config.EncoderConfig
import contacts.ContactMessageType
import decoder.CryptoConfig
import decoder.DecoderInputBuffer
import drm.ExoMediaDrm
import drm.KeyRequest
import drm.OnEventListener
import drm.ProvisionRequest
import encoder.EncoderRegistry
import encoding.EncoderConfigurator
import flags.FlagProvider
import flags.MeasurementFlags
import flags.ValueSupplier
import util.consumer.FontProviderType
import app.shared.TaggedHolder
import http.ApplicationContentTypes
import http.ContentType
import http.ContentTypeMatcher
import listeners.Listener
import lookup.ValueLookup
import media.AnyMediaType
import media.ImageOnly
import media.VisualMediaType
import app.datamodels.ProfileBroadcastMessage
import navigation.NavControllers
import options.CacheKeyUpdater
import options.Options
import ordered.ComposeState
import ordered.LinkedEntry
import persistent.PersistentMap
import player.PlayerId
import registry.LinkedEntries
import report.ApplicationExecution
import report.ApplicationExecutionData
import report.ApplicationExecutionEncoder
import report.ApplicationExitInfo
import report.ApplicationExitInfoData
import report.ApplicationExitInfoEncoder
import report.ApplicationOrganization
import report.ApplicationOrganizationData
import report.ApplicationOrganizationEncoder
import report.BinaryImage
import report.BinaryImageData
import report.BinaryImageEncoder
import report.CrashReport
import report.CrashReportData
import report.CrashReportEncoder
import report.CustomAttribute
import report.CustomAttributeData
import report.CustomAttributeEncoder
import report.EventApplication
import report.EventApplicationData
import report.EventApplicationEncoder
import report.EventDevice
import report.EventDeviceData
import report.EventDeviceEncoder
import report.EventLog
import report.EventLogData
import report.EventLogEncoder
import report.ExecutionException
import report.ExecutionExceptionData
import report.ExecutionExceptionEncoder
import report.ExecutionSignal
import report.ExecutionSignalData
import report.ExecutionSignalEncoder
import report.ExecutionThread
import report.ExecutionThreadData
import report.ExecutionThreadEncoder
import report.FilesPayload
import report.FilesPayloadData
import report.FilesPayloadEncoder
import report.OperatingSystem
import report.OperatingSystemData
import report.OperatingSystemEncoder
import report.PayloadFile
import report.PayloadFileData
import report.PayloadFileEncoder
import report.ReportSession
import report.ReportSessionData
import report.ReportSessionEncoder
import report.SessionApplication
import report.SessionApplicationData
import report.SessionApplicationEncoder
import report.SessionDevice
import report.SessionDeviceData
import report.SessionDeviceEncoder
import report.SessionEvent
import report.SessionEventData
import report.SessionEventEncoder
import report.SessionUser
import report.SessionUserData
import report.SessionUserEncoder
import report.ThreadFrame
import report.ThreadFrameData
import report.ThreadFrameEncoder
import source.SampleStream
import state.StateHolder
import statemap.PersistentMapState
import status.AsciiMarshaller
import status.Status
import store.Registry
import strategy.EncodeStrategies
import strategy.EncodeStrategy
import strategy.EncodeStrategyProvider
import text.Encodings
import gh.CampaignListViewModel
import java.io.Serializable
import java.security.MessageDigest

/**
 * ComposeHelper as it was decompiled: R8 merged into it library code (the Crashlytics report model's
 * encoder registration, media3's dummy ExoMediaDrm and sample stream, Compose's BiasAlignment
 * constants and persistent ordered map, androidx.activity's photo picker lookups, gRPC's ASCII
 * marshaller, Glide's cache key and encode strategy, Firebase measurement flags ...) next to the app's
 * campaigns tab factory, which ComposeHelper.kt keeps. Copies of library code; kept out of the build.
 */
public class ComposeHelperLibraryCopies : EncoderConfigurator, Callback, ValueSupplier, FlagProvider, ContentTypeMatcher, ExoMediaDrm, EncodeStrategyProvider, SampleStream, AsciiMarshaller, Listener, ValueLookup, CacheKeyUpdater {

    public constructor()

    public constructor(name: String?, bundle: Bundle?, resultReceiver: ResultReceiver?)

    public constructor(message: ProfileBroadcastMessage?)

    public companion object {
        @JvmField
        var stateHolder: StateHolder? = null

        @JvmField
        var storeRegistry: Registry? = null

        @JvmField
        var current: ComposeHelperLibraryCopies? = null

        // Each of these constants is a distinct instance, so === tells them apart.
        @JvmField
        val DEFAULT = ComposeHelperLibraryCopies()

        @JvmField
        val SHARED = ComposeHelperLibraryCopies()

        @JvmField
        val NO_OP = ComposeHelperLibraryCopies()

        @JvmField
        val EMPTY = ComposeHelperLibraryCopies()

        @JvmField
        val DUMMY = ComposeHelperLibraryCopies()

        @JvmField
        val STUB = ComposeHelperLibraryCopies()

        @JvmField
        val PLAIN = ComposeHelperLibraryCopies()

        @JvmField
        val BASIC = ComposeHelperLibraryCopies()

        @JvmField
        val NEUTRAL = ComposeHelperLibraryCopies()

        @JvmField
        val IDLE = ComposeHelperLibraryCopies()

        @JvmField
        val FONT_PROVIDER_TYPE_4 = FontProviderType(4)

        @JvmField
        val FONT_PROVIDER_TYPE_5 = FontProviderType(5)

        @JvmField
        val INERT = ComposeHelperLibraryCopies()

        // Bias runs from -1 (start or top edge) through 0 (centre) to 1 (end or bottom edge). The
        // first argument is horizontal and the second vertical, as TOP_CENTER (0, -1) shows.
        @JvmField
        val TOP_START = BiasAlignment(-1.0f, -1.0f)

        @JvmField
        val TOP_CENTER = BiasAlignment(0.0f, -1.0f)

        @JvmField
        val TOP_END = BiasAlignment(1.0f, -1.0f)

        @JvmField
        val CENTER = BiasAlignment(0.0f, 0.0f)

        @JvmField
        val TOP = VerticalBias(-1.0f)

        @JvmField
        val CENTER_VERTICALLY = VerticalBias(0.0f)

        @JvmField
        val START = HorizontalBias(-1.0f)

        @JvmField
        val CENTER_HORIZONTALLY = HorizontalBias(0.0f)

        @JvmField
        val END = HorizontalBias(1.0f)

        // Resolves each attribute that points to a resource into its text; others stay null.
        @JvmStatic
        public fun readTextAttributes(context: Context, set: AttributeSet?, attrs: IntArray): Array<CharSequence?> {
            val sequences = arrayOfNulls<CharSequence>(attrs.size)
            val array = context.obtainStyledAttributes(set, attrs)
            for (index in attrs.indices) {
                // -1 is the default for attributes that are unset or not resource references, so
                // those slots keep null.
                val resourceId = array.getResourceId(index, -1)
                if (resourceId != -1) {
                    sequences[index] = context.resources.getText(resourceId)
                }
            }
            // The typed array is recycled only after every index has been read, and it must not be
            // used afterwards.
            array.recycle()
            return sequences
        }

        // Unlinks the key from the ordered map held in the shared state and retries until the swap succeeds.
        @JvmStatic
        public fun removeEntry(key: k_2?) {
            val unusedState = LinkedEntries.state
            // Each pass builds a new map from a fresh snapshot and publishes it with
            // compareAndSet. If another thread replaced the state in between, the swap fails and
            // the whole removal is redone on the newer state.
            do {
                val state = LinkedEntries.state
                var value: Any? = state.value as PersistentMapState
                var map = value as ComposeState
                var hashMap: PersistentMap<Any?, Any?> = map.hashMap
                val entry = hashMap.get(key) as LinkedEntry?
                if (entry != null) {
                    // A null key hashes to 0, the same hash the trie lookup uses for it.
                    val hash = key?.hashCode() ?: 0
                    val root = hashMap.node
                    val newRoot = root.remove(hash, 0, key)
                    // remove returns the same root when nothing was removed, so the size is only
                    // decremented when the trie actually shrank. A null root means the last key is
                    // gone, and the shared empty map is used.
                    if (root !== newRoot) {
                        hashMap = if (newRoot == null) {
                            PersistentMap.EMPTY as PersistentMap<Any?, Any?>
                        } else {
                            PersistentMap(newRoot, hashMap.size - 1)
                        }
                    }
                    // NONE marks the ends of the chain. An entry whose previous is NONE is the
                    // first key, and one whose next is NONE is the last.
                    val end = CacheLock.NONE
                    var previous = entry.previous
                    val next = entry.next
                    // The neighbours are relinked around the removed key. For example, removing B
                    // from A<->B<->C makes A point forward to C and C point back to A. Every key
                    // in the chain must be present in the map, or the !! lookup throws.
                    if (previous !== end) {
                        val previousEntry = hashMap.get(previous)!! as LinkedEntry
                        hashMap = hashMap.put(previous, LinkedEntry(previousEntry.previous, next))
                    }
                    if (next !== end) {
                        val nextEntry = hashMap.get(next)!! as LinkedEntry
                        hashMap = hashMap.put(next, LinkedEntry(previous, nextEntry.next))
                    }
                    // The first key moves to the successor only when the removed key was first.
                    // The last key moves to the predecessor only when the removed key was last.
                    // That is why previous is overwritten with the old lastKey just below, after
                    // the links have been written.
                    val first = if (previous === end) next else map.firstKey
                    if (next !== end) {
                        previous = map.lastKey
                    }
                    map = ComposeState(first, previous, hashMap)
                }
                // When the key is absent, map is still the snapshot itself, so the method returns
                // without writing.
                if (value === map) {
                    return
                }
                val nullValue = NavControllers.NULL_VALUE
                if (value == null) {
                    value = nullValue
                }
            } while (!state.compareAndSet(value, map))
        }

        @JvmStatic
        public fun parseContactMessageType(str: String): ContactMessageType? {
            // Matching is exact and case-sensitive. Any other string, including an empty one,
            // gives null.
            return when (str) {
                "ContactInvite" -> ContactMessageType.CONTACT_INVITE
                "ContactEnroll" -> ContactMessageType.CONTACT_ENROLL
                "ContactFollowup" -> ContactMessageType.CONTACT_FOLLOW_UP
                else -> null
            }
        }

        @JvmStatic
        public fun resolveGmsPickerActivity(context: m_2): ResolveInfo? {
            // resolveActivity returns null when no activity handles the action. Both picker
            // lookups use the same flags and differ only in the action string.
            return context.packageManager
                .resolveActivity(Intent("com.google.android.gms.provider.action.PICK_IMAGES"), 1114112)
        }

        @JvmStatic
        public fun resolveSystemPickerActivity(context: m_2): ResolveInfo? {
            return context.packageManager
                .resolveActivity(Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112)
        }

        @JvmStatic
        public fun getMimeType(input: VisualMediaType): String? {
            return when (input) {
                is ImageOnly -> "image/*"
                is AnyMediaType -> null
                else -> throw y_2(11)
            }
        }

        @JvmStatic
        public fun newCampaignsFragment(viewModel: CampaignListViewModel, campaignClickedListener: CampaignClickListener): CampaignsFragment2 {
            // The view model and adapter are set before the fragment is returned, so they are in
            // place before any caller can show it.
            val fragment = CampaignsFragment2()
            fragment.viewModel = viewModel
            fragment.adapter = CampaignAdminAdapter(campaignClickedListener)
            return fragment
        }

        @JvmStatic
        public fun updateViewLayout(windowManager: WindowManager, popupView: View, params: WindowManager.LayoutParams) {
            windowManager.updateViewLayout(popupView, params)
        }
    }

    public final fun registerEncoders(config: EncoderConfig) {
        val crashReportEncoder = CrashReportEncoder.INSTANCE
        // The config must be an EncoderRegistry. Any other kind throws ClassCastException here,
        // before anything is registered.
        val registry = config as EncoderRegistry
        // Each encoder is registered under both the interface type and its data class, so a value
        // is encoded whichever of the two types it is looked up by.
        registry.registerEncoder(CrashReport::class.java, crashReportEncoder)
        registry.registerEncoder(CrashReportData::class.java, crashReportEncoder)
        val reportSessionEncoder = ReportSessionEncoder.INSTANCE
        registry.registerEncoder(ReportSession::class.java, reportSessionEncoder)
        registry.registerEncoder(ReportSessionData::class.java, reportSessionEncoder)
        val sessionApplicationEncoder = SessionApplicationEncoder.INSTANCE
        registry.registerEncoder(SessionApplication::class.java, sessionApplicationEncoder)
        registry.registerEncoder(SessionApplicationData::class.java, sessionApplicationEncoder)
        val applicationOrganizationEncoder = ApplicationOrganizationEncoder.INSTANCE
        registry.registerEncoder(ApplicationOrganization::class.java, applicationOrganizationEncoder)
        registry.registerEncoder(ApplicationOrganizationData::class.java, applicationOrganizationEncoder)
        val sessionUserEncoder = SessionUserEncoder.INSTANCE
        registry.registerEncoder(SessionUser::class.java, sessionUserEncoder)
        registry.registerEncoder(SessionUserData::class.java, sessionUserEncoder)
        val operatingSystemEncoder = OperatingSystemEncoder.INSTANCE
        registry.registerEncoder(OperatingSystem::class.java, operatingSystemEncoder)
        registry.registerEncoder(OperatingSystemData::class.java, operatingSystemEncoder)
        val sessionDeviceEncoder = SessionDeviceEncoder.INSTANCE
        registry.registerEncoder(SessionDevice::class.java, sessionDeviceEncoder)
        registry.registerEncoder(SessionDeviceData::class.java, sessionDeviceEncoder)
        val sessionEventEncoder = SessionEventEncoder.INSTANCE
        registry.registerEncoder(SessionEvent::class.java, sessionEventEncoder)
        registry.registerEncoder(SessionEventData::class.java, sessionEventEncoder)
        val eventApplicationEncoder = EventApplicationEncoder.INSTANCE
        registry.registerEncoder(EventApplication::class.java, eventApplicationEncoder)
        registry.registerEncoder(EventApplicationData::class.java, eventApplicationEncoder)
        val applicationExecutionEncoder = ApplicationExecutionEncoder.INSTANCE
        registry.registerEncoder(ApplicationExecution::class.java, applicationExecutionEncoder)
        registry.registerEncoder(ApplicationExecutionData::class.java, applicationExecutionEncoder)
        val executionThreadEncoder = ExecutionThreadEncoder.INSTANCE
        registry.registerEncoder(ExecutionThread::class.java, executionThreadEncoder)
        registry.registerEncoder(ExecutionThreadData::class.java, executionThreadEncoder)
        val threadFrameEncoder = ThreadFrameEncoder.INSTANCE
        registry.registerEncoder(ThreadFrame::class.java, threadFrameEncoder)
        registry.registerEncoder(ThreadFrameData::class.java, threadFrameEncoder)
        val executionExceptionEncoder = ExecutionExceptionEncoder.INSTANCE
        registry.registerEncoder(ExecutionException::class.java, executionExceptionEncoder)
        registry.registerEncoder(ExecutionExceptionData::class.java, executionExceptionEncoder)
        val applicationExitInfoEncoder = ApplicationExitInfoEncoder.INSTANCE
        registry.registerEncoder(ApplicationExitInfo::class.java, applicationExitInfoEncoder)
        registry.registerEncoder(ApplicationExitInfoData::class.java, applicationExitInfoEncoder)
        val executionSignalEncoder = ExecutionSignalEncoder.INSTANCE
        registry.registerEncoder(ExecutionSignal::class.java, executionSignalEncoder)
        registry.registerEncoder(ExecutionSignalData::class.java, executionSignalEncoder)
        val binaryImageEncoder = BinaryImageEncoder.INSTANCE
        registry.registerEncoder(BinaryImage::class.java, binaryImageEncoder)
        registry.registerEncoder(BinaryImageData::class.java, binaryImageEncoder)
        val customAttributeEncoder = CustomAttributeEncoder.INSTANCE
        registry.registerEncoder(CustomAttribute::class.java, customAttributeEncoder)
        registry.registerEncoder(CustomAttributeData::class.java, customAttributeEncoder)
        val eventDeviceEncoder = EventDeviceEncoder.INSTANCE
        registry.registerEncoder(EventDevice::class.java, eventDeviceEncoder)
        registry.registerEncoder(EventDeviceData::class.java, eventDeviceEncoder)
        val eventLogEncoder = EventLogEncoder.INSTANCE
        registry.registerEncoder(EventLog::class.java, eventLogEncoder)
        registry.registerEncoder(EventLogData::class.java, eventLogEncoder)
        val filesPayloadEncoder = FilesPayloadEncoder.INSTANCE
        registry.registerEncoder(FilesPayload::class.java, filesPayloadEncoder)
        registry.registerEncoder(FilesPayloadData::class.java, filesPayloadEncoder)
        val payloadFileEncoder = PayloadFileEncoder.INSTANCE
        registry.registerEncoder(PayloadFile::class.java, payloadFileEncoder)
        registry.registerEncoder(PayloadFileData::class.java, payloadFileEncoder)
    }

    public fun setGestureExclusionRects(composeView: View, width: Int, height: Int) {
    }

    // Applies the new shadow size to the card background and recomputes the card's padding.
    public fun setShadowSize(holder: TaggedHolder, elevation: Float) {
        val drawable = (holder.background as Drawable) as RoundRectDrawable
        val useCompatPadding = (holder.view as CardHost).useCompatPadding
        val preventCornerOverlap = (holder.view as CardHost).preventCornerOverlap
        // The drawable is only touched when one of the three settings differs. Repeated calls with
        // the same values therefore neither recompute bounds nor redraw.
        if (elevation != drawable.padding || drawable.insetForPadding != useCompatPadding || drawable.insetForRadius != preventCornerOverlap) {
            drawable.padding = elevation
            drawable.insetForPadding = useCompatPadding
            drawable.insetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // Padding and radius are read back from the drawable after the update above, so they
        // reflect the new elevation.
        if (!(holder.view as CardHost).useCompatPadding) {
            holder.setShadowPadding(0, 0, 0, 0)
        } else {
            val current = (holder.background as Drawable) as RoundRectDrawable
            val padding = current.padding
            val radius = current.radius
            val horizontal: Float
            if ((holder.view as CardHost).preventCornerOverlap) {
                // With corner overlap prevented, the horizontal inset also covers part of the
                // corner radius, scaled by ShadowMetrics.cornerScale, on top of the shadow
                // padding.
                horizontal = ((1.0 - ShadowMetrics.cornerScale) * radius + padding).toFloat()
            } else {
                val unusedFlag = ShadowMetrics.paddingFlag
                horizontal = padding
            }
            // Rounding up keeps the padding at least as large as the computed inset, so 4.2
            // becomes 5. The left and right sides share one value, as do the top and bottom.
            val horizontalPadding = Math.ceil(horizontal.toDouble()).toInt()
            val verticalPadding = Math.ceil(ShadowMetrics.verticalPadding(padding, radius, (holder.view as CardHost).preventCornerOverlap).toDouble()).toInt()
            holder.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    public override fun acquire() {
    }

    public override fun get(): Any {
        val unusedFlags = MeasurementFlags.flags
        (x6_2.b.b() as z6_2).javaClass
        return (z6_2.m.b() as Long).toLong()
    }

    public override fun restoreKeys(sessionId: ByteArray, keySetId: ByteArray) {
        // Every key, query and provisioning call on this object throws IllegalStateException.
        throw IllegalStateException()
    }

    public override fun queryKeyStatus(sessionId: ByteArray): Map<String, String> {
        throw IllegalStateException()
    }

    public override fun lookup(key: String, defaultValue: String): String? {
        // The default value is ignored, and the result is always null.
        return null
    }

    public override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {
    }

    public override fun isReady(): Boolean {
        return true
    }

    public override fun contains(contentType: ContentType): Boolean {
        // Any type matching JSON is accepted before the suffix check runs.
        if (contentType.match(ApplicationContentTypes.JSON)) {
            return true
        }
        // Parameters are dropped before the text check. So "application/vnd.api+json;
        // charset=utf-8" is compared as "application/vnd.api+json" and matches the +json suffix.
        val value = (if (!contentType.parameters.isEmpty()) ContentType(contentType.contentType, contentType.contentSubtype) else contentType).toString()
        return value.startsWith("application/") && value.endsWith("+json")
    }

    public override fun closeSession(sessionId: ByteArray) {
    }

    public override fun provideKeyResponse(scope: ByteArray, response: ByteArray): ByteArray {
        throw IllegalStateException()
    }

    public override fun toAsciiString(value: Serializable): ByteArray {
        // Only Status values are accepted; anything else throws ClassCastException.
        return (value as Status).code.valueAscii
    }

    // Accepts one or two ASCII digits as a status code; anything else becomes UNKNOWN.
    public override fun parseAsciiString(bytes: ByteArray): Any {
        val status: Status
        // A lone "0" maps straight to OK without consulting the status list.
        if (bytes.size == 1 && bytes[0].toInt() == 48) {
            status = Status.OK
        } else {
            var index = 1
            var tens = 0
            run parse@{
                // Two bytes are read as tens and units, and one byte as units only. Empty input,
                // or three or more bytes, skips the lookup and falls through to UNKNOWN.
                if (bytes.size != 1) {
                    if (bytes.size != 2) {
                        return@parse
                    }
                    val first = bytes[0]
                    // Bytes 48 to 57 are the ASCII digits '0' to '9'.
                    if (first < 48 || first > 57) {
                        return@parse
                    }
                    tens = (first - 48) * 10
                } else {
                    index = 0
                }
                val digit = bytes[index]
                if (digit >= 48 && digit <= 57) {
                    // For "14" this gives 1*10 + 4 = 14, which indexes STATUS_LIST directly. A
                    // code at or past the list size falls through to UNKNOWN.
                    val code = digit - 48 + tens
                    val statuses = Status.STATUS_LIST
                    if (code < statuses.size) {
                        // This returns from the method itself, skipping the UNKNOWN branch.
                        return statuses.get(code) as Status
                    }
                }
            }
            // The description carries the raw bytes decoded as ASCII, so unmatched input stays
            // visible.
            status = Status.UNKNOWN.withDescription("Unknown code " + String(bytes, Encodings.asciiCharset))
        }
        return status
    }

    public override fun getProvisionRequest(): ProvisionRequest {
        throw IllegalStateException()
    }

    public override fun provideProvisionResponse(response: ByteArray) {
        throw IllegalStateException()
    }

    public override fun getKeyRequest(scope: ByteArray, schemeData: List<Any?>?, keyType: Int, optionalParameters: HashMap<String, String>?): KeyRequest {
        throw IllegalStateException()
    }

    /**
     * Every call sets the same flag on the buffer and returns the same code, without touching
     * formatHolder.
     */
    public override fun readData(formatHolder: m3_2, buffer: DecoderInputBuffer, readFlags: Int): Int {
        buffer.flags = 4
        return -4
    }

    public override fun getCryptoType(): Int {
        return 1
    }

    public override fun setPlayerIdForSession(sessionId: ByteArray, playerId: PlayerId) {
    }

    public override fun maybeThrowError() {
    }

    /**
     * Nothing is ever skipped. isReady is always true and maybeThrowError never throws.
     */
    public override fun skipData(positionUs: Long): Int {
        return 0
    }

    public override fun getEncodeStrategy(options: Options): EncodeStrategy {
        // The options are ignored, and every request gets DEFAULT.
        return EncodeStrategies.DEFAULT
    }

    public override fun createCryptoConfig(sessionId: ByteArray): CryptoConfig {
        throw IllegalStateException()
    }

    public override fun requiresSecureDecoder(mimeType: String, sessionId: ByteArray): Boolean {
        throw IllegalStateException()
    }

    @Throws(MediaDrmException::class)
    public override fun openSession(): ByteArray {
        // This is the only call here that throws the checked MediaDrmException. A caller therefore
        // fails at the session step, before reaching any of the key calls.
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    public override fun setOnEventListener(listener: OnEventListener?) {
    }
}
