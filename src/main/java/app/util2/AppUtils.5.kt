package app.util2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.Group
import androidx.compose.ui.graphics.vector.Path
import androidx.compose.ui.graphics.vector.VectorConfig
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.radar.FilterItemsList
import app.radar.RadarSectionComposable
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.vellalix.R
import com.vellalix.ui.radar.RadarDetailsViewModel
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Field
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Locale

@JvmField
var reflectedField: Field? = null

/**
 * Only direct children are checked, and TextUtils.equals compares content and accepts null.
 */
fun Toolbar.findTextViewsWithText(charSequence: CharSequence): ArrayList<TextView> {
    return ArrayList<TextView>()
        .also { list ->
            (0 until childCount).forEach { i ->
                getChildAt(i).let { view ->
                    if (view is TextView && TextUtils.equals(view.text, charSequence))
                        list.add(view)
                }
            }
        }
}

@Composable
fun FilterOptionsSheet(
    options: List<*>,
    visible: Boolean,
    highlightId: String,
    level: String,
    filters: List<*>,
    viewModel: RadarDetailsViewModel,
    modifier: Modifier = Modifier,
    onDismiss: (Boolean) -> Unit
) {
    RadarSectionComposable(
        visible,
        remember(onDismiss) { { onDismiss(false) } },
        modifier.background(colorResource(R.color.systemBackgroundSecond))
    ) {
        FilterItemsList(options, onDismiss, viewModel, highlightId, level, filters)
    }
}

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

@Composable
fun ProfileTopBar(
    onBackArrowClicked: () -> Unit,
    imgUrl: String,
    displayName: String,
    onSortOptionClicked: (String) -> Unit,
    selectedOption: String
) {
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Icons.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.clickable(onClick = remember(onBackArrowClicked) { { onBackArrowClicked() } }),
            tint = colorResource(R.color.label)
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 32.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                rememberAsyncImagePainter(imgUrl),
                contentDescription = null,
                modifier = Modifier.size(19.dp).padding(end = 6.dp)
            )
            Text(displayName, color = colorResource(R.color.label), fontSize = 22.sp)
            SortOptionsMenu(onSortOptionClicked, selectedOption)
        }
    }
}

/**
 * Examples: "en" gives Locale("en"), "en_US" gives ("en", "US"), and "zh_CN_#Hans" gives ("zh",
 * "CN") with the "#" part dropped.
 */
fun parseLocale(locale: String): Locale? {
    val split = locale.split("_").toTypedArray()
    return when {
        split.size == 1 -> Locale(split[0])
        split.size == 2 || split.size == 3 && split[2].startsWith("#") -> Locale(split[0], split[1])
        // With four or more parts, only the first three are used, and a "#" part here becomes the
        // variant.
        split.size >= 3 -> Locale(split[0], split[1], split[2])
        else -> null
    }
}

/**
 * Example: offset (10, 20) with size (30, 40) gives Rect(10, 20, 40, 60).
 */
fun rectOf(offset: Offset, size: Size) = Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)

fun dialNumber(context: Context, string: String) {
    try {
        // ACTION_VIEW with a tel: URI only opens the dialer, so no call-phone permission is
        // needed.
        context.startActivity(Intent("android.intent.action.VIEW").apply { data = Uri.parse("tel:$string") })
    } catch (e: ActivityNotFoundException) {
        // With no app to handle it, the trace is logged and nothing else happens.
        e.printStackTrace()
    }
}

@Composable
fun VectorGroupContent(group: VectorGroup, configs: Map<String, VectorConfig> = emptyMap()) {
    // Nodes that are neither paths nor groups are skipped, and groups recurse with the same
    // configs.
    for (node in group) {
        if (node is VectorPath) {
            // The looked-up config is not applied to the path.
            configs[node.name]
            Path(
                pathData = node.pathData,
                pathFillType = node.pathFillType,
                name = node.name,
                fill = node.fill,
                fillAlpha = node.fillAlpha,
                stroke = node.stroke,
                strokeAlpha = node.strokeAlpha,
                strokeLineWidth = node.strokeLineWidth,
                strokeLineCap = node.strokeLineCap,
                strokeLineJoin = node.strokeLineJoin,
                strokeLineMiter = node.strokeLineMiter,
                trimPathStart = node.trimPathStart,
                trimPathEnd = node.trimPathEnd,
                trimPathOffset = node.trimPathOffset
            )
        } else if (node is VectorGroup) {
            // The looked-up config is not applied to the group.
            configs[node.name]
            Group(
                name = node.name,
                rotation = node.rotation,
                pivotX = node.pivotX,
                pivotY = node.pivotY,
                scaleX = node.scaleX,
                scaleY = node.scaleY,
                translationX = node.translationX,
                translationY = node.translationY,
                clipPathData = node.clipPathData
            ) {
                VectorGroupContent(node, configs)
            }
        }
    }
}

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

@Composable
fun ProfileAvatar(size: Dp, imageUrl: String?, modifier: Modifier = Modifier) {
    // A null URL skips the request, and the same placeholder shows while a remote image loads.
    val painter: Painter = if (imageUrl != null) {
        rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(100)
                .placeholder(R.drawable.friend_avatar_placeholder)
                .transformations(CircleCropTransformation())
                .build()
        )
    } else {
        painterResource(R.drawable.friend_avatar_placeholder)
    }

    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.size(size)
    )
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
