/*
 * Shows the scheduled stories list. The constructor sets up a lazily created
 * ScheduledStoryViewModel scoped to an owner held in a lazy holder, and onCreate builds the
 * StoriesPairAdapter. The adapter and the view model are then exposed through the createAdapter
 * and createPresenter overrides.
 */
package app.stories.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.vellalix.ui.StoriesAdminActivity;
import com.vellalix.ui.stories.viewmodels.tabviewmodels.ScheduledStoryViewModel;

import java.util.ArrayList;

import app.vellalix.codec.AbstractDecoder;

import kotlin.jvm.internal.Reflection;

import app.stories.StoriesPairAdapter;

import app.viewmodels.FragmentViewModelUtil;

import app.ui.handlers.ViewModelFactoryProducer;

import kotlin.LazyThreadSafetyMode;
import app.lazy.LazyViewModelHolder;

import app.samples2.FragmentLazyProvider;

import paging.PagedListViewModel;

public final class ScheduledStoryFragment extends HiltScheduledStoryBase {

    public final ViewModelLazy viewModel;

    public StoriesPairAdapter adapter;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The adapter is built before super.onCreate, so any createAdapter call made during it
        // returns this adapter rather than null. The cast throws ClassCastException unless the
        // host activity is a StoriesAdminActivity.
        this.adapter = new StoriesPairAdapter(new ArrayList<>(), (StoriesAdminActivity) requireActivity());
        super.onCreate(savedInstanceState);
    }

    @Override
    public final StoriesPairAdapter createAdapter() {

        return this.adapter;
    }

    public ScheduledStoryFragment() {

        final ScheduledStoryFragment me = this;
        final FragmentLazyProvider fragmentLazyProvider = new FragmentLazyProvider(6, me);

        // LazyThreadSafetyMode.NONE means the holder does no locking, so it should only be used
        // from one thread.
        final LazyViewModelHolder owner = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new owners.ViewModelStoreSupplier(fragmentLazyProvider, 4));
        // The last producer here is a DefaultViewModelFactorySupplier, whereas the draft and live
        // fragments pass a ViewModelCreationExtrasProducer in that position.
        this.viewModel = FragmentViewModelUtil.createViewModelLazy(me, Reflection.getOrCreateKotlinClass(ScheduledStoryViewModel.class), new ViewModelStoreSupplier(owner, 2), new ViewModelFactoryProducer(owner, 28), new DefaultViewModelFactorySupplier(me, owner, 0));
    }

    @Override
    public final PagedListViewModel createPresenter() {

        // The first getValue creates or fetches the view model; later calls return the cached
        // instance.
        return (ScheduledStoryViewModel) this.viewModel.getValue();
    }
}
