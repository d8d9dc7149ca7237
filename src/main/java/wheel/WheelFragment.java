/*
 * Shows a prize wheel for one Wheel model: Glide loads the wheel and reward images, a private
 * SoundPool plays the spin and win sounds, and two looping animations run, a pulsing badge and
 * blinking lights. Its public fields are shared state that WheelClickListener and
 * SpinAnimationListener read and write to run the spin-then-reveal sequence. The lifecycle sets
 * this state up in order: onCreate builds the sounds and expand animation, onCreateView the
 * binding, onViewCreated the pulse, and onResume the lights. onPause, onDestroyView and onDestroy
 * tear these down, and the listeners null-check what they use.
 */
package wheel;

import app.async.BaseFragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.samples2.FragmentLazyProvider;
import app.subscriptions.ViewModelExtrasSupplier;
import kotlin.jvm.internal.Reflection;
import app.binding.MultiLayoutBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.vellalix.ui.fragments.MainFragmentNewViewModel;
import com.vellalix.ui.wheel.CircleOfBlinkingLights;
import kotlin.jvm.internal.Intrinsics;
import viewmodel.FragmentViewModelUtil;
import app.listeners.AnimatorDispatcher;
import wheel.model.Reward;
import wheel.model.Wheel;

public final class WheelFragment extends BaseFragment {
    /**
     * Null before onCreateView and after onDestroyView; readers here and in the listeners check it
     * before use.
     */
    public MultiLayoutBinding binding;
    /**
     * Played on the container when a spin ends; its phase 0 listener shows the container and plays
     * the win sound.
     */
    public Animation expandAnimation;
    /**
     * Paused while the wheel spins and resumed when the rotation ends.
     */
    public AnimatorSet pulseSet;
    public SoundPool soundPool;
    /**
     * Sound IDs returned by SoundPool.load, used later by the listeners to play each sound.
     */
    public Integer spinSoundId;
    /**
     * Stream of the spin sound currently playing; both the spin's end and returnToHome stop it.
     */
    public Integer spinStreamId;
    /**
     * True from a spin click until the rotation ends, blocking further spins.
     */
    public boolean spinning;
    public final Wheel wheel;
    public Integer winSoundId;
    private ValueAnimator lightsAnimator;
    public final ViewModelLazy viewModel;

    public WheelFragment(Wheel wheel) {
        super(26);
        Intrinsics.checkNotNullParameter(wheel, "wheel");
        this.wheel = wheel;
        // The shared view model is created on first use; skip and collect set its isLoaded flag
        // before leaving.
        this.viewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainFragmentNewViewModel.class), new FragmentLazyProvider(23, this), new ViewModelExtrasSupplier(this, 1), new FragmentLazyProvider(24, this));
    }

    /**
     * Stops any spin sound still playing, then removes this fragment through the parent's fragment
     * manager; commit schedules the removal rather than running it at once.
     */
    public final void returnToHome() {
        Integer num = this.spinStreamId;
        if (num != null) {
            int intValue = num.intValue();
            SoundPool soundPool = this.soundPool;
            if (soundPool != null) {
                soundPool.stop(intValue);
            }
        }
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AudioAttributes build = new AudioAttributes.Builder().setUsage(14).setContentType(2).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // At most three streams play at the same time; each sound below is loaded with priority 1.
        SoundPool build2 = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(build).build();
        this.soundPool = build2;
        this.spinSoundId = build2 != null ? Integer.valueOf(build2.load(requireContext(), com.vellalix.R.raw.spin, 1)) : null;
        SoundPool soundPool = this.soundPool;
        this.winSoundId = soundPool != null ? Integer.valueOf(soundPool.load(requireContext(), com.vellalix.R.raw.win, 1)) : null;
        Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), com.vellalix.R.anim.expand_from_center);
        this.expandAnimation = loadAnimation;
        if (loadAnimation != null) {
            // With phase 0, starting the expand animation reveals the container and plays the win
            // sound.
            loadAnimation.setAnimationListener(new SpinAnimationListener(this, 0));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(com.vellalix.R.layout.wheel_fragment, viewGroup, false);
        // i always holds the ID being checked, so the exception at the end names the first
        // required view that came back null.
        int i = com.vellalix.R.id.collect_button;
        Button button = (Button) com.bumptech.glide.e_2.C(inflate, com.vellalix.R.id.collect_button);
        if (button != null) {
            i = com.vellalix.R.id.collect_image;
            ImageView imageView = (ImageView) com.bumptech.glide.e_2.C(inflate, com.vellalix.R.id.collect_image);
            if (imageView != null) {
                i = com.vellalix.R.id.collect_layout;
                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.e_2.C(inflate, com.vellalix.R.id.collect_layout);
                if (linearLayout != null) {
                    i = com.vellalix.R.id.customView;
                    CircleOfBlinkingLights circleOfBlinkingLights = (CircleOfBlinkingLights) com.bumptech.glide.e_2.C(inflate, com.vellalix.R.id.customView);
                    if (circleOfBlinkingLights != null) {
                        i = com.vellalix.R.id.description;
                        TextView textView = (TextView) com.bumptech.glide.e_2.C(inflate, com.vellalix.R.id.description);
                        if (textView != null) {
                            i = com.vellalix.R.id.label;
                            TextView textView2 = (TextView) com.bumptech.glide.e_2.C(inflate, com.vellalix.R.id.label);
                            if (textView2 != null) {
                                i = com.vellalix.R.id.skip_button;
                                TextView textView3 = (TextView) com.bumptech.glide.e_2.C(inflate, com.vellalix.R.id.skip_button);
                                if (textView3 != null) {
                                    i = com.vellalix.R.id.spin_button;
                                    ImageView imageView2 = (ImageView) com.bumptech.glide.e_2.C(inflate, com.vellalix.R.id.spin_button);
                                    if (imageView2 != null) {
                                        i = com.vellalix.R.id.wheelImageView;
                                        ImageView imageView3 = (ImageView) com.bumptech.glide.e_2.C(inflate, com.vellalix.R.id.wheelImageView);
                                        if (imageView3 != null) {
                                            this.binding = new MultiLayoutBinding((ConstraintLayout) inflate, button, imageView, linearLayout, circleOfBlinkingLights, textView, textView2, textView3, imageView2, imageView3);
                                            // The wheel image is cached on disk in both source and
                                            // transformed form.
                                            Glide.with(this).load(this.wheel.wheelAssetUri).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView3);
                                            Reward reward = this.wheel.reward;
                                            textView.setText(reward.rewardDescription);
                                            // Each click listener is one WheelClickListener whose
                                            // code picks skip (0), spin (1) or collect (2).
                                            textView3.setOnClickListener(new WheelClickListener(this, 0));
                                            imageView2.setOnClickListener(new WheelClickListener(this, 1));
                                            button.setOnClickListener(new WheelClickListener(this, 2));
                                            // Collect when the reward has a collect link,
                                            // otherwise OK; in both cases the button closes the
                                            // screen.
                                            button.setText(reward.collectUri != null ? "Collect" : "OK");
                                            MultiLayoutBinding multiLayoutBinding = this.binding;
                                            // The binding was just assigned, so this returns its
                                            // root layout.
                                            return multiLayoutBinding != null ? multiLayoutBinding.asConstraintLayout() : null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AnimatorSet animatorSet = this.pulseSet;
        if (animatorSet != null) {
            // Cancelling the pulse and nulling the binding stop listeners that fire after the view
            // is gone from touching old views; onViewCreated builds a fresh set for the next view.
            animatorSet.cancel();
        }
        this.pulseSet = null;
        this.binding = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SoundPool soundPool = this.soundPool;
        if (soundPool != null) {
            // Releasing frees the loaded sounds; the null field then makes later listener and
            // returnToHome calls skip play and stop.
            soundPool.release();
        }
        this.soundPool = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        ValueAnimator valueAnimator = this.lightsAnimator;
        if (valueAnimator != null) {
            // The lights only run while the fragment is resumed; cancel ends the endless repeat
            // started in onResume.
            valueAnimator.cancel();
        }
        this.lightsAnimator = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        MultiLayoutBinding multiLayoutBinding = this.binding;
        CircleOfBlinkingLights circleOfBlinkingLights = multiLayoutBinding != null ? (CircleOfBlinkingLights) multiLayoutBinding.iconImage : null;
        if (circleOfBlinkingLights != null) {
            // Endless repeat in reverse mode runs 0 to 1 to 0 every 700 ms. The animator is kept
            // in a field so a pause can cancel it.
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            ofFloat.setDuration(350L);
            ofFloat.setRepeatCount(-1);
            ofFloat.setRepeatMode(2);
            ofFloat.addUpdateListener(new AnimatorDispatcher(circleOfBlinkingLights, 2));
            ofFloat.start();
            this.lightsAnimator = ofFloat;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        MultiLayoutBinding multiLayoutBinding = this.binding;
        ImageView imageView = multiLayoutBinding != null ? (ImageView) multiLayoutBinding.badgeImage : null;
        if (imageView != null) {
            // Both axes scale between 0.9 and 1.1 and reverse endlessly, so the badge grows and
            // shrinks around its normal size.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, "scaleX", 0.9f, 1.1f);
            ValueAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView, "scaleY", 0.9f, 1.1f);
            ofFloat.setRepeatCount(-1);
            ofFloat.setRepeatMode(2);
            ofFloat2.setRepeatCount(-1);
            ofFloat2.setRepeatMode(2);
            this.pulseSet = new AnimatorSet();
            AnimatorSet animatorSet = this.pulseSet;
            if (animatorSet != null) {
                // The set's 800 ms duration applies to both children, and play with runs them
                // together; a spin pauses this set and its end resumes it.
                animatorSet.setDuration(800L);
            }
            AnimatorSet animatorSet2 = this.pulseSet;
            if (animatorSet2 != null) {
                AnimatorSet.Builder play = animatorSet2.play(ofFloat);
                if (play != null) {
                    play.with(ofFloat2);
                }
            }
            AnimatorSet animatorSet3 = this.pulseSet;
            if (animatorSet3 != null) {
                animatorSet3.start();
            }
        }
    }
}
