package app.ui.handlers

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.RelativeLayout
import app.stories.ManageableStoryDetailsFragment
import app.stories.StoryDetailsFragment

/**
 * o_id picks how host_obj is torn down: 0 hides a RelativeLayout, while 1 and any other value
 * remove placeholder views from a story fragment.
 */
class PlaceholderFadeListener(private val host_obj: Any?,
							  private val o_id: Int) : Animation.AnimationListener {

	/**
	 * Notifies the start of the animation.
	 *
	 * @param animation The started animation.
	 */
	override fun onAnimationStart(animation: Animation) {
	}

	/**
	 * Notifies the end of the animation. This callback is not invoked
	 * for animations with repeat count set to INFINITE.
	 *
	 * @param animation The animation which reached its end.
	 */
	override fun onAnimationEnd(animation: Animation) {
		when (this@PlaceholderFadeListener.o_id) {
			0 -> {
				(host_obj as RelativeLayout).visibility = View.GONE
			}
			1 -> {
				val t = host_obj as ManageableStoryDetailsFragment
				// Both the image and the progress bar are removed from the image's parent, so they
				// must share that parent.
				val delX = t.placeholderImageView.parent as ViewGroup
				delX.removeView(t.placeholderImageView)
				delX.removeView(t.placeholderProgressBar)
			}
			else -> {
				val f = host_obj as StoryDetailsFragment
				val delX = f.placeholderImageView.parent as ViewGroup
				delX.removeView(f.placeholderImageView)
				delX.removeView(f.placeholderProgressBar)
			}
		}
	}

	/**
	 * Notifies the repetition of the animation.
	 *
	 * @param animation The animation which was repeated.
	 */
	override fun onAnimationRepeat(animation: Animation) {
	}
}
