/*
 * Shows the audience list screen. onCreateView builds one binding over the empty layout, the
 * RecyclerView and the SwipeRefreshLayout, then reuses it until onDestroy. onStart registers the
 * plus menu and observes the view model's audiences and isLoading LiveData. The menu either goes
 * back or opens the create screen. The view model is created lazily from a store, a factory and
 * extras that share one owner. Its audiences value starts unset, and the first onStart that finds
 * it unset launches a refresh; later onStart calls only re-attach the observers.
 */
package com.vellalix.ui.audiences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.p1_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.audiences.AudiencesAdapter;
import app.audiences.AudiencesListHost;
import app.audiences.AudiencesListObserver;
import app.binding.CountryRegionRowHolder;
import dispatch.ObserverAdapter;
import app.listeners.ClickDispatcher;
import app.vellalix.codec.AbstractDecoder;
import fragments.BaseFragment;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;
import kotlin.jvm.internal.Reflection;

import com.bumptech.glide.e_2;
import com.google.firebase.messaging.d0_2;
import com.google.protobuf.g_2;

import initializers.LazyProducerInitializer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import viewmodels.FragmentViewModelUtil;

import androidx.core.content.ContextCompat;

import coroutines.AppContextHolder;
import kotlinx.coroutines.Dispatchers;

import app.config.VaptSyncService;

import androidx.core.view.MenuProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Lists the audiences and opens the create screen from the menu.
 */
public final class AudiencesListFragment extends BaseFragment implements MenuProvider {

    public static final int DEFAULT_LIST_ID = 0;
    public VaptSyncService vapt;
    /**
     * Wraps the root RelativeLayout: first is read as the empty layout, second as the RecyclerView
     * and third as the SwipeRefreshLayout.
     */
    public CountryRegionRowHolder binding;
    public AudiencesAdapter adapter;
    /**
     * Resolved on the first getValue, so the view model is built only when getAudienceViewModel is
     * first called.
     */
    public final ViewModelLazy audienceViewModel;
    public final AtomicBoolean loadTriggered;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // A binding kept from an earlier call is reused; onDestroy clears it, and only then is the layout
        // inflated again.
        if (this.binding == null) {
            // Inflate the layout and create the binding...
            View view = inflater.inflate(com.vellalix.R.layout.fragment_audiences_list, viewGroup, false);
            // id is set before each lookup, so when a lookup returns null the throw below names
            // the view that failed. For example, a layout without list leaves id at R.id.list, and
            // the message ends with that resource's name.
            int id = com.vellalix.R.id.emptyLayout;
            LinearLayout emptyLayout = (LinearLayout) e_2.C(view, id);
            if (emptyLayout != null) {
                id = com.vellalix.R.id.list;
                RecyclerView recyclerView = (RecyclerView) e_2.C(view, id);
                if (recyclerView != null) {
                    id = com.vellalix.R.id.refreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) e_2.C(view, id);
                    if (swipeRefreshLayout != null) {
                        this.binding = new CountryRegionRowHolder((RelativeLayout) view, emptyLayout, recyclerView, swipeRefreshLayout, 7);

                        // Set up the RecyclerView adapter...
                        AudiencesAdapter audiencesAdapter = new AudiencesAdapter(new AudiencesListHost(this));
                        this.adapter = audiencesAdapter;
                        RecyclerView recyclerView2 = this.binding != null ? (RecyclerView) this.binding.second : null;
                        if (recyclerView2 != null) {
                            recyclerView2.setAdapter(audiencesAdapter);
                        }

                        // Configure SwipeRefreshLayout colors...
                        CountryRegionRowHolder countryRegionRowHolder = this.binding;
                        if (countryRegionRowHolder != null && (swipeRefreshLayout = (SwipeRefreshLayout) countryRegionRowHolder.third) != null) {
                            // The same brand color is passed twice, so the refresh indicator
                            // cycles through a single color.
                            swipeRefreshLayout.setColorSchemeColors(
                                    ContextCompat.getColor(requireContext(), com.vellalix.R.color.main_brand_color),
                                    ContextCompat.getColor(requireContext(), com.vellalix.R.color.main_brand_color));
                        }
                        CountryRegionRowHolder countryRegionRowHolder2 = this.binding;
                        if (countryRegionRowHolder2 != null && (swipeRefreshLayout = (SwipeRefreshLayout) countryRegionRowHolder2.third) != null) {
                            swipeRefreshLayout.setProgressBackgroundColorSchemeColor(
                                    ContextCompat.getColor(requireContext(), com.vellalix.R.color.systemBackgroundSecond));
                        }

                        // Set up the empty layout click listener...
                        LinearLayout linearLayout;
                        CountryRegionRowHolder countryRegionRowHolder3 = this.binding;
                        if (countryRegionRowHolder3 != null && (linearLayout = (LinearLayout) countryRegionRowHolder3.first) != null) {
                            linearLayout.setOnClickListener(new ClickDispatcher(this, 20));
                        }
                        CountryRegionRowHolder countryRegionRowHolder4 = this.binding;
                        if (countryRegionRowHolder4 != null && (swipeRefreshLayout = (SwipeRefreshLayout) countryRegionRowHolder4.third) != null) {
                            swipeRefreshLayout.setOnRefreshListener(new d0_2(this, 3));
                        }
                        CountryRegionRowHolder binding = this.binding;
                        // Cannot be null here, because it was assigned a few lines above on this
                        // path.
                        Intrinsics.checkNotNull(binding);
                        RelativeLayout root = binding.getRelativeLayout();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
            // Reached only when one of the three lookups returned null. The view has been inflated
            // but no binding is kept, so the next call inflates again.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // On this path the earlier root view is returned, and no new adapter or listeners are
            // set.
            CountryRegionRowHolder existingBinding = binding;
            Intrinsics.checkNotNull(existingBinding);
            RelativeLayout root = existingBinding.getRelativeLayout();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }

    public final AudienceFragmentViewModel getAudienceViewModel() {
        // The first call creates the view model through the lazy's store, factory and extras
        // producers; later calls return the same instance.
        return (AudienceFragmentViewModel) this.audienceViewModel.getValue();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Removing first means a repeated onStart does not register the provider twice. Tying it
        // to the view lifecycle owner removes it when the view is destroyed.
        requireActivity().removeMenuProvider(this);
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());

        // Observe the audiences list
        AudienceFragmentViewModel viewModel = getAudienceViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AudiencesListObserver audiencesListObserverAdapter = new AudiencesListObserver(this, 0);
        ObserverAdapter lifecycleAwareObserver = new ObserverAdapter(4, audiencesListObserverAdapter);
        // Observers are cleared before each observe, so each return to onStart keeps one observer
        // per LiveData instead of adding another.
        viewModel.audiences.removeObservers(viewLifecycleOwner);
        viewModel.audiences.observe(viewLifecycleOwner, lifecycleAwareObserver);

        // Observe the loading flag
        AudienceFragmentViewModel viewModel2 = getAudienceViewModel();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        AudiencesListObserver audiencesListObserverAdapter2 = new AudiencesListObserver(this, 1);
        ObserverAdapter lifecycleAwareObserver2 = new ObserverAdapter(4, audiencesListObserverAdapter2);
        viewModel2.isLoading.removeObservers(viewLifecycleOwner2);
        viewModel2.isLoading.observe(viewLifecycleOwner2, lifecycleAwareObserver2);

        // Trigger initial refresh if needed
        if (getAudienceViewModel().audiences.getValue() == null) {
            AudienceFragmentViewModel viewModel3 = getAudienceViewModel();
            // onStart returns without waiting for the refresh coroutine.
            AbstractDecoder.createCoroutineWithDefaults(
                    AppContextHolder.viewModelScope(viewModel3),
                    Dispatchers.getDefault(),
                    0,
                    new RefreshAudiencesCoroutine(viewModel3, null),
                    2);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        int itemId = menuItem.getItemId();
        // Home first tries to pop a back stack entry, and the activity is finished only when the
        // pop reports false. The item is consumed either way.
        if (itemId == android.R.id.home) {
            if (!e_2.F(requireActivity(), com.vellalix.R.id.main_content).popBackStack()) {
                requireActivity().finish();
            }
            return true;
        } else if (itemId == com.vellalix.R.id.plus_menu_item) {
            g_2.j(this).navigate(com.vellalix.R.id.action_audiencesListFragment_to_createAudienceFragment, null, null);
            // Returning true marks the plus item as handled.
            return true;
        } else {
            // Returning false leaves every other item to other menu providers or the activity.
            return false;
        }
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        // menu_plus supplies the plus_menu_item that onMenuItemSelected handles.
        menuInflater.inflate(com.vellalix.R.menu.menu_plus, menu);
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }

    public AudiencesListFragment() {
        super(6);
        p1_2 ownerProducer = new p1_2(17, this);
        // LazyThreadSafetyMode.NONE computes the owner without locking. The store, factory and
        // extras producers below all read this one lazy, so they agree on one owner.
        Lazy ownerLazy = AbstractDecoder.lazy(LazyThreadSafetyMode.NONE, new LazyProducerInitializer(ownerProducer, 7));
        this.audienceViewModel = FragmentViewModelUtil.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AudienceFragmentViewModel.class),
                new ViewModelStoreProducer(ownerLazy, 2),
                new ViewModelFactoryProducer(ownerLazy, 2),
                new ViewModelCreationExtrasProducer(this, ownerLazy, 2));
        this.loadTriggered = new AtomicBoolean(false);
    }

    /**
     * The ViewModel that manages the state for the Audiences list screen.
     */
    public static final class AudienceFragmentViewModel extends ViewModel {
        public final VaptSyncService vapt;
        /**
         * Starts with no value, which onStart treats as "not loaded yet" and answers with a
         * refresh.
         */
        public final MutableLiveData audiences;
        public final MutableLiveData isLoading;

        public AudienceFragmentViewModel(VaptSyncService vapt) {
            Intrinsics.checkNotNullParameter(vapt, "vapt");
            this.vapt = vapt;
            this.audiences = new MutableLiveData();
            // isLoading starts true, so the loading observer sees true as soon as it attaches,
            // before any refresh has run.
            this.isLoading = new MutableLiveData(Boolean.TRUE);
        }
    }
}
