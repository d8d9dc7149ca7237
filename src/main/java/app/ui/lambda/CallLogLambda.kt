package app.ui.lambda

import android.app.Activity
import app.config.VaptSyncService
import app.media.postContactCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The answer to the call-log prompt (DialogUtilsKt.showCallLogPrompt): on Yes (true) the call,
 * e-mail or text is logged as an activity of the contact, in the screen's lifecycle scope;
 * finishOnEnd then closes the screen. No logs nothing.
 */
class CallLogLambda(
    private val scope: CoroutineScope,
    private val vapt: VaptSyncService,
    private val contactId: String,
    private val activityText: String,
    private val activity: Activity,
    private val finishOnEnd: Boolean,
) : jm.c_2 {
    override fun e(p1: Any?): Any {
        if (p1 == true) {
            scope.launch { postContactCoroutine(vapt, contactId, activityText, activity, finishOnEnd) }
        }
        return Unit
    }
}
