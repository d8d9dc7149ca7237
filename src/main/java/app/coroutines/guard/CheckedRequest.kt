/*
 * Runs the request through the loader only while the loader's context holds an active Job, and
 * throws before sending otherwise.
 */
package app.coroutines.guard

import app.http.request.HttpRequest
import kotlinx.coroutines.Job
import uj.a_2
import xj.f_2

class CheckedRequest(
    private val loader: HttpClientEngine,
    private val request: HttpRequest
) {
    suspend operator fun invoke(): Any? {
        // المحرك يُعدّ مغلقاً إذا لم تعد مهمته نشطة
        val job = loader.coroutineContext[Job]
        // A context with no Job counts as inactive, so it also throws.
        if (!(job?.isActive ?: false)) {
            throw a_2()
        }
        return (loader as f_2).c(request)
    }
}
