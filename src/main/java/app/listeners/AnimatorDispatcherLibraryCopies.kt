// Kinds 0 and 1 of AnimatorDispatcher: update listeners of two library views (a progress view and
// the Material text field's end icon, textfield.FadeHolder) that the shrinker merged into the app's
// class. The tree holds neither view and nothing starts these kinds; kept out of the build.
package app.listeners

import android.animation.ValueAnimator
import textfield.FadeHolder

internal fun libraryAnimatorUpdate(target: Any, kind: Int, animator: ValueAnimator) {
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

        }
}
