/*
 * Animates the zoom value to mask, suspending until the animation ends.
 */
package app.ui.zoom

class ZoomAdd(
    val controller: ZoomState,
    val mask: Float,
) {
    suspend operator fun invoke() = controller.animatable.animateTo(mask)
}
