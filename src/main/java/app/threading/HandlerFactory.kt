/*
 * Builds a Handler whose messages are asynchronous where the platform allows. On API 28 and later
 * it calls Handler.createAsync by reflection. On earlier versions it reflects on the (Looper,
 * Callback, boolean) constructor with the flag set to true, and falls back to a plain Handler when
 * that constructor is absent.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerFactory {

    const val INITIAL_VALUE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Creation failures are swallowed; the result is not kept.
        val dispatcher: HandlerDispatcher? = runCatching {
            HandlerHolder(
                createHandler(Looper.getMainLooper())
            )
        }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Async handler support added in API level 28
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        } else {
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
            } catch (e: NoSuchMethodException) {
                // Returning from inside the catch exits createHandler at once, so a missing
                // constructor yields an ordinary synchronous Handler.
                return Handler(looper)
            }

            constructor.newInstance(looper, null, true)
        }
    }

}
