/*
 * Suspend function that ignores its WorkScope and returns what the owner's loader loads for the
 * request.
 */
package app.font

import app.concurrent.WorkScope

class FlingContinuation(
    val owner: LoadedFontState,
    val request: FontRequest
) : suspend (WorkScope) -> Any? {

    override suspend fun invoke(scope: WorkScope): Any? = owner.loader.load(request)
}
