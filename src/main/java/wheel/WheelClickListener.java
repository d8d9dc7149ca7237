/*
 * Handles the wheel screen's buttons, with the action code given at construction choosing the
 * behavior. Action 0 (skip) and every code other than 0 and 1 (collect) mark the shared view model
 * as loaded and close the fragment through returnToHome; the collect path first opens the reward's
 * collect link when there is one. Action 1 spins: it plays the spin sound, pauses the badge pulse,
 * loads the reward picture and rotates the wheel view, leaving the end of the spin to
 * SpinAnimationListener phase 1.
 */
package wheel;

import android.animation.AnimatorSet;
import android.content.Context;
import android.media.SoundPool;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import app.binding.MultiLayoutBinding;
import app.media.DialogUtilsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.vellalix.ui.fragments.MainFragmentNewViewModel;
import wheel.model.Wheel;
import kotlin.jvm.internal.Intrinsics;

public final class WheelClickListener implements View.OnClickListener {
    /**
     * WheelFragment wires 0 to the skip text, 1 to the spin image and 2 to the collect button.
     */
    public final int action;
    public final WheelFragment fragment;

    public WheelClickListener(WheelFragment wheelFragment, int i) {
        this.action = i;
        this.fragment = wheelFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        WheelFragment wheelFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(wheelFragment, "this$0");
                ((MainFragmentNewViewModel) wheelFragment.viewModel.getValue()).isLoaded = true;
                wheelFragment.returnToHome();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(wheelFragment, "this$0");
                // Clicks during a running spin are ignored; only SpinAnimationListener's end
                // callback resets the flag.
                if (!wheelFragment.spinning) {
                    wheelFragment.spinning = true;
                    Integer num = wheelFragment.spinSoundId;
                    SoundPool soundPool;
                    // The stream ID is kept so the spin's end or returnToHome can stop the sound;
                    // it becomes null when the sound ID or the pool is missing.
                    wheelFragment.spinStreamId = (num == null || (soundPool = wheelFragment.soundPool) == null) ? null : Integer.valueOf(soundPool.play(num.intValue(), 1.0f, 1.0f, 1, 0, 1.0f));
                    AnimatorSet animatorSet = wheelFragment.pulseSet;
                    if (animatorSet != null) {
                        animatorSet.pause();
                    }
                    MultiLayoutBinding multiLayoutBinding = wheelFragment.binding;
                    Wheel wheel = wheelFragment.wheel;
                    if (multiLayoutBinding != null) {
                        // The reward picture loads while the wheel turns, cached on disk in both
                        // source and transformed form.
                        Glide.with(wheelFragment).load(wheel.reward.rewardAssetUri).listener(new ImageLoadCallback()).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) multiLayoutBinding.pictureView);
                    }
                    // Whole degrees per sector, so the sector count must be nonzero: 8 sectors
                    // give 45, and with rewardIndex 2 the end angle is 3 * 45 + 3600 = 3735
                    // degrees.
                    int i2 = 360 / wheel.wheelSectorCount;
                    // ten full turns plus the offset of the reward's sector
                    RotateAnimation rotateAnimation = new RotateAnimation(0.0f, (wheel.rewardIndex + 1) * i2 + 3600, 1, 0.5f, 1, 0.5f);
                    // Pivot type 1 with 0.5, 0.5 turns the view about its own center; the turn
                    // slows down over 4.75 s, and fillAfter keeps the final angle instead of
                    // snapping back.
                    rotateAnimation.setDuration(4750L);
                    rotateAnimation.setFillAfter(true);
                    rotateAnimation.setInterpolator(new DecelerateInterpolator());
                    rotateAnimation.setAnimationListener(new SpinAnimationListener(wheelFragment, 1));
                    MultiLayoutBinding multiLayoutBinding2 = wheelFragment.binding;
                    ImageView imageView = multiLayoutBinding2 != null ? (ImageView) multiLayoutBinding2.footerView : null;
                    if (imageView != null) {
                        imageView.startAnimation(rotateAnimation);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(wheelFragment, "this$0");
                ((MainFragmentNewViewModel) wheelFragment.viewModel.getValue()).isLoaded = true;
                Wheel wheel2 = wheelFragment.wheel;
                String str = wheel2.reward.collectUri;
                // With no link the button only closes the screen; a fragment with no context skips
                // the link but still closes.
                if (str != null) {
                    Context context = wheelFragment.getContext();
                    if (context != null) {
                        DialogUtilsKt.openUrl(context, str);
                    }
                }
                wheelFragment.returnToHome();
                return;
        }
    }
}
