package app.media

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Hands the Firebase token request's outcome to the waiting push subscription: the token when the
 * request succeeded, null when it failed (PushSubscriber then falls back to Pushy).
 */
class FirebaseTokenListener(private val continuation: CancellableContinuation<String?>) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        continuation.resume(if (task.isSuccessful) task.result else null)
    }
}
