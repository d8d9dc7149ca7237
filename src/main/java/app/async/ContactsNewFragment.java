/*
 * Fragment that lists contacts in a RecyclerView and reloads them when contact or follow-up events
 * arrive. onCreateView builds the views by hand and keeps them in binding until onDestroyView, and
 * onViewCreated then attaches a new ContactsAdapter with its callbacks. onCreate registers with
 * EventBus and starts StartedLifecycleJob in the lifecycle scope, and onDestroy unregisters. Each
 * of the four @Subscribe handlers asks the view model to reload. The static helpers take the
 * fragment as their first argument and touch the adapter or views only while those exist.
 */
package app.async;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CountryRegionRowHolder;
import app.vellalix.codec.AbstractDecoder;
import app.config.VaptSyncService;
import app.contacts.ContactsAdapter;
import app.eventmodels.ContactCreated;
import app.eventmodels.ContactRemoved;
import app.eventmodels.ContactUpdated;
import app.listeners.ClickDispatcher;
import app.shared.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.ui.handlers.BaseFragment;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.MiscHelpers;
import com.bumptech.glide.ViewHelpers;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.messaging.SwitchDispatcher;
import com.vellalix.R;
import com.vellalix.ui.fragments.ContactsNewFragmentViewModel;
import community.FragmentAccessor;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.LazyThreadSafetyMode;
import core.LazyViewModelHolder;
import app.events.FollowUpsChangedEvent;
import initializers.ViewModelInitializer;
import net.renvanix.ActivityUtils;
import viewmodels.FragmentViewModelUtil;

import java.util.List;

public final class ContactsNewFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created in onViewCreated and null before that, which updateAdapterData checks.
     */
    public ContactsAdapter adapter;
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use checks it for null, because
     * events and collected values can arrive while no view exists.
     */
    public CountryRegionRowHolder binding;
    /**
     * Built once in the constructor and set on the create-contact button for every new view, so
     * recreated views share one listener.
     */
    public final ClickDispatcher addContactClickListener;
    public VaptSyncService vapt;
    /**
     * Resolved on the first getViewModel call, not at construction. LazyThreadSafetyMode.NONE
     * means the lazy value is not synchronized, so it is meant to be read from a single thread.
     */
    private final ViewModelLazy viewModel;

    public ContactsNewFragment() {
        super(26);
        FragmentAccessor fragmentAccessor = new FragmentAccessor(28, this);
        // The store, factory and creation-extras producers below all read this one lazy value, so
        // the view model is scoped to whatever owner it resolves to.
        LazyViewModelHolder lazy = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(fragmentAccessor, 20));
        this.viewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ContactsNewFragmentViewModel.class), new ViewModelStoreProducer(lazy, 19), new ViewModelFactoryProducer(lazy, 15), new ViewModelCreationExtrasProducer(this, lazy, 17));
        this.addContactClickListener = new ClickDispatcher(this, 27);
    }

    /**
     * Asks the list's adapter to redraw position 0, and only when both lists are non-null and the
     * view, its RecyclerView and an adapter all exist. The lists' contents are never read; only
     * whether they are null matters.
     */
    public static final void notifyFirstItemChanged(ContactsNewFragment contactsNewFragment, List list, List list2) {
        RecyclerView recyclerView;
        contactsNewFragment.getClass();
        if (!(list == null || list2 == null)) {
            CountryRegionRowHolder countryRegionRowHolder = contactsNewFragment.binding;
            if (!(countryRegionRowHolder == null || (recyclerView = (RecyclerView) countryRegionRowHolder.third) == null)) {
                RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                if (adapter2 != null) {
                    adapter2.notifyItemChanged(0);
                }
            }
        }
    }

    /**
     * Replaces the adapter's follow-ups, contacts and statuses with the first, second and third
     * list, then redraws everything. If the adapter or any list is null nothing changes, so the
     * adapter never ends up holding a mix of old and new lists.
     */
    public static final void updateAdapterData(ContactsNewFragment contactsNewFragment, List list, List list2, List list3) {
        ContactsAdapter contactsAdapter = contactsNewFragment.adapter;
        if (contactsAdapter != null && list != null && list2 != null && list3 != null) {
            contactsAdapter.followUps.clear();
            contactsAdapter.followUps.clear();
            contactsAdapter.followUps.addAll(list);
            contactsAdapter.allContacts.clear();
            contactsAdapter.allContacts.addAll(list2);
            contactsAdapter.statuses.clear();
            contactsAdapter.statuses.addAll(list3);
            contactsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The first call builds the view model through the lazy holder; later calls return that same
     * instance.
     */
    public final ContactsNewFragmentViewModel getViewModel() {
        return (ContactsNewFragmentViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Paired with unregister in onDestroy, so the @Subscribe handlers also receive events
        // while the fragment has no view.
        EventBus.getDefault().register(this);
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(this), null, 0, new StartedLifecycleJob(this, null), 3);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the fragment is started.
        registerForActivityResult(contract, new SwitchDispatcher(this, 23));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FloatingActionButton actionButton;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_contacts_new, viewGroup, false);
        // i tracks the ID being looked up, so the exception at the end names the first missing
        // view. For example, if the RecyclerView is absent, i holds R.id.recycler_view.
        int i = R.id.createNewContactButton;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewHelpers.findChildViewById(inflate, R.id.createNewContactButton);
        if (floatingActionButton != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewHelpers.findChildViewById(inflate, R.id.recycler_view);
            if (recyclerView != null) {
                i = R.id.refresh_layout;
                SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) ViewHelpers.findChildViewById(inflate, R.id.refresh_layout);
                if (swipeRefreshLayout2 != null) {
                    this.binding = new CountryRegionRowHolder((ConstraintLayout) inflate, floatingActionButton, recyclerView, swipeRefreshLayout2, 9);
                    swipeRefreshLayout2.setColorSchemeColors(ContextCompat.getColor(swipeRefreshLayout2.getContext(), R.color.main_brand_color), ContextCompat.getColor(swipeRefreshLayout2.getContext(), R.color.main_brand_color));
                    swipeRefreshLayout2.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(swipeRefreshLayout2.getContext(), R.color.systemBackgroundSecond));
                    // Disabled, so a swipe gesture does not start a refresh.
                    swipeRefreshLayout2.setEnabled(false);
                    CountryRegionRowHolder countryRegionRowHolder = this.binding;
                    if (!(countryRegionRowHolder == null || (actionButton = (FloatingActionButton) countryRegionRowHolder.second) == null)) {
                        actionButton.setOnClickListener(this.addContactClickListener);
                    }
                    CountryRegionRowHolder countryRegionRowHolder2 = this.binding;
                    return countryRegionRowHolder2 != null ? countryRegionRowHolder2.getConstraintLayout() : null;
                }
            }
        }
        // Reached only when one of the three required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old views be released; from then on every null check on
        // binding skips its view work.
        this.binding = null;
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The same colour resource is applied here and again in onStop.
        MiscHelpers.applySystemBarColors(requireActivity(), R.color.systemBackgroundNewStyleBackground);
    }

    @Override
    public final void onStop() {
        super.onStop();
        MiscHelpers.applySystemBarColors(requireActivity(), R.color.systemBackgroundNewStyleBackground);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new adapter is made for every new view, so no list from an earlier view carries over;
        // data arrives later through updateAdapterData.
        this.adapter = new ContactsAdapter();
        CountryRegionRowHolder countryRegionRowHolder = this.binding;
        RecyclerView recyclerView;
        if (countryRegionRowHolder != null) {
            recyclerView = (RecyclerView) countryRegionRowHolder.third;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
        }
        ContactsAdapter contactsAdapter = this.adapter;
        if (contactsAdapter != null) {
            // Connects the header action and the three click callbacks to this fragment; the three
            // ContactsClickHandler instances differ only in their second argument.
            contactsAdapter.onHeaderAction = new ContactNavigation(this, 1);
        }
        ContactsAdapter contactsAdapter2 = this.adapter;
        if (contactsAdapter2 != null) {
            contactsAdapter2.onStatusClick = new ContactsClickHandler(this, 1);
        }
        ContactsAdapter contactsAdapter3 = this.adapter;
        if (contactsAdapter3 != null) {
            contactsAdapter3.onFollowUpClick = new ContactsClickHandler(this, 2);
        }
        ContactsAdapter contactsAdapter4 = this.adapter;
        if (contactsAdapter4 != null) {
            contactsAdapter4.onContactClick = new ContactsClickHandler(this, 3);
        }
    }

    @Subscribe
    public final void onContactCreated(ContactCreated contactCreated) {
        Intrinsics.checkNotNullParameter(contactCreated, "contactCreated");
        // Creating, editing or removing a contact, or changing follow-ups, each triggers a full
        // reload rather than a local change to the list.
        getViewModel().loadContacts();
    }

    @Subscribe
    public final void onContactEdited(ContactUpdated contactEdited) {
        Intrinsics.checkNotNullParameter(contactEdited, "contactEdited");
        getViewModel().loadContacts();
    }

    @Subscribe
    public final void onContactRemoved(ContactRemoved contactRemoved) {
        Intrinsics.checkNotNullParameter(contactRemoved, "contactRemoved");
        getViewModel().loadContacts();
    }

    @Subscribe
    public final void onFollowUpsChanged(FollowUpsChangedEvent followUpsChanged) {
        Intrinsics.checkNotNullParameter(followUpsChanged, "followUpsChanged");
        getViewModel().loadContacts();
    }
}
