package app.listeners

import android.animation.ValueAnimator
import com.vellalix.ui.wheel.CircleOfBlinkingLights
import textfield.FadeHolder

/**
 * kind picks the target type: 0 for ProgressView, 1 for FadeHolder, and any other value for
 * CircleOfBlinkingLights. A mismatched target throws ClassCastException on the first frame.
 */
class AnimatorDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {

            0 -> (target as ProgressView).apply {
                // The animator must produce Float values, or this cast throws.
                animationProgress = animator.animatedValue as Float
                invalidate(bounds)
            }

            1 -> (target as FadeHolder).apply {
                val floatValue = animator.animatedValue as Float
                iconView.alpha = floatValue
            }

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
