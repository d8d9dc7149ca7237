package app.listeners

import android.animation.ValueAnimator
import com.vellalix.ui.wheel.CircleOfBlinkingLights

/**
 * Animates the wheel's ring of lights (CircleOfBlinkingLights). The shrinker merged two library
 * views' update listeners into this class as kinds 0 and 1; nothing here uses them, and their
 * branches stand in AnimatorDispatcherLibraryCopies.kt, outside the build.
 */
class AnimatorDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {

            else -> (target as CircleOfBlinkingLights).apply {
                val animatedValue = animator.animatedValue as Float
                val levels = lightLevels
                // Even lights follow the animated value, odd lights the inverse.
                for (i in levels.indices) {
                    // For example, a value of 0.25 gives 0.25 to lights 0, 2, … and 0.75 to lights
                    // 1, 3, …
                    if (i % 2 == 0) {
                        levels[i] = animatedValue
                    } else {
                        levels[i] = 1.0f - animatedValue
                    }
                }
                invalidate()
            }
        }
    }
}
