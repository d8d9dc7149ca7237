/*
 * Jumps the zoom value by mask without animating; for example 1.5 plus 0.25 snaps to 1.75.
 */
package app.ui.zoom

class ZoomIncrement(
    val controller: ZoomState,
    val mask: Float,
) {
    suspend operator fun invoke() {
        controller.animatable.snapTo(controller.animatable.value + mask)
    }
}
