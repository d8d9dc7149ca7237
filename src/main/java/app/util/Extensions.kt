package app.util

import android.content.Context
import app.vellalix.codec.AbstractDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * The launch, date-label and date-picker helpers under the name the story screens call them by;
 * each hands on to the app's one helper in AbstractDecoder.
 */
object Extensions {
    /** BuildersKt.launch with its defaults as a bit mask (see AbstractDecoder.createCoroutineWithDefaults). */
    @JvmStatic
    fun launchCoroutine(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: Int,
        block: suspend CoroutineScope.() -> Unit,
        defaults: Int,
    ): Job = AbstractDecoder.createCoroutineWithDefaults(scope, context, start, block, defaults)

    /** "<Yesterday|Today|Tomorrow>, <time>" near today, else the medium date and short time. */
    @JvmStatic
    fun formatRelativeDate(time: Long, yesterday: String, today: String, tomorrow: String): String =
        AbstractDecoder.formatRelativeDate(time, yesterday, today, tomorrow)

    /** A date and then a time picker starting at [initial] (now when null); the picked time goes to [onPicked]. */
    @JvmStatic
    fun showDatePicker(context: Context, initial: Long?, onPicked: (Long) -> Unit) =
        AbstractDecoder.showDatePicker(context, initial, onPicked)
}
