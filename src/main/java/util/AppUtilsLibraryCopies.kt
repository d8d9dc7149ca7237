package util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.StrictMode
import android.util.Log
import android.widget.EdgeEffect
import auth.LoginRequest
import auth.PasswordResetRequest
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import kotlinx.serialization.builtins.BuiltinSerializersKt
import app.campaigns2.Campaign
import campaigns.GuiProviderAppContainer
import codec.ValueReader
import codec.ValueWriter
import com.bumptech.glide.e_2
import com.google.android.material.datepicker.f_2
import com.vellalix.VellalixApplication
import com.vellalix.R
import common.RequestExtensions
import common.SortOrder
import io.ktor.client.utils.EmptyContent
import crash.ErrorReporter
import database.ApiResultDatabase
import datamodels.ApiResponse
import app.db.AppDatabase
import errors.JsonExceptions
import eventbus.EventDispatcher
import events.CampaignUserActivity
import json.JsonDecoder
import json.JsonNullElement
import json.JsonObject
import json.JsonPrimitive
import layout.LayoutBounds
import layout.PackedSize
import logging.ResponseLogging
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import overscroll.CompatEdgeEffect
import overscroll.EdgeEffectApi31
import polymorphic.PolymorphicSerializer
import reflect.TypeConversions
import app.http.request.RequestBuilder
import resources.AppStrings
import app.results.ApiResult
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import app.claims.SerializerHolder
import app.config.VaptSyncService
import app.subscription.Subscription
import text.StringBuilders
import tree.JsonTreeDecoder
import io.ktor.util.reflect.TypeInfo
import urls.UrlBuilders
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import kotlin.reflect.typeOf

/**
 * Library code that the shrinker merged into util.AppUtils, moved out of it: Compose's Constraints
 * clamping and packing, TypefaceCompatUtil's resource copy, EdgeEffectCompat, a direct FloatBuffer
 * helper and kotlinx-serialization's polymorphic JSON decoding: copies of served library classes,
 * kept out of the build.
 */
abstract class AppUtilsLibraryCopies {
    companion object {
        @JvmStatic
        fun mixColors(constraints: Long, size: Long): Long {
            // The width from the upper 32 bits of size and the packed height are each clamped into
            // the min/max range of constraints before packing.
            return e_2.a(
                SortOrder.clamp(
                    (size shr 32).toInt(),
                    LayoutBounds.minWidth(constraints),
                    LayoutBounds.maxWidth(constraints)
                ),
                SortOrder.clamp(
                    PackedSize.height(size),
                    LayoutBounds.minHeight(constraints),
                    LayoutBounds.maxHeight(constraints)
                )
            )
        }

        // Within every 3-bit group the middle bit becomes (middle OR high) and the high bit (middle AND high).
        @JvmStatic
        fun shuffleBits(value: Int): Int {
            // Bit 0 of each 3-bit group is the low bit, bit 1 the middle and bit 2 the high. For
            // example, 4 (high only) becomes 2, and 6 stays 6. Bits 30 and 31 are in the kept mask
            // and pass through unchanged.
            val middleBits = value and 0x12492492
            val highBits = value and 0x24924924
            return (value and 0xc9249249.toInt()) or ((highBits shr 1) or middleBits) or ((middleBits shl 1) and highBits)
        }

        @JvmStatic
        fun multiplyColors(constraints: Long, other: Long): Long {
            // Each bound of other is clamped into constraints, so the result never allows sizes
            // outside constraints.
            return createConstraints(
                SortOrder.clamp(LayoutBounds.minWidth(other), LayoutBounds.minWidth(constraints), LayoutBounds.maxWidth(constraints)),
                SortOrder.clamp(LayoutBounds.maxWidth(other), LayoutBounds.minWidth(constraints), LayoutBounds.maxWidth(constraints)),
                SortOrder.clamp(LayoutBounds.minHeight(other), LayoutBounds.minHeight(constraints), LayoutBounds.maxHeight(constraints)),
                SortOrder.clamp(LayoutBounds.maxHeight(other), LayoutBounds.minHeight(constraints), LayoutBounds.maxHeight(constraints))
            )
        }

        @JvmStatic
        fun extractHighChannel(v: Int, constraints: Long): Int {
            return SortOrder.clamp(v, LayoutBounds.minHeight(constraints), LayoutBounds.maxHeight(constraints))
        }

        @JvmStatic
        fun extractLowChannel(v: Int, constraints: Long): Int {
            return SortOrder.clamp(v, LayoutBounds.minWidth(constraints), LayoutBounds.maxWidth(constraints))
        }

        @JvmStatic
        fun copyResourceToFile(file: File?, resources: Resources, resId: Int): Boolean {
            var raw: InputStream? = null
            // If openRawResource throws, raw stays null and the exception propagates. Otherwise
            // the stream is closed even when copying fails.
            try {
                raw = resources.openRawResource(resId)
                return copyStreamToFile(raw, file)
            } finally {
                closeQuietly(raw)
            }
        }

        @JvmStatic
        fun copyStreamToFile(stream: InputStream, outFile: File?): Boolean {
            // The disk write may run on a thread whose policy forbids it. The old policy is
            // restored in finally on every path.
            val oldPolicy = StrictMode.allowThreadDiskWrites()
            var output: FileOutputStream? = null
            try {
                // With append set to false, an existing file is truncated rather than extended.
                output = FileOutputStream(outFile, false)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (stream.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
                return true
            } catch (e: IOException) {
                Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.message)
                return false
            } finally {
                closeQuietly(output)
                StrictMode.setThreadPolicy(oldPolicy)
            }
        }

        @JvmStatic
        fun createEdgeEffect(context: Context): EdgeEffect {
            // API 31 and higher get the platform-backed effect. Older versions use the compat one.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                EdgeEffectApi31.create(context, null)
            } else CompatEdgeEffect(context)
        }

        @JvmStatic
        fun toFloatBuffer(array: FloatArray): FloatBuffer {
            // A direct buffer takes 4 bytes per float in native order. For example, 3 floats take
            // 12 bytes.
            return (ByteBuffer.allocateDirect(array.size * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(array) as Buffer)
                .flip() as FloatBuffer
        }

        // Reads the concrete type from the class discriminator of the JSON object and decodes with its serializer.
        @JvmStatic
        fun decodeWithDiscriminator(k: JsonDecoder, deserializer: DeserializationStrategy<*>): Any? {
            // Only polymorphic serializers using an object discriminator take this path.
            // Everything else decodes directly.
            if (deserializer is PolymorphicSerializer<*> && !k.json.configuration.useArrayPolymorphism) {
                val discriminator = getDiscriminator(deserializer.descriptor, k.json)
                val tree = k.decodeJsonElement()
                val descriptor = deserializer.descriptor
                if (tree !is JsonObject) {
                    throw JsonExceptions.unexpected(
                        -1,
                        "Expected " + JsonObject::class + " as " +
                                "the serialized body of " + descriptor.serialName + ", but had " +
                                tree::class
                    )
                }
                // A missing or JSON-null discriminator leaves type null for the serializer lookup.
                // A non-primitive value throws.
                val typeInTree = tree[discriminator]
                var type: String? = null
                if (typeInTree != null) {
                    val primitive = typeInTree as? JsonPrimitive
                        ?: throw IllegalArgumentException("Element " + typeInTree::class + " is not a JsonPrimitive")
                    if (primitive !is JsonNullElement) {
                        type = primitive.content
                    }
                }

                val actualSerializer: DeserializationStrategy<*> = try {
                    SortOrder.findPolymorphicSerializer(deserializer, k, type)
                } catch (h: SerializationException) {
                    // A lookup failure is rethrown with the whole object's text to aid diagnosis.
                    throw JsonExceptions.fromMessage(
                        h.message!!,
                        tree.toString(),
                        -1
                    )
                }
                return decodeWithDiscriminator(
                    JsonTreeDecoder(k.json, tree, discriminator, actualSerializer.descriptor),
                    actualSerializer)
            }
            return deserializer.deserialize(k)
        }
    }
}
