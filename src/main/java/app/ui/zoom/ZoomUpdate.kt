package app.ui.zoom

import animation.StateUpdater
import state.OffsetHolder

class ZoomUpdate(
    val scope: ZoomState,
    val minPan: Int,
    val maxPan: Float,
    val animatable: OffsetHolder,
) {
    suspend operator fun invoke() {
        val min = ZoomUtils.readOffset(animatable)
        // The target is minPan + maxPan only while the scope is active; otherwise the offset
        // animates back to 0.
        val max = if (scope.isActive()) minPan + maxPan else 0.0f
        val spec = StateUpdater(animatable, 1)

        // Animates from the current value to the target, starting at zero velocity
        com.bumptech.glide.c_2.k(min, max, 0.0f, com.bumptech.glide.c_2.H0(null, 7), spec)
    }
}
