package app.startup

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.c_2
import app.dispatch3.TaskDispatcher

class ComposeMessageDelayedPreview(
    private val fragment: ComposeMessageFragment,
    private val uri: Uri
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the Java launchers build, with the continuation slot of the compiled lambda. */
    constructor(fragment: ComposeMessageFragment, uri: Uri, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(fragment, uri)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        val target = fragment
        val activity = target.activity ?: return
        // Metadata is read again here; null or a detached fragment skips the preview.
        val meta = c_2.A0(activity, uri) ?: return
        try {
            // Runs on the main thread after 1000 ms.
            Handler(Looper.getMainLooper()).postDelayed(TaskDispatcher(28, target, meta), 1000L)
        } catch (ex: Throwable) {
            // a failed post is ignored
        }
    }
}
