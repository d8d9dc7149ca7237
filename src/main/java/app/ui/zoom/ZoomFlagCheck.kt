package app.ui.zoom

import androidx.compose.foundation.MutatePriority

class ZoomFlagCheck(val scope: ZoomState) {
    /**
     * With Default priority, a running UserInput mutation wins and this reset is cancelled
     * instead.
     */
    suspend operator fun invoke() {
        // Only reset while no zoom is in progress
        if (!scope.isZooming.value) {
            // Animate back to 0.0f (reset zoom)
            scope.mutex.mutate(MutatePriority.Default) { ZoomAdd(scope, 0.0f)() }
        }
    }
}
