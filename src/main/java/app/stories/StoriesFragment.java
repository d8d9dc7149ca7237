/*
 * Stories feed screen on top of HiltFragment. It hands the base list class an adapter created in
 * onCreate and a StoryFeedViewModel as its presenter. The view model is resolved lazily through a
 * single owner supplier shared by the store, factory and creation-extras producers. On each resume
 * it sets the host action bar's title and background.
 */
package app.stories;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import app.vellalix.codec.AbstractDecoder;
import androidx.core.content.ContextCompat;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;
import kotlin.LazyThreadSafetyMode;
import lang.LazyValue;
import paging.PagedListViewModel;
import app.samples2.FragmentLazyProvider;
import kotlin.jvm.internal.Reflection;
import viewmodels.FragmentViewModelUtil;

import com.vellalix.R;
import com.vellalix.ui.StoriesActivity;
import com.vellalix.ui.stories.viewmodels.StoryFeedViewModel;

import java.util.ArrayList;

import ui.HostActivity;

public final class StoriesFragment extends HiltFragment {

    public final androidx.lifecycle.ViewModelLazy viewModel;
    public StoriesPairAdapter storiesAdapter;

    public StoriesFragment() {
        super();
        // LazyThreadSafetyMode.NONE means the owner is computed without locking, so it must be
        // read from one thread only.
        final LazyValue createLazy = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new owners.ViewModelStoreSupplier(new FragmentLazyProvider(3, this), 1));
        // All three producers read the same lazy owner, so the store, factory and extras come from
        // one source.
        this.viewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StoryFeedViewModel.class), new ViewModelStoreProducer(createLazy, 29), new ViewModelFactoryProducer(createLazy, 25), new ViewModelCreationExtrasProducer(this, createLazy, 27));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The adapter is assigned before super.onCreate, so createAdapter already returns it
        // during the superclass's onCreate. The cast makes the fragment require a StoriesActivity
        // host.
        storiesAdapter = new StoriesPairAdapter(new ArrayList(), (StoriesActivity) requireActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();

        androidx.fragment.app.FragmentActivity activity = getActivity();
        ActionBar controller;
        // The controller stays null when the host is not a HostActivity or has no action bar, and
        // the title is then skipped.
        HostActivity hostActivity = activity instanceof HostActivity ? (HostActivity) activity : null;
        if (hostActivity != null) {
            controller = hostActivity.getController();
        } else {
            controller = null;
        }

        if (controller != null) {
            controller.setTitle(getString(R.string.Stories));
        }

        androidx.fragment.app.FragmentActivity activity2 = getActivity();
        if (activity2 instanceof HostActivity) {
            HostActivity hostActivity2 = ((HostActivity) activity2);
            ActionBar controller2 = hostActivity2.getController();
            if (controller2 != null) {
                // The background color is read through requireActivity, which has an activity
                // while the fragment is resumed.
                controller2.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.systemBackgroundFirst)));
            }
        }
    }

    @Override
    public final StoriesPairAdapter createAdapter() {
        // Returns the instance built in onCreate, and null before onCreate has run.
        return storiesAdapter;
    }

    @Override
    public final PagedListViewModel createPresenter() {
        // The first call creates the view model, and later calls return the same instance.
        return (StoryFeedViewModel) viewModel.getValue();
    }
}
