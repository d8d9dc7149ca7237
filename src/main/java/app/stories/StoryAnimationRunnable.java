/*
 * Posted UI step for ManageableStoryDetailsFragment. Kind 0 fades the placeholder image out over
 * 500 ms and hands the end of the fade to PlaceholderFadeListener. Any other kind clears the
 * end-date text and hides the remove-end-date button.
 */
package app.stories;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import app.ui.handlers.PlaceholderFadeListener;
import kotlin.jvm.internal.Intrinsics;

public final class StoryAnimationRunnable implements Runnable {
    public final int kind;
    public final ManageableStoryDetailsFragment owner;

    public StoryAnimationRunnable(ManageableStoryDetailsFragment manageableStoryDetailsFragment, int i) {
        this.kind = i;
        this.owner = manageableStoryDetailsFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ManageableStoryDetailsFragment manageableStoryDetailsFragment = this.owner;
        switch (i) {
            case 0: {
                Animation animation = new AlphaAnimation(1.0f, 0.0f);
                animation.setDuration(500L);
                // Keeps the final alpha of 0 after the animation ends; without it the image would
                // jump back to fully visible.
                animation.setFillAfter(true);
                animation.setAnimationListener(new PlaceholderFadeListener(manageableStoryDetailsFragment, 1));
                View placeholderImageView = manageableStoryDetailsFragment.placeholderImageView;
                if (placeholderImageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("placeholderImageView");
                    throw null;
                }
                placeholderImageView.startAnimation(animation);
                return;
            }
            default: {
                TextView textView = manageableStoryDetailsFragment.recipientsToTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recipientsToTextView");
                    throw null;
                }
                // Clearing the text leaves the end-date row empty rather than showing an old date.
                textView.setText(null);
                View removeEndDateButton = manageableStoryDetailsFragment.removeEndDateButton;
                if (removeEndDateButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("removeEndDateButton");
                    throw null;
                }
                // GONE rather than INVISIBLE, so the button gives up its layout space until an end
                // date is set again.
                removeEndDateButton.setVisibility(View.GONE);
                return;
            }
        }
    }
}
