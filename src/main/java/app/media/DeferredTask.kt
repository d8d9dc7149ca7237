/*
 * Runnable whose mode decides how its two untyped arguments are read. Mode 0 treats them as a
 * Context and a View and asks the keyboard to show for that view. Any other mode treats them as a
 * Uri and a callback taking a String?, and reports where that URL redirects.
 */
package app.media

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.HttpURLConnection
import java.net.URL

class DeferredTask(
    private val mode: Int,
    private val ctx: Any?,
    private val builder: Any?
) : Runnable {

    override fun run() {

        when (mode) {
            0 -> {
                val mgr = (ctx as Context).getSystemService(Context.INPUT_METHOD_SERVICE)
                as? InputMethodManager
                mgr?.showSoftInput(builder as View, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> {
                val uri = ctx as Uri
                val listener = builder as (String?) -> Unit

                var conn: HttpURLConnection? = null
                try {
                    conn = FirebasePerfUrlConnection.instrument(
                        URL(uri.toString())
                            .openConnection()) as HttpURLConnection

                    // With redirects off, a 3xx reply stays on this connection, so its Location
                    // header is what the callback gets; a reply without that header gives null.
                    conn.setInstanceFollowRedirects(false)
                    conn.setRequestMethod("HEAD")
                    conn.inputStream.close()
                } catch (e: Throwable) {
                    listener(conn?.getHeaderField("Location"))
                    conn?.disconnect()
                    return
                }
                listener(conn.getHeaderField("Location"))
                conn.disconnect()
            }
        }
    }
}
