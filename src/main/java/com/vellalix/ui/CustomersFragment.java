/*
 * Fragment that shows the customer search list. It owns a CustomersAdapter and a
 * LoadMoreScrollListener, and reads two view models: the contacts view model, which holds the
 * search query, and its own customers view model, which holds the list and the loading state.
 * onCreate starts a collector coroutine. onCreateView inflates the layout and attaches the
 * adapter, a linear layout manager and the scroll listener, and onDestroyView drops the binding.
 * onViewCreated reads the launching intent to choose whether a tapped row opens a user profile or
 * returns the chosen user id to the caller, and onClick carries out that choice.
 */
package com.vellalix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.p1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyThreadSafetyMode;
import base.LazyViewModelHolder;

import app.binding.ListScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import app.vellalix.codec.AbstractDecoder;

import com.vellalix.R;
import com.vellalix.ui.fragments.CustomersFragmentViewModel;

import app.ui.handlers.ActivityLifecycleCollector;
import app.ui.handlers.BaseContactsFragment;
import handlers.HostExtrasProducer;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;

import kotlin.jvm.internal.Reflection;

import lazyinit.ViewModelInitializer;

import net.renvanix.ActivityUtils;

import viewmodels.FragmentViewModelUtil;

public final class CustomersFragment extends BaseContactsFragment implements View.OnClickListener {
    public ListScreenBinding binding;
    /**
     * Lazy, so the view model is resolved on its first getValue, for example when the adapter
     * first reads the search query.
     */
    public final ViewModelLazy contactsViewModel$delegate = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactsActivity.ContactsActivityViewModel.class), new p1_2(1, this), new HostExtrasProducer(this, 0), new p1_2(2, this));
    /**
     * Built in the constructor from a holder created with LazyThreadSafetyMode.NONE. That holder
     * has no synchronization, so its first access should come from a single thread.
     */
    public final ViewModelLazy customersViewModel$delegate;
    public final CustomersAdapter adapter;
    /**
     * True when a tap opens a user profile, false when the screen picks a contact id to hand back.
     * It is set in onViewCreated.
     */
    public boolean openProfileOnClick;
    public String pendingUserId;
    public final LoadMoreScrollListener scrollListener;

    public CustomersFragment() {
        super(0);
        p1_2 ownerProducer = new p1_2(3, this);
        LazyViewModelHolder lazy = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(ownerProducer, 5));
        this.customersViewModel$delegate = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CustomersFragmentViewModel.class), new ViewModelStoreProducer(lazy, 0), new ViewModelFactoryProducer(lazy, 0), new ViewModelCreationExtrasProducer(this, lazy, 0));
        this.adapter = new CustomersAdapter(this);
        this.scrollListener = new LoadMoreScrollListener(this);
    }

    /**
     * Accessor used by CustomersAdapter. Each call goes through the lazy delegate, which creates
     * the view model on first use.
     */
    public static final CustomersFragmentViewModel getCustomersViewModel(CustomersFragment customersFragment) {
        return (CustomersFragmentViewModel) customersFragment.customersViewModel$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(this), null, 0, new ActivityLifecycleCollector(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_customers, viewGroup, false);
        // missingId is set before each lookup so the exception below names the view that was not
        // found.
        int missingId = R.id.no_results_text;
        TextView textView = (TextView) com.bumptech.glide.e_2.C(view, R.id.no_results_text);
        if (textView != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.e_2.C(view, R.id.recycler_view);
            if (recyclerView != null) {
                this.binding = new ListScreenBinding((ConstraintLayout) view, textView, recyclerView, 3);
                recyclerView.setAdapter(this.adapter);
                recyclerView.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                // The listener is added to the RecyclerView just inflated, and each onCreateView
                // inflates a new one, so listeners do not build up on one view.
                recyclerView.addOnScrollListener(this.scrollListener);
                ListScreenBinding listScreenBinding = this.binding;
                // binding was assigned just above, so this returns its root layout.
                return listScreenBinding != null ? listScreenBinding.getRootConstraintLayout() : null;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops the fragment from holding the destroyed view tree. binding
        // stays null until the next onCreateView, so code must not use it in between.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A missing extra reads as false, so by default taps open the profile. Launching with
        // KeyContactIdRequest set to true switches the screen to pick mode.
        this.openProfileOnClick = !getHostActivity().getIntent().getBooleanExtra("KeyContactIdRequest", false);
    }

    @Override
    public final void onClick(View view) {
        String userId = null;
        Object tag;
        if (view != null) {
            tag = view.getTag();
        } else {
            tag = null;
        }
        // Only a String tag counts. A null view, an untagged row or a non-String tag makes the
        // click do nothing.
        if (tag instanceof String) {
            userId = (String) tag;
        }
        if (userId != null) {
            if (this.openProfileOnClick) {
                Intent intent = new Intent(getHostActivity(), UserProfileActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("KeyUserProfileId", userId);
                intent.putExtras(bundle);
                getHostActivity().startActivity(intent);
                return;
            }
            Intent resultIntent = new Intent();
            resultIntent.putExtra("KeyContactId", userId);
            // -1 is Activity.RESULT_OK. The caller receives the id under KeyContactId, and the
            // host activity then finishes.
            getHostActivity().setResult(-1, resultIntent);
            getHostActivity().finish();
        }
    }
}
