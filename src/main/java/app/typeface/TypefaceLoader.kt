/*
 * Turns a font family, weight, style and synthesis into a Typeface through the holder's
 * FontFamilyResolver, or, for kind 0, draws a ContentHolder's content during composition. A result
 * that is not a StaticFontState is wrapped in a FontStateHolder linked to the previous
 * typefaceState and stored back on the TypefaceHolder.
 */
package app.typeface

import android.graphics.Typeface
import androidx.compose.runtime.Composer
import app.font.FontFamilyResolver
import app.font.FontSource
import app.font.FontStyle
import app.font.FontSynthesis
import app.font.FontWeight
import app.font.StaticFontState
import app.font.TypefaceRequest
import kotlin.jvm.internal.Lambda

/**
 * Four-argument function whose behaviour depends on [kind]: kind 0 renders the
 * captured content, any other kind resolves a [Typeface].
 */
class TypefaceLoader(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    /**
     * Each argument is cast to the type its branch expects, so a wrong type throws
     * ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                (p0 as Number).toFloat()
                (p1 as Number).toFloat()
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // When the masked flags in p3 match the tested pattern and the composer allows
                // skipping, the group is skipped; otherwise the content is rendered.
                if ((intValue and 0b1011) == 0b0010 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    ContentRenderer.render((target as ContentHolder).content, null, composer, 0, 2)
                }
                return Unit
            }
            else -> {
                val fontRequest = p0 as FontSource
                val fontWeight = p1 as FontWeight
                val fontStyle = (p2 as FontStyle).value
                val synthesis = (p3 as FontSynthesis).value
                val fallbackHolder = target as TypefaceHolder
                val context = fallbackHolder.fontResolver as FontFamilyResolver
                // Each input passes through the resolver's interceptor first, so the request
                // carries the interceptor's results and not the raw arguments.
                val files = context.interceptor.interceptSource(fontRequest)
                val weightVector = context.interceptor.interceptWeight(fontWeight)
                val nativeStyle = context.interceptor.interceptStyle(fontStyle)
                val nativeSynthesis = context.interceptor.interceptSynthesis(synthesis)
                val state = context.resolve(TypefaceRequest(files, weightVector, nativeStyle, nativeSynthesis, null))
                // A static state already holds the final Typeface, which is returned directly with
                // nothing recorded on the holder.
                return if (state is StaticFontState) {
                    state.value as Typeface
                } else {
                    // Remember the non-static result so later changes can be tracked.
                    val fallbackState = FontStateHolder(state, fallbackHolder.typefaceState)
                    fallbackHolder.typefaceState = fallbackState
                    fallbackState.typeface as Typeface
                }
            }
        }
    }
}
