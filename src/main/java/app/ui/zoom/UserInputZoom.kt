/*
 * Adds addZero to the zoom value under the zoom mutex at UserInput priority, cancelling a running
 * Default-priority reset.
 */
package app.ui.zoom

import androidx.compose.foundation.MutatePriority

class UserInputZoom(
    val scope: ZoomHolder,
    val addZero: Float,
) {
    suspend operator fun invoke() {
        val state = scope.zoomState
        state.mutex.mutate(MutatePriority.UserInput) { ZoomIncrement(state, addZero)() }
    }
}
