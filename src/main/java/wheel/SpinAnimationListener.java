/*
 * Reacts to the wheel screen's animations, with the phase passed to the constructor choosing what
 * happens. Phase 0 acts when an animation starts: it makes the container visible and plays the win
 * sound. Any other phase (the spin uses 1) acts when an animation ends: it clears the spinning
 * flag, stops the spin sound, resumes the badge pulse and starts the expand animation on the
 * container, whose own phase 0 listener then reveals it. The binding, sound pool and pulse set are
 * null-checked because the fragment nulls them when its view or the fragment itself is destroyed.
 */
package wheel;

import android.animation.AnimatorSet;
import android.media.SoundPool;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import app.binding.MultiLayoutBinding;

public final class SpinAnimationListener implements Animation.AnimationListener {
    /**
     * 0 acts on animation start and does nothing on end; every other value does the reverse.
     */
    public final int phase;
    public final WheelFragment fragment;

    public SpinAnimationListener(WheelFragment wheelFragment, int i) {
        this.phase = i;
        this.fragment = wheelFragment;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        int i;
        MultiLayoutBinding multiLayoutBinding;
        switch (this.phase) {
            case 0:
                break;
            default:
                // Cleared first, so the spin button accepts a new spin even when the later steps
                // find nothing to act on.
                this.fragment.spinning = false;
                Integer num = this.fragment.spinStreamId;
                if (num != null) {
                    i = num.intValue();
                    SoundPool soundPool = this.fragment.soundPool;
                    if (soundPool != null) {
                        soundPool.stop(i);
                    }
                }
                AnimatorSet animatorSet = this.fragment.pulseSet;
                if (animatorSet != null) {
                    animatorSet.resume();
                }
                multiLayoutBinding = this.fragment.binding;
                LinearLayout linearLayout = multiLayoutBinding != null ? (LinearLayout) multiLayoutBinding.container : null;
                if (linearLayout != null) {
                    linearLayout.startAnimation(this.fragment.expandAnimation);
                    break;
                }
                break;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        int i;
        LinearLayout linearLayout;
        switch (this.phase) {
            case 0:
                MultiLayoutBinding multiLayoutBinding = this.fragment.binding;
                linearLayout = multiLayoutBinding != null ? (LinearLayout) multiLayoutBinding.container : null;
                if (linearLayout != null) {
                    linearLayout.setVisibility(0);
                }
                Integer num = this.fragment.winSoundId;
                if (num != null) {
                    i = num.intValue();
                    SoundPool soundPool = this.fragment.soundPool;
                    if (soundPool != null) {
                        // Left and right volume 1, priority 1, loop 0 so the sound plays once,
                        // playback rate 1.
                        soundPool.play(i, 1.0f, 1.0f, 1, 0, 1.0f);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
