/*
 * Yields the view itself, then, when it is a group, every descendant depth first through
 * ViewTreeWalker.
 */
package views

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

internal class ViewWalkStarter(private val view: View) {
    suspend fun SequenceScope<View>.start() {
        yield(view)
        if (view is ViewGroup) yieldAll(sequence<View> { with(ViewTreeWalker(view)) { walk(view) } })
    }
}
