/*
 * Shows playback controls (play/pause, stop, speaker and a seek bar) and ties them to a
 * MediaViewModel. The view model is created lazily through a ProviderLambda that yields this
 * fragment, and T starts a ProfileCollectJob in the fragment's lifecycle scope. Each onCreateView
 * inflates the layout and binds the four controls, throwing if one is missing. It then attaches
 * their listeners and starts a DelayedRefreshJob in the view model's scope. W drops the binding
 * again.
 */
package app.async;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.lifecycle.ViewModelLazy;

import com.vellalix.R;

import app.binding.SearchTabsBinding;

import app.listeners.ClickDispatcher;

import app.ui.handlers.ClickActionListener;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;

import app.vellalix.codec.AbstractDecoder;

import initializers.ViewModelInitializer;

import viewmodels.FragmentViewModelUtil;

import viewmodelscope.AppContextHolder;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;
import lazy.LazyViewModelHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MediaControlsFragment extends BaseFragment {
    /**
     * Non-null only between onCreateView and W; the listener setup and the return value read it
     * through null-checked locals.
     */
    public SearchTabsBinding binding;
    public static final int INITIAL_STATE = 0;

    /**
     * Built in the instance initializer before the constructor body runs. ProviderLambda id 4
     * returns this fragment, and the holder uses LazyThreadSafetyMode.NONE, so nothing
     * synchronizes the first access.
     */
    public final ViewModelLazy viewModel;
    {
        final ProviderLambda storeProducer = new ProviderLambda(4, this);
        final LazyViewModelHolder lazyHolder = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(storeProducer, 23));
        viewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MediaViewModel.class), new ViewModelStoreProducer(lazyHolder, 22), new ViewModelFactoryProducer(lazyHolder, 18), new ViewModelCreationExtrasProducer(this, lazyHolder, 20));
    }

    public boolean active;

    public MediaControlsFragment() {
        active = true;
    }

    @Override
    public final void T(Bundle savedInstanceState) {
        super.T(savedInstanceState);
        // Launched on each T call in the fragment's lifecycle scope, so it is cancelled with the
        // fragment's lifecycle rather than with its view.
        AbstractDecoder.createCoroutineWithDefaults(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ProfileCollectJob(this), 3);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_media_controls, container, false);

        // id is updated before each lookup so the error at the end names the first missing view.
        // For example, with the seek bar absent, id is still R.id.seekbar when control falls
        // through to the throw.
        int id = R.id.play_pause_button;
        LinearLayout playPauseButton = (LinearLayout) com.bumptech.glide.e_2.C(view, id);
        if (playPauseButton != null) {
            id = R.id.seekbar;
            SeekBar seekBar = (SeekBar) com.bumptech.glide.e_2.C(view, id);
            if (seekBar != null) {
                id = R.id.speaker_button;
                LinearLayout speakerButton = (LinearLayout) com.bumptech.glide.e_2.C(view, id);
                if (speakerButton != null) {
                    id = R.id.stop_button;
                    View stopButton = (LinearLayout) com.bumptech.glide.e_2.C(view, id);
                    if (stopButton != null) {
                        binding = new SearchTabsBinding((RelativeLayout) view, playPauseButton, seekBar, speakerButton, stopButton, 6);
                        // Each control gets its listener here. The play/pause, speaker and seek
                        // bar views are read back from the binding's searchText, tabLayout and
                        // viewPager fields.
                        stopButton.setOnClickListener(new ClickActionListener(6));

                        final SearchTabsBinding playPauseBinding = binding;
                        if (playPauseBinding != null) {
                            View playPauseView = (LinearLayout) playPauseBinding.searchText;
                            if (playPauseView != null) {
                                playPauseView.setOnClickListener(new ClickActionListener(7));
                            }
                        }

                        final SearchTabsBinding speakerBinding = binding;
                        if (speakerBinding != null) {
                            View speakerView = (LinearLayout) speakerBinding.tabLayout;
                            if (speakerView != null) {
                                speakerView.setOnClickListener(new ClickDispatcher(this, 28));
                            }
                        }

                        final SearchTabsBinding seekBarBinding = binding;
                        if (seekBarBinding != null) {
                            final SeekBar seekbar = (SeekBar) seekBarBinding.viewPager;
                            if (seekbar != null) {
                                seekbar.setOnSeekBarChangeListener(new SeekBarListener());
                            }
                        }

                        final MediaViewModel mediaViewModel = (MediaViewModel) viewModel.getValue();
                        // Runs in the view model's scope, so it is not cancelled with this view,
                        // and another one starts on every onCreateView.
                        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(mediaViewModel), null, 0, new DelayedRefreshJob(mediaViewModel), 3);
                        final SearchTabsBinding currentBinding = binding;
                        return currentBinding != null ? currentBinding.getRootRelativeLayout() : null;
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void W() {
        // Sets binding to null afterwards so this fragment no longer holds the inflated views.
        l0 = true;
        binding = null;
    }

}
