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
import android.content.ContentValues
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import c9.DefaultConfigData
import dc.ErrorReporter
import app.executor.DiscoveryConfig
import eo.Clock
import eo.DateCalculator
import app.vellalix.codec.asString
import app.vellalix.codec.getAppString
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import app.db.VaptUserDatabaseImpl
import app.campaigns2.CampaignFeedItem
import app.campaigns2.CampaignFeedResponse
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.semantics
import api.ApiService
import cache.DataCache
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.ApiEnvironment
import datamodels.ApiResponse
import fn.ValueReader
import fn.ValueWriter
import io.ktor.client.request.url
import kotlin.concurrent.withLock
import models.Product
import util.resourceString
import aligns.AlignDefaults
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Process
import androidx.compose.ui.platform.b1_2
import androidx.emoji2.text.t_2
import cache.UserQuestionCache
import campaigns.CampaignFeed
import com.google.android.material.datepicker.f_2
import common.Extensions
import config.DefaultConfigData
import emptyresults.EmptyResultsRestarter
import encoding.StructureEncoder
import foundation.ClipHelpers
import foundation.ListSemanticsBlock
import foundation.MaxScrollLambda
import foundation.ScrollByAction
import functions.ListContent
import functions.MeasureBlock
import gestures.FlingHandler
import gestures.ScrollOrientation
import gestures.ScrollToIndexAction
import gestures.ScrollableModifiers
import gestures.ValueSupplier
import java.io.File
import java.io.IOException
import json.JsonProvider
import kotlinsupport.KotlinSupport
import kotlinsupport.ProviderProperty
import lambdas.ComposableBlock
import layoutcore.LazyLayoutHost
import layoutparts.BoxPolicies
import layoutparts.ContentPadding
import layoutparts.HorizontalArrangement
import layoutparts.VerticalArrangement
import lazylayout.BeyondBoundsModifier
import lazylayout.IndexForKeyLambda
import lazylist.BeyondBoundsState
import lazylist.ItemProviderFactory
import lazylist.ItemProviderLambda
import lazylist.ItemScope
import lazylist.ListMeasurePolicy
import lazylist.ListSemanticState
import app.ui3.ListState
import lazylist.ScrollListRestarter
import netcontent.ErrorBody
import nethttp.RequestMethod
import nettype.BodyType
import overscroll.OverscrollFactory
import reflection.TypeArgument
import reporting.ErrorReporter
import runtime.ComposerHandle
import runtime.ComposerState
import runtime.CoroutineScopeHolder
import runtime.EqualityPolicy
import runtime.NodeApplier
import runtime.UpdaterScope
import scrollcallbacks.ScrollValueLambda
import semantics.CollectionShape
import semantics.ScrollRange
import semantics.SemanticsModifiers
import settings.ApiSettings
import app.util.SharedHelpers
import slots.SlotMarkers
import statehelpers.StateHelpers
import sync.SyncService
import text.TextHelpers
import textui.TextComponents
import time.Clock
import time.Timestamp
import usercontact.EmptyModifier
import usercontact.HorizontalAlign
import usercontact.UiModifier
import usercontact.VerticalAlign
import uinode.NodeFactories
import unit.LayoutDir
import android.graphics.PorterDuffColorFilter
import android.opengl.GLES20
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asComposeColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.vellalix.ui.radar.RadarDetailsViewModel
import app.media.dpToPxFromResources
import app.typeface.ImageContent
import app.typeface.ImageSpec
import app.typeface.ImageState
import app.radar.MapCameraMoveJob
import app.radar.DetailsContentLambda
import app.radar.TopBarContent
import app.datamodels.LinkedItem
import app.datamodels.ProfileDetails
import app.datamodels.TimePeriod
import app.binding.FollowUpRowHolder
import community.CardClickListener
import app.ui.lambda.EdgeEffectApi31
import graphics.ColorFilterApi29
import bitstream.BitReader
import audio.AdtsHeader
import contracts.ValueReader
import contracts.ValueWriter
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.opengl.GLU
import android.view.WindowManager
import android.widget.PopupWindow
import java.io.Closeable
import kotlin.reflect.typeOf
import app.codec.TextFormats
import app.datamodels.BroadcastFilters
import app.datamodels.MuteNotificationRequest
import app.datamodels.MuteNotificationResponse
import app.apicalls.StoryRescheduleRequest
import app.dispatch2.DispatchingLambda
import app.executor.AppExecutors
import app.subscription.Subscription
import app.config.DefaultConfigData
import app.results.ApiResult
import app.database.DatabaseProvider
import app.usecase.LoginUseCase
import app.auth2.PasswordResetUseCase
import app.usecase.RegisterUseCase
import app.auth2.SignInUseCase
import app.shared.EventBus
import app.util.Utils
import app.campaigns2.CampaignEditBody
import events.CampaignDeletedEvent
import events.CampaignLoadedEvent
import io.ktor.client.request.request
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import usercontact.ErrorReporter
import android.content.ActivityNotFoundException
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.Group
import androidx.compose.ui.graphics.vector.Path
import androidx.compose.ui.graphics.vector.VectorConfig
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.graphics.vector.VectorProperty
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.radar.FilterItemsList
import app.radar.RadarSectionComposable
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import java.io.FileInputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Locale

/*
 * Members of the merged AppUtils class that are copies of library code the served libraries hold:
 * kotlinx-serialization's AbstractEncoder and JSON polymorphism checks, kotlinx-coroutines' segment
 * list, the Compose lazy list, crossfade, vector, paragraph and modifier-local internals, media3's
 * AAC/AC-4 header and GL helpers, EdgeEffectCompat, PopupWindowCompat, TypefaceCompatUtil, Guava's
 * checks and gRPC attribute keys. Nothing in the app calls them; the file stays out of the build.
 */
// Base encoder: every element is written unconditionally, and value kinds that a
// subclass does not handle itself are rejected through reportUnsupported.
abstract class AppUtilsEncoder : Encoder, CompositeEncoder {

    override fun encodeNotNullMark() {
    }

    /**
     * Any null value fails unless a subclass overrides this. Nullable properties must be non-null
     * or handled by the subclass.
     */
    override fun encodeNull() {
        throw SerializationException(
            "'null' is not supported by default"
        )
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    override fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) {
        reportUnsupported(index)
    }

    override fun beginCollection(descriptor: SerialDescriptor, collectionSize: Int): CompositeEncoder {
        // Collection size is ignored here. Collections are encoded exactly like structures.
        return beginStructure(descriptor)
    }

    /**
     * Properties equal to their defaults are still written, so the output never depends on
     * default-omission.
     */
    override fun shouldEncodeElementDefault(
        descriptor: SerialDescriptor,
        index: Int
    ): Boolean =
        true

    override fun <T> encodeSerializableValue(
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        // Values are always written as non-null through this encoder, with no null marker.
        serializer.serialize(this, value)
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        // The same instance serves every nesting level, and endStructure does nothing. Nested
        // structures are written flat, and any level tracking belongs in encodeElement.
        return this
    }

    override fun encodeInline(descriptor: SerialDescriptor): Encoder {
        return this
    }

    abstract override fun encodeByte(value: Byte)

    override fun encodeChar(value: Char) {
        reportUnsupported(value)
    }

    override fun encodeDouble(value: Double) {
        reportUnsupported(value)
    }

    override fun encodeFloat(value: Float) {
        reportUnsupported(value)
    }

    override fun encodeBoolean(value: Boolean) {
        reportUnsupported(value)
    }

    override fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    override fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: SerializationStrategy<T>,
        value: T?
    ) {
        encodeElement(descriptor, index)
        encodeNullableSerializableValue(serializer, value)
    }

    override fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }
    override fun encodeByteElement(descriptor: SerialDescriptor, index: Int, value: Byte) {
        encodeElement(descriptor, index)
        encodeByte(value)
    }
    override fun encodeShortElement(descriptor: SerialDescriptor, index: Int, value: Short) {
        encodeElement(descriptor, index)
        encodeShort(value)
    }
    override fun encodeCharElement(descriptor: SerialDescriptor, index: Int, value: Char) {
        encodeElement(descriptor, index)
        encodeChar(value)
    }
    override fun encodeFloatElement(descriptor: SerialDescriptor, index: Int, value: Float) {
        encodeElement(descriptor, index)
        encodeFloat(value)
    }

    override fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double) {
        encodeElement(descriptor, index)
        encodeDouble(value)
    }

    override fun encodeIntElement(descriptor: SerialDescriptor, index: Int, value: Int) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }

    override fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }

    override fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }

    override fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): Encoder {
        encodeElement(descriptor, index)
        // The inline encoder is given the element's descriptor, not the containing structure's.
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    /**
     * Hook called before each element value is written. The default writes nothing for the element
     * position.
     */
    open fun encodeElement(descriptor: SerialDescriptor, index: Int) {
    }

    /** Reports an error that encoder of type [this] does not support encoding of the given [value]. */
    public open fun reportUnsupported(value: Any) {
        throw SerializationException("Non-serializable ${value::class} is not supported by ${this::class} encoder")
    }

    abstract override fun encodeString(value: String)

    abstract fun handleError(error: Throwable)

    abstract fun handleMessage(message: com.google.firebase.messaging.u_2)

    abstract override fun encodeShort(value: Short)

    abstract override fun encodeInt(value: Int)

    abstract override fun encodeLong(value: Long)


}

object AppUtilsLibraryCopies {
        @JvmStatic
        fun getDiscriminator(descriptor: en.g_2, json: hn.c_2): String {
            // The first hn.i_2 annotation on the descriptor wins; without one the discriminator
            // set in the json configuration is used.
            for (annotation in descriptor.d()) {
                if (annotation is hn.i_2) {
                    return annotation.discriminator
                }
            }
            return json.a.j
        }
        @JvmStatic
        fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            require(maxWidth >= minWidth) { "maxWidth($maxWidth) must be >= than minWidth($minWidth)" }
            require(maxHeight >= minHeight) { "maxHeight($maxHeight) must be >= than minHeight($minHeight)" }
            require(minWidth >= 0 && minHeight >= 0) { "minWidth($minWidth) and minHeight($minHeight) must be >= 0" }
            return n9.l_2.o(minWidth, maxWidth, minHeight, maxHeight)
        }
        // Bits 2 and 8 of the mask make the matching maximum unbounded.
        @JvmStatic
        fun createDefaultConstraints(maxWidth: Int, maxHeight: Int, defaultMask: Int): Long {
            val maxWidth = if (defaultMask and 2 != 0) Int.MAX_VALUE else maxWidth
            val maxHeight = if (defaultMask and 8 != 0) Int.MAX_VALUE else maxHeight
            return createConstraints(0, maxWidth, 0, maxHeight)
        }
        @JvmField val EMPTY_STATE = DefaultConfigData(null, null, null, 26)
        @JvmField val sharedBuffer = ComparatorHelper(9)
        @JvmField val sharedPool: SharedPool = SharedPool(3)
        @JvmField var reflectedMethod: Method? = null
        @JvmField var fieldLookupFailed: Boolean = false
        @JvmField var reflectedField: Field? = null
        @JvmField var initialized: Boolean = false
        @JvmField var cachedConfig: DefaultConfigData? = null
        @JvmField val closedState = androidx.emoji2.text.t_2("CLOSED", 9, 0)
        @JvmField public val CLIENT_EAG_ATTRS_KEY: lj.b_2 = lj.b_2("io.grpc.internal.GrpcAttributes.clientEagAttrs")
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
        fun getEdgeDistance(effect: EdgeEffect): Float {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return u.n_2.a.b(effect)
            }
            return 0f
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
        @JvmStatic
        @Composable
        fun <T> Transition<T>.AnimatedStateContent(
            modifier: Modifier = Modifier,
            animationSpec: FiniteAnimationSpec<Float> = tween(),
            contentKey: (T) -> Any? = { it },
            content: @Composable (T) -> Unit
        ) {
            val visibleStates = remember { mutableStateListOf<T>().apply { add(currentState) } }
            val contentMap = remember { mutableMapOf<T, @Composable () -> Unit>() }
            // Once the transition has settled, only the target state stays visible
            if (currentState == targetState && (visibleStates.size != 1 || visibleStates[0] != targetState)) {
                visibleStates.removeAll { it != targetState }
                contentMap.clear()
            }
            if (!contentMap.containsKey(targetState)) {
                // Reuse the slot of a visible state with the same content key, so key() below
                // never sees two entries with one key and that content keeps its composition.
                val replaceIndex = visibleStates.indexOfFirst { contentKey(it) == contentKey(targetState) }
                if (replaceIndex == -1) {
                    visibleStates.add(targetState)
                } else {
                    visibleStates[replaceIndex] = targetState
                }
                // Every visible state's lambda is rebuilt, since each captures its own state and
                // fades to 1 only while the transition targets that state, else to 0.
                contentMap.clear()
                for (i in 0 until visibleStates.size) {
                    val state = visibleStates[i]
                    contentMap[state] = {
                        val alpha by animateFloat(transitionSpec = { animationSpec }) {
                            if (it == state) 1f else 0f
                        }
                        Box(Modifier.graphicsLayer { this.alpha = alpha }) {
                            content(state)
                        }
                    }
                }
            }
            Box(modifier) {
                // Later entries draw on top, so the newest target covers the ones fading out.
                for (i in 0 until visibleStates.size) {
                    val state = visibleStates[i]
                    key(contentKey(state)) {
                        contentMap[state]?.invoke()
                    }
                }
            }
        }
    @JvmStatic
    fun ScrollList(
      modifier: UiModifier,
      state: ListState,
      contentPadding: ContentPadding,
      reverseLayout: Boolean,
      isVertical: Boolean,
      flingBehavior: FlingHandler,
      scrollEnabled: Boolean,
      beyondBoundsCount: Int,
      horizontalAlignment: HorizontalAlign?,
      verticalArrangement: VerticalArrangement?,
      verticalAlignment: VerticalAlign?,
      horizontalArrangement: HorizontalArrangement?,
      content: ListContent,
      composer: ComposerHandle,
      changed: Int,
      changed1: Int,
      default: Int
    ) {
      var itemCount = beyondBoundsCount
      val composerState = composer as ComposerState
      composerState.startRestartGroup(620764179)
      // Change flags for every parameter, three bits each.
      var dirty: Int
      if ((default and 1) != 0) {
        // A defaulted parameter gets 6, which the skip test reads like "unchanged" (2), so
        // defaults alone never force a rerun.
        dirty = changed or 6
      } else if ((changed and 0xe) == 0) {
        dirty = (if (composerState.changed(modifier)) 4 else 2) or changed
      } else {
        dirty = changed
      }
      if ((default and 2) != 0) {
        dirty = dirty or 0x30
      } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerState.changed(state)) 32 else 16)
      }
      if ((default and 4) != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerState.changed(contentPadding)) 256 else 128)
      }
      if ((default and 8) != 0) {
        dirty = dirty or 0xc00
      } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerState.changedBoolean(reverseLayout)) 2048 else 1024)
      }
      if ((default and 0x10) != 0) {
        dirty = dirty or 0x6000
      } else if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerState.changedBoolean(isVertical)) 16384 else 8192)
      }
      if ((default and 0x20) != 0) {
        dirty = dirty or 196608
      } else if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerState.changed(flingBehavior)) 131072 else 65536)
      }
      if ((default and 0x40) != 0) {
        dirty = dirty or 1572864
      } else if ((0x380000 and changed) == 0) {
        dirty = dirty or (if (composerState.changedBoolean(scrollEnabled)) 1048576 else 524288)
      }
      val countDefault = default and 0x80
      if (countDefault != 0) {
        dirty = dirty or 0xc00000
      } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composerState.changedInt(itemCount)) 8388608 else 4194304)
      }
      val horizontalAlignmentDefault = default and 0x100
      if (horizontalAlignmentDefault != 0) {
        dirty = dirty or 0x6000000
      } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composerState.changed(horizontalAlignment)) 67108864 else 33554432)
      }
      val verticalArrangementDefault = default and 0x200
      if (verticalArrangementDefault != 0) {
        dirty = dirty or 0x30000000
      } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composerState.changed(verticalArrangement)) 536870912 else 268435456)
      }
      val verticalAlignmentDefault = default and 0x400
      var dirty1: Int
      if (verticalAlignmentDefault != 0) {
        dirty1 = changed1 or 6
      } else if ((changed1 and 0xe) == 0) {
        dirty1 = changed1 or (if (composerState.changed(verticalAlignment)) 4 else 2)
      } else {
        dirty1 = changed1
      }
      val horizontalArrangementDefault = default and 0x800
      if (horizontalArrangementDefault != 0) {
        dirty1 = dirty1 or 0x30
      } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (composerState.changed(horizontalArrangement)) 32 else 16)
      }
      if ((default and 0x1000) != 0) {
        dirty1 = dirty1 or 0x180
      } else if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (composerState.changedInstance(content)) 256 else 128)
      }
      val horizontalAlignment1: HorizontalAlign?
      val verticalArrangement1: VerticalArrangement?
      val verticalAlignment1: VerticalAlign?
      val horizontalArrangement1: HorizontalArrangement?
      if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0x2db) == 146 && composerState.isSkipping()) {
        composerState.skipToGroupEnd()
        horizontalAlignment1 = horizontalAlignment
        verticalArrangement1 = verticalArrangement
        verticalAlignment1 = verticalAlignment
        horizontalArrangement1 = horizontalArrangement
      } else {
        // Defaults are resolved only on this path; when skipping, the values passed in are kept
        // and handed to the restarter unchanged.
        if (countDefault != 0) {
          itemCount = 0
        }
        horizontalAlignment1 = if (horizontalAlignmentDefault != 0) null else horizontalAlignment
        verticalArrangement1 = if (verticalArrangementDefault != 0) null else verticalArrangement
        verticalAlignment1 = if (verticalAlignmentDefault != 0) null else verticalAlignment
        horizontalArrangement1 = if (horizontalArrangementDefault != 0) null else horizontalArrangement

        composerState.startReplaceableGroup(-343736148)
        val latestContent = StateHelpers.rememberUpdated(content, composerState)
        composerState.startReplaceableGroup(1157296644)
        val stateChanged = composerState.changed(state)
        var providerValue = composerState.rememberedValue()
        val empty = SlotMarkers.EMPTY
        // The item provider is rebuilt only for a new state or first composition; content is read
        // through the rememberUpdated value, so a new content lambda alone does not rebuild it.
        if (stateChanged || providerValue === empty) {
          val itemScope = ItemScope()
          val policy = EqualityPolicy.DEFAULT
          val contentState = StateHelpers.derived(policy, ValueSupplier(latestContent, 1))
          val providerState = StateHelpers.derived(policy, ItemProviderFactory(contentState, state, itemScope, 0))
          providerValue = ItemProviderLambda(providerState, 0)
          composerState.updateRememberedValue(providerValue)
        }
        composerState.endGroup(false)
        val itemProvider = providerValue as ProviderProperty
        composerState.endGroup(false)

        composerState.startReplaceableGroup(596174919)
        composerState.startReplaceableGroup(511388516)
        val semanticStateChanged = composerState.changed(state)
        val semanticKeysChanged = composerState.changed(isVertical) or semanticStateChanged
        var semanticValue = composerState.rememberedValue()
        if (semanticKeysChanged || semanticValue === empty) {
          semanticValue = ListSemanticState(state, isVertical)
          composerState.updateRememberedValue(semanticValue)
        }
        composerState.endGroup(false)
        val semanticState = semanticValue as ListSemanticState
        composerState.endGroup(false)

        val stateFlags = dirty and 0x70
        composerState.startReplaceableGroup(183156450)
        // The measure policy is rebuilt when any of these eight keys changes; itemCount and
        // itemProvider are passed in but are not keys.
        val policyKeys = arrayOf<Any?>(
          state, contentPadding, reverseLayout, isVertical, horizontalAlignment1, verticalAlignment1,
          horizontalArrangement1, verticalArrangement1
        )
        composerState.startReplaceableGroup(-568225417)
        var policyKeysChanged = false
        for (index in 0 until 8) {
          policyKeysChanged = policyKeysChanged or composerState.changed(policyKeys[index])
        }
        var policyValue = composerState.rememberedValue()
        if (policyKeysChanged || policyValue === empty) {
          val measurePolicy = ListMeasurePolicy(
            isVertical, contentPadding, reverseLayout, state, itemProvider, verticalArrangement1,
            horizontalArrangement1, itemCount, horizontalAlignment1, verticalAlignment1
          )
          composerState.updateRememberedValue(measurePolicy)
          policyValue = measurePolicy
        }
        composerState.endGroup(false)
        val measureBlock = policyValue as MeasureBlock
        composerState.endGroup(false)

        // Passes the state's 3-bit change field so the callee can reuse it instead of comparing
        // state again.
        bindSortItems(itemProvider, state, composerState, stateFlags)
        val overscroll = OverscrollFactory.remember(composerState)
        val vertical = ScrollOrientation.Vertical
        val orientation: ScrollOrientation
        if (isVertical) {
          orientation = vertical
        } else {
          orientation = ScrollOrientation.Horizontal
        }
        val listModifier = modifier.then(state.measureModifier).then(state.placementModifier)

        composerState.startReplaceableGroup(1070136913)
        composerState.startReplaceableGroup(773894976)
        composerState.startReplaceableGroup(-492369756)
        var scopeValue = composerState.rememberedValue()
        // Remembered once with no keys, so the scope lives as long as this composition; the scroll
        // actions built below launch into it.
        if (scopeValue === empty) {
          val context = KotlinSupport.compositionContext(composerState)
          val holder = CoroutineScopeHolder(context)
          composerState.updateRememberedValue(holder)
          scopeValue = holder
        }
        composerState.endGroup(false)
        val scope = (scopeValue as CoroutineScopeHolder).scope
        composerState.endGroup(false)

        val semanticsKeys = arrayOf<Any?>(itemProvider, semanticState, orientation, scrollEnabled)
        composerState.startReplaceableGroup(-568225417)
        var semanticsKeysChanged = false
        for (index in 0 until 4) {
          semanticsKeysChanged = semanticsKeysChanged or composerState.changed(semanticsKeys[index])
        }
        var semanticsValue = composerState.rememberedValue()
        if (semanticsKeysChanged || semanticsValue === empty) {
          val verticalList: Boolean
          if (orientation == vertical) {
            verticalList = true
          } else {
            verticalList = false
          }
          val indexForKey = IndexForKeyLambda(itemProvider, 0)
          val scrollRange = ScrollRange(
            ScrollValueLambda(semanticState, 6), MaxScrollLambda(1, itemProvider, semanticState), reverseLayout
          )
          // With scrolling disabled, the scroll semantics actions are null, so accessibility
          // services get no scroll action either.
          val scrollBy = if (scrollEnabled) ScrollByAction(verticalList, scope, semanticState) else null
          val scrollToIndex = if (scrollEnabled) ScrollToIndexAction(itemProvider, scope, semanticState, 1) else null
          val collectionShape = if (semanticState.vertical) CollectionShape(-1, 1) else CollectionShape(1, -1)
          semanticsValue = SemanticsModifiers.semantics(
            EmptyModifier.INSTANCE, false,
            ListSemanticsBlock(indexForKey, verticalList, scrollRange, scrollBy, scrollToIndex, collectionShape)
          )
          composerState.updateRememberedValue(semanticsValue)
        }
        composerState.endGroup(false)
        val semanticsModifier = listModifier.then(semanticsValue as UiModifier)
        composerState.endGroup(false)

        val edgeSize = ClipHelpers.edgeSize
        val clippedModifier = semanticsModifier.then(
          if (orientation == vertical) ClipHelpers.verticalClip else ClipHelpers.horizontalClip
        )
        composerState.startReplaceableGroup(1452310458)
        val layoutDirection = composerState.consume(b1_2.k) as LayoutDir
        composerState.startReplaceableGroup(511388516)
        val boundsStateChanged = composerState.changed(state)
        val boundsKeysChanged = composerState.changed(itemCount) or boundsStateChanged
        var boundsValue = composerState.rememberedValue()
        if (boundsKeysChanged || boundsValue === empty) {
          boundsValue = BeyondBoundsState(state, itemCount)
          composerState.updateRememberedValue(boundsValue)
        }
        composerState.endGroup(false)
        val boundsState = boundsValue as BeyondBoundsState
        val boundsInfo = state.beyondBoundsInfo
        val boundsKeys = arrayOf<Any?>(boundsState, boundsInfo, reverseLayout, layoutDirection, orientation)
        composerState.startReplaceableGroup(-568225417)
        var boundsModifierKeysChanged = false
        for (index in 0 until 5) {
          boundsModifierKeysChanged = boundsModifierKeysChanged or composerState.changed(boundsKeys[index])
        }
        var boundsModifierValue = composerState.rememberedValue()
        if (boundsModifierKeysChanged || boundsModifierValue === empty) {
          boundsModifierValue = BeyondBoundsModifier(boundsState, boundsInfo, reverseLayout, layoutDirection, orientation)
          composerState.updateRememberedValue(boundsModifierValue)
        }
        composerState.endGroup(false)
        val boundsModifier = clippedModifier.then(boundsModifierValue as UiModifier)
        composerState.endGroup(false)

        val scrollModifier = boundsModifier.then(overscroll.effectModifier())
        val layoutDirection1 = composerState.consume(b1_2.k) as LayoutDir
        // Example: vertical list with reverseLayout false gives true here; a right-to-left
        // horizontal list with reverseLayout false passes false instead.
        val reverseScrolling = !reverseLayout
        // Right-to-left horizontal lists scroll the other way.
        LazyLayoutHost.render(
          itemProvider,
          ScrollableModifiers.scrollable(
            scrollModifier, state, orientation, overscroll, scrollEnabled,
            if (layoutDirection1 == LayoutDir.Rtl && orientation != vertical) !reverseScrolling else reverseScrolling,
            flingBehavior, state.interactionSource
          ),
          state.prefetchState, measureBlock, composerState, 0, 0
        )
      }
      val restartScope = composerState.endRestartGroup()
      if (restartScope != null) {
        // The restarter gets the resolved itemCount and layout values but the original changed and
        // default flags, so a restart resolves defaults the same way again.
        restartScope.block = ScrollListRestarter(
          modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, scrollEnabled, itemCount,
          horizontalAlignment1, verticalArrangement1, verticalAlignment1, horizontalArrangement1, content, changed,
          changed1, default
        )
      }
    }
    @JvmStatic
    fun createFontCacheFile(context: Context): File? {
      val cacheDir = context.cacheDir ?: return null
      // Names carry the process and thread id, so concurrent callers try different names, for
      // example ".font1234-5678-0".
      val prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-"
      // createNewFile fails if the name already exists, so each returned file is newly created.
      // After 100 taken or failing names, the result is null, as it is when there is no cache
      // directory.
      for (index in 0 until 100) {
        val file = File(cacheDir, prefix + index)
        try {
          if (file.createNewFile()) {
            return file
          }
        } catch (e: IOException) {
          // Try the next name.
        }
      }
      return null
    }
        @JvmStatic
        fun pullEdgeEffect(edgeEffect: EdgeEffect, deltaDistance: Float) {
            // On API 31 and later the pull goes through EdgeEffectApi31; older versions call
            // onPull directly. Both pass a displacement of 0f.
            if (Build.VERSION.SDK_INT >= 31) {
                EdgeEffectApi31.onPull(edgeEffect, deltaDistance, 0f)
            } else {
                edgeEffect.onPull(deltaDistance, 0f)
            }
        }
        // Returns true when the two sets share at least one element; the smaller set is iterated.
        @JvmStatic
        fun isSubsetOf(s1: Set<*>, s2: Set<*>): Boolean {
            if (s1.size < s2.size) {
                for (o in s1) {
                    if (o in s2) {
                        return true
                    }
                }
            } else {
                for (o in s2) {
                    if (o in s1) {
                        return true
                    }
                }
            }
            return false
        }
        @JvmStatic
        fun parseAdtsHeader(bitArray: BitReader): AdtsHeader {
            // Bits are consumed strictly in order, so every read below depends on all earlier
            // reads having taken their exact widths.
            val syncWord = bitArray.readBits(16)
            var frameSize = bitArray.readBits(16)
            val headerSize: Int
            // A 16-bit size of 0xFFFF escapes to a 24-bit size, and the header counts as 7 bytes
            // instead of 4; e.g. a 16-bit size of 100 gives a frameLength of 104.
            if (frameSize == 0xFFFF) {
                frameSize = bitArray.readBits(24)
                headerSize = 7
            } else {
                headerSize = 4
            }
            var frameLength = frameSize + headerSize
            // This sync word adds 2 more bytes on top of the header, so 100 becomes 106.
            if (syncWord == 0xAC41) {
                frameLength += 2
            }
            var objectType = bitArray.readBits(2)
            if (objectType == 3) {
                // Variable-length value: two bits per group, continued while the following bit is set.
                var extra = 0
                while (true) {
                    extra += bitArray.readBits(2)
                    if (!bitArray.readBit()) {
                        break
                    }
                    // Example: groups 01 (continue) then 10 (stop) give (1 + 1) shl 2 = 8, then 8
                    // + 2 = 10, so objectType becomes 3 + 10 = 13.
                    extra = (extra + 1) shl 2
                }
                objectType += extra
            }
            val sequenceCounter = bitArray.readBits(10)
            // Short-circuit: the 3 bits are read only when the flag bit is set, and the 2 bits are
            // skipped only when those 3 bits are nonzero.
            if (bitArray.readBit() && bitArray.readBits(3) > 0) {
                bitArray.skipBits(2)
            }
            val sampleType = if (bitArray.readBit()) 48000 else 44100
            val sampleRateTypeValue = bitArray.readBits(4)
            val frequencyTable = WIDTHS
            var mSampleRateHz = 0
            // With the 44100 flag only index 13 is accepted; any other index, or an index of 14 or
            // 15 with the 48000 flag, leaves mSampleRateHz at 0.
            if (sampleType == 44100 && sampleRateTypeValue == 13) {
                mSampleRateHz = frequencyTable[sampleRateTypeValue]
            } else if (sampleType == 48000 && sampleRateTypeValue < 14) {
                mSampleRateHz = frequencyTable[sampleRateTypeValue]
                // Some indices get one added depending on the counter; e.g. counter 6 gives 6 % 5
                // = 1, so index 3 yields 1601 + 1 = 1602. A remainder of 0 never adds.
                when (sequenceCounter % 5) {
                    1 -> if (sampleRateTypeValue == 3 || sampleRateTypeValue == 8) {
                        ++mSampleRateHz
                    }

                    2 -> if (sampleRateTypeValue == 8 || sampleRateTypeValue == 11) {
                        ++mSampleRateHz
                    }

                    3 -> if (sampleRateTypeValue == 3 || sampleRateTypeValue == 8) {
                        ++mSampleRateHz
                    }

                    4 -> if (sampleRateTypeValue == 3 || sampleRateTypeValue == 8 || sampleRateTypeValue == 11) {
                        ++mSampleRateHz
                    }

                    else -> {}
                }
            }
            return AdtsHeader(objectType, sampleType, frameLength, mSampleRateHz)
        }
        @JvmStatic
        fun checkArgument(message: String, condition: Boolean) {
            if (!condition)
                // The given message becomes the exception's message when the condition is false.
                throw IllegalArgumentException(message)
        }
        @JvmStatic
        fun bindTextureWithParams(textureType: Int, previousTexture: Int) {
            // glTexParameteri applies to the texture currently bound to the target, so the bind
            // has to come first.
            GLES20.glBindTexture(textureType, previousTexture)
            checkGlErrors()
            // Linear min filtering needs no mipmaps, unlike the default min filter, which expects
            // them.
            GLES20.glTexParameteri(
                textureType,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR
            )
            checkGlErrors()
            GLES20.glTexParameteri(
                textureType, GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR
            )
            checkGlErrors()
            // Wrap modes are set on both axes, S and T, to clamp to edge.
            GLES20.glTexParameteri(
                textureType, GLES20.GL_TEXTURE_WRAP_S,
                GLES20.GL_CLAMP_TO_EDGE
            )
            checkGlErrors()
            GLES20.glTexParameteri(
                textureType, GLES20.GL_TEXTURE_WRAP_T,
                GLES20.GL_CLAMP_TO_EDGE
            )
            checkGlErrors()
        }
        @JvmStatic
        @Composable
        fun rememberImageState(image: ImageSpec): ImageState {
            val name = image.name
            val content: @Composable (Float, Float) -> Unit = { _, _ -> ImageContent(image) }
            val density = LocalDensity.current
            val intrinsicWidthPx = with(density) { image.defaultWidth.toPx() }
            val intrinsicHeightPx = with(density) { image.defaultHeight.toPx() }
            // A NaN viewport size falls back to the intrinsic size in pixels.
            var width = image.viewportWidth
            if (width.isNaN()) {
                width = intrinsicWidthPx
            }
            var height = image.viewportHeight
            if (height.isNaN()) {
                height = intrinsicHeightPx
            }
            val tint = image.tintColor
            val blendMode = image.tintBlendMode

            // Rebuilt only when the tint or the blend mode changes, and an unspecified tint gives
            // no filter.
            val colorFilter = remember(tint, blendMode) {
                if (tint != Color.Unspecified) {
                    val filter =
                        if (Build.VERSION.SDK_INT >= 29) {
                            ColorFilterApi29.createFilter(tint, blendMode)
                        } else {
                            PorterDuffColorFilter(tint.toArgb(), blendMode.toPorterDuffMode())
                        }
                    filter.asComposeColorFilter()
                } else {
                    null
                }
            }

            // Created once per composition slot, then its fields are overwritten on every
            // recomposition.
            val state = remember { ImageState() }
            // The size always uses the intrinsic pixel size, even when a viewport size was given.
            state.size = Size(intrinsicWidthPx, intrinsicHeightPx)
            state.visible = image.visible
            state.tint.colorFilter = colorFilter
            state.render(name, width, height, content)
            return state
        }
        @JvmStatic
        fun enforceNotNegative(value: Int) {
            // Zero is allowed; only values below zero throw.
            if (value < 0) throw IllegalArgumentException()
        }
        @JvmStatic
        @Throws(b4.i_2::class)
        fun checkGlErrors() {
            val sb = StringBuilder()
            var firstError = true
            // glGetError returns one recorded error per call, so it is read until GL_NO_ERROR to
            // clear every pending error and report them all together.
            while (true) {
                var error = GLES20.glGetError()
                if (error == GLES20.GL_NO_ERROR) {
                    break
                }
                if (!firstError) {
                    sb.append('\n')
                } else {
                    firstError = false
                }
                var errorMsg = GLU.gluErrorString(error)
                if (errorMsg == null) {
                    // Codes that gluErrorString cannot name are shown in hex, as "glError: error
                    // code: 0x" followed by the code.
                    errorMsg = "error code: 0x" + Integer.toHexString(error)
                }
                sb.append("glError: ").append(errorMsg)
            }
            // Throws only when at least one error was read; the message has one "glError: ..."
            // line per error.
            if (!firstError) {
                throw b4.i_2(sb.toString())
            }
        }
        @JvmStatic
        @Throws(b4.i_2::class)
        fun checkArgument2(message: String, expression: Boolean) {
            if (!expression) throw b4.i_2(message)
        }
        @JvmStatic
        fun setOverlapAnchor(popup: PopupWindow, overlapAnchor: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                g3.o_2.c(popup, overlapAnchor)
                return
            }

            // Below M the hidden mOverlapAnchor field is written by reflection; if it can't be
            // found or written, the popup keeps its default and only a log line records it.
            if (!fieldLookupFailed) {
                try {
                    reflectedField = PopupWindow::class.java.getDeclaredField("mOverlapAnchor")
                    reflectedField!!.isAccessible = true
                } catch (e: NoSuchFieldException) {
                    Log.i("PopupWindowCompatApi21",
                        "Could not fetch mOverlapAnchor field from PopupWindow", e)
                }
                // Set after the first attempt whether or not the field was found, so the
                // reflective lookup runs at most once per process and a missing field is not
                // searched for again.
                fieldLookupFailed = true
            }

            val field = reflectedField
            if (field != null) {
                try {
                    field.set(popup, overlapAnchor)
                } catch (e: IllegalAccessException) {
                    Log.i("PopupWindowCompatApi21",
                        "Could not set overlap anchor field in PopupWindow", e)
                }
            }
        }
        @JvmStatic
        fun checkPolymorphicKind(kind: en.n_2) {
            // Enum and primitive kinds are rejected first, each with its own message, before any
            // polymorphic kind.
            if (kind is en.m_2) {
                throw IllegalStateException(
                    "Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
                )
            }
            if (kind is en.f_2) {
                throw IllegalStateException(
                    "Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead"
                )
            }
            if (kind is en.d_2) {
                throw IllegalStateException("Actual serializer for polymorphic cannot be polymorphic itself")
            }
        }
        @JvmStatic
        fun setWindowLayoutType(popup: PopupWindow, layoutType: Int) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                g3.o_2.d(popup, layoutType)
                return
            }

            // Below M the hidden setWindowLayoutType method is looked up once by reflection; any
            // failure to find or invoke it is ignored.
            if (!initialized) {
                try {
                    reflectedMethod = PopupWindow::class.java.getDeclaredMethod(
                        "setWindowLayoutType",
                        Int::class.javaPrimitiveType
                    )
                    reflectedMethod!!.isAccessible = true
                } catch (e: Exception) {
                    // Method not available on this device
                }
                // Marked after the first attempt even when the lookup threw, so later calls reuse
                // the cached method or skip straight to doing nothing.
                initialized = true
            }

            val method = reflectedMethod
            if (method != null) {
                try {
                    method.invoke(popup, layoutType)
                } catch (e: Exception) {
                    // Failures are ignored.
                }
            }
        }
        @JvmStatic
        fun requireNotNull(reference: Any?, message: String) {
            if (reference == null) {
                throw NullPointerException(message)
            }
        }
        @JvmStatic
        fun applyElement(modifier: u0.m_2, block: jm.f_2): u0.m_2 = modifier.K(u0.h_2(block))
        @JvmField
        var cachedMethod: Method? = null
        // Separate flags let a lookup that found nothing stay cached, so a null result is not
        // retried.
        @JvmField
        var cachedMethodFetched: Boolean = false
        @JvmField
        var cachedField: Field? = null
        @JvmField
        var cachedFieldFetched: Boolean = false
        @JvmField
        var currentValue: c9.c_2? = null
        @JvmField
        val defaultValue = c9.c_2(null, null, null, 26)
        @JvmField
        val securityLevelKey = lj.b_2("io.grpc.internal.GrpcAttributes.securityLevel")
        @JvmField
        val clientEagAttrsKey = lj.b_2("io.grpc.internal.GrpcAttributes.clientEagAttrs")
        @JvmField
        val sizeTable = intArrayOf(2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048)
        @JvmField
        val sharedInstance = j0.q_2(9)
        @JvmField
        val closedMarker = androidx.emoji2.text.t_2("CLOSED", 9, 0)
}

@JvmField
var reflectedField: Field? = null
/**
 * nextSpanTransition returns the limit when no span of this type starts in range, so any other
 * result means one exists.
 */
fun Spanned.containsSpan(type: Class<*>): Boolean =
    nextSpanTransition(-1, length, type) != length
fun createParagraph(
    text: String,
    style: TextStyle,
    constraints: Constraints,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    maxLines: Int
): AndroidParagraph = AndroidParagraph(
    AndroidParagraphIntrinsics(
        text = text,
        style = style,
        spanStyles = emptyList(),
        placeholders = emptyList(),
        fontFamilyResolver = fontFamilyResolver,
        density = density
    ),
    maxLines, false, constraints
)
fun invokeComposable(composer: Composer, composable: @Composable () -> Unit) {
    // A @Composable () -> Unit is invoked at runtime as a function of (Composer, Int), and this
    // cast relies on that shape.
    @Suppress("UNCHECKED_CAST")
    (composable as (Composer, Int) -> Unit)(composer, 1)
}
/**
 * Example: offset (10, 20) with size (30, 40) gives Rect(10, 20, 40, 60).
 */
fun rectOf(offset: Offset, size: Size) = Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
@Composable
fun VectorGroupContent(group: VectorGroup, configs: Map<String, VectorConfig> = emptyMap()) {
    // Nodes that are neither paths nor groups are skipped, and groups recurse with the same
    // configs.
    for (node in group) {
        if (node is VectorPath) {
            // The looked-up config overrides the path's properties where it supplies them.
            val config = configs[node.name] ?: object : VectorConfig {}
            Path(
                pathData = config.getOrDefault(VectorProperty.PathData, node.pathData),
                pathFillType = node.pathFillType,
                name = node.name,
                fill = config.getOrDefault(VectorProperty.Fill, node.fill),
                fillAlpha = config.getOrDefault(VectorProperty.FillAlpha, node.fillAlpha),
                stroke = config.getOrDefault(VectorProperty.Stroke, node.stroke),
                strokeAlpha = config.getOrDefault(VectorProperty.StrokeAlpha, node.strokeAlpha),
                strokeLineWidth = config.getOrDefault(VectorProperty.StrokeLineWidth, node.strokeLineWidth),
                strokeLineCap = node.strokeLineCap,
                strokeLineJoin = node.strokeLineJoin,
                strokeLineMiter = node.strokeLineMiter,
                trimPathStart = config.getOrDefault(VectorProperty.TrimPathStart, node.trimPathStart),
                trimPathEnd = config.getOrDefault(VectorProperty.TrimPathEnd, node.trimPathEnd),
                trimPathOffset = config.getOrDefault(VectorProperty.TrimPathOffset, node.trimPathOffset)
            )
        } else if (node is VectorGroup) {
            // The looked-up config overrides the group's properties where it supplies them.
            val config = configs[node.name] ?: object : VectorConfig {}
            Group(
                name = node.name,
                rotation = config.getOrDefault(VectorProperty.Rotation, node.rotation),
                pivotX = config.getOrDefault(VectorProperty.PivotX, node.pivotX),
                pivotY = config.getOrDefault(VectorProperty.PivotY, node.pivotY),
                scaleX = config.getOrDefault(VectorProperty.ScaleX, node.scaleX),
                scaleY = config.getOrDefault(VectorProperty.ScaleY, node.scaleY),
                translationX = config.getOrDefault(VectorProperty.TranslateX, node.translationX),
                translationY = config.getOrDefault(VectorProperty.TranslateY, node.translationY),
                clipPathData = config.getOrDefault(VectorProperty.PathData, node.clipPathData)
            ) {
                VectorGroupContent(node, configs)
            }
        }
    }
}
/**
 * Returns null when the resolver gives no descriptor or any IOException occurs, and other
 * exceptions propagate.
 */
fun mapToMemory(context: Context, uri: Uri): MappedByteBuffer? {
    val contentResolver = context.contentResolver
    return try {
        val descriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return null
        // The descriptor and stream are closed after mapping, and the mapped buffer stays usable
        // afterwards.
        descriptor.use {
            FileInputStream(it.fileDescriptor).use { stream ->
                val channel = stream.channel

                // map throws IllegalArgumentException above Int.MAX_VALUE bytes, and this catch
                // does not handle it.
                channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
            }
        }
    } catch (e: IOException) {
        null
    }
}
@Composable
fun UpdateScrollPosition(itemProvider: () -> y.l_2, state: y.b0_2) {
    val provider = itemProvider() as y.n_2

    // Nothing happens while the count is zero.
    if (provider.c() > 0) {
        // The read is not observed, so a change to this index does not recompose this function.
        val firstVisibleIndex = Snapshot.withoutReadObservation {
            state.a.b.intValue
        }

        state.h(provider, firstVisibleIndex)
    }
}
fun <T> createModifierLocal(defaultFactory: () -> T): ProvidableModifierLocal<T> =
    ProvidableModifierLocal(defaultFactory)

/**
 * Without any ComposedModifier the same instance is returned and no group is started, so start/end
 * calls only ever come in pairs on the slow path.
 */
fun Composer.materializeModifier(modifier: Modifier): Modifier {
    if (modifier.all { it !is ComposedModifier }) {
        return modifier
    }
    // The group key must stay the same across recompositions so the slot table lines up with the
    // previous pass.
    startReplaceableGroup(1219399079)
    // foldIn walks outer to inner, so the result keeps the original element order; plain elements
    // are kept as they are.
    val result = modifier.foldIn<Modifier>(Modifier) { acc, element ->
        acc.then(
            if (element is ComposedModifier) {
                @Suppress("UNCHECKED_CAST")
                val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                // Each factory runs on an empty Modifier, and its result is materialized again
                // because it may itself contain composed elements.
                materializeModifier(factory(Modifier, this, 0))
            } else {
                element
            }
        )
    }
    endReplaceableGroup()
    return result
}

/** The radar empty state as the Compose compiler emitted it (see AppUtils.EmptyResults). */
object EmptyResultsCompiled {
    @JvmStatic
    fun EmptyResults(modifier: UiModifier?, composer: ComposerHandle, changed: Int, default: Int) {
      val composerState = composer as ComposerState
      composerState.startRestartGroup(562839336)
      val modifierDefault = default and 1
      var dirty: Int
      var modifier1: UiModifier?
      if (modifierDefault != 0) {
        dirty = changed or 6
        modifier1 = modifier
      } else if ((changed and 0xe) == 0) {
        modifier1 = modifier
        dirty = (if (composerState.changed(modifier)) 4 else 2) or changed
      } else {
        modifier1 = modifier
        dirty = changed
      }
      // Mask 0xb checks bit 0 and the low and high bits of the modifier field; 2 or 6 skips, 4
      // recomposes.
      if ((dirty and 0xb) == 2 && composerState.isSkipping()) {
        composerState.skipToGroupEnd()
      } else {
        if (modifierDefault != 0) {
          // A defaulted modifier becomes EmptyModifier only when not skipping. The restarter then
          // receives it with the original default flags.
          modifier1 = EmptyModifier.INSTANCE
        }
        val boxModifier = androidx.compose.foundation.layout.c_2.c(modifier1)
        val center = AlignDefaults.center
        composerState.startReplaceableGroup(733328855)
        val measurePolicy = BoxPolicies.rememberPolicy(center, false, composerState)
        composerState.startReplaceableGroup(-1323940314)
        val keyHash = composerState.compoundKeyHash
        val locals = composerState.currentLocalsMap()
        val factory = NodeFactories.factory
        val contentBlock = androidx.compose.ui.layout.a_2.l(boxModifier)
        // The box node can only be built through a NodeApplier; any other applier is reported and
        // the call throws.
        if (composerState.applier !is NodeApplier) {
          KotlinSupport.reportWrongApplier()
          throw NullPointerException()
        }
        composerState.startNode()
        // A node is created only while inserting; on recomposition the existing node is reused and
        // only updated.
        if (composerState.inserting) {
          composerState.createNode(factory)
        } else {
          composerState.useNode()
        }
        com.bumptech.glide.c_2.C0(composerState, measurePolicy, NodeFactories.setPolicy)
        com.bumptech.glide.c_2.C0(composerState, locals, NodeFactories.setLocals)
        val setHash = NodeFactories.setHash
        // The compound key hash is written on insert or when the stored value differs from the
        // current one.
        if (composerState.inserting || composerState.rememberedValue() != keyHash) {
          SharedHelpers.updateCompositeKeyHash(keyHash, composerState, keyHash, setHash)
        }
        val updaterScope = UpdaterScope(composerState)
        (contentBlock as ComposableBlock).call(updaterScope, composerState, 0)
        composerState.startReplaceableGroup(2058660585)
        val text = Extensions.getString(R.string.No_results)
        val fontSize = StateHelpers.textSize(18)
        val color = com.bumptech.glide.d_2.r(R.color.secondaryLabel, composerState)
        TextComponents.text(
          text, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
          composerState, 3072, 0, 131058
        )
        f_2.A(composerState, false, true, false, false)
      }
      val restartScope = composerState.endRestartGroup()
      if (restartScope != null) {
        restartScope.block = EmptyResultsRestarter(modifier1, changed, default)
      }
    }
}
