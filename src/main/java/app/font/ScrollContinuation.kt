/*
 * Parameterless suspend function that returns owner.resolve(request) for the owner and request it
 * holds.
 */
package app.font

class ScrollContinuation(
    val owner: LoadedFontState,
    val request: FontRequest
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = owner.resolve(request)
}
