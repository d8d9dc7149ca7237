package views

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope

/**
 * Traverses the view tree below [root] depth first, yielding every descendant.
 */
internal class ViewTreeWalker(
    private val root: ViewGroup
) {
    /**
     * Only descendants are yielded; the group passed in is never yielded itself.
     */
    suspend fun SequenceScope<View>.walk(group: ViewGroup = root) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            yield(child)
            // Each nested group gets its own sequence, so a child's whole subtree is yielded
            // before its next sibling.
            if (child is ViewGroup) yieldAll(sequence<View> { walk(child) })
        }
    }
}
