/*
 * Shows the contacts list screen. It inflates a layout with a placeholder, a floating action
 * button, a progress bar and an empty-state text, then hosts a child
 * app.engage.ContactsListFragment that is handed this fragment's lazily built ContactsAdapter2.
 * Launch options come from the host activity's intent extras. EventBus events about contacts and
 * activities make the shared ContactsActivityViewModel reload or refresh its contacts. The bus
 * registration made at the end of onViewCreated is undone in onDestroyView, so the subscribers
 * fire only while a view exists.
 */
package com.vellalix.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.p1_2;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.analytics.Analytics;
import app.binding.SearchTabsBinding;
import app.config.VaptSyncService;
import app.contacts.ContactsAdapter2;
import app.dispatch3.TaskDispatcher;
import app.eventmodels.ContactCreated;
import app.eventmodels.ContactId;
import app.eventmodels.ContactRemoved;
import app.eventmodels.ContactUpdated;
import app.eventmodels.ContactsSyncCompleted;
import app.eventmodels.HotActivitiesLoaded;
import app.listeners.ClickDispatcher;
import app.media.DialogUtilsKt;
import app.media.PlayerStatusListener;
import app.tasks.UiTask;
import app.ui.handlers.BaseContactsFragment;
import app.ui.handlers.ContactSelectedHandler;
import app.ui.handlers.CreateContactLazy;
import app.ui.handlers.OwnerProducer;
import app.ui.handlers.StartProfileObserverTask;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellalix.R;
import contact.Contact;
import androidx.activity.result.contract.ActivityResultContracts;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsListFragment extends BaseContactsFragment implements PlayerStatusListener {
    public final kotlin.Lazy adapter$delegate;

    public String contactStatus;
    public String contactText;
    public boolean contactIdRequest;
    public boolean hasSharedSample;

    public SearchTabsBinding binding;
    public Contact pendingCallContact;
    public final ViewModelLazy viewModel$delegate;
    public final ViewModelLazy sharedViewModel$delegate;

    public VaptSyncService vapt;
    public androidx.activity.result.ActivityResultLauncher activityLauncher;

    public static final int DEFAULT_VALUE = 0;

    /**
     * The adapter is built on the first getAdapter call, not at construction. Two view-model
     * lazies target the same ContactsActivityViewModel class with different producers;
     * getViewModel reads only sharedViewModel$delegate.
     */
    public ContactsListFragment() {
        super(1);
        CreateContactLazy adapterInitializer = new CreateContactLazy(this, 0);

        this.adapter$delegate = kotlin.LazyKt.lazy(adapterInitializer);
        this.viewModel$delegate = qm.r.M(this, Reflection.getOrCreateKotlinClass(
                ContactsActivity.ContactsActivityViewModel.class), new p1_2(4, this), new OwnerProducer(this, 1), new p1_2(5, this));
        this.sharedViewModel$delegate = qm.r.M(this, Reflection.getOrCreateKotlinClass(
                ContactsActivity.ContactsActivityViewModel.class), new p1_2(6, this), new OwnerProducer(this, 2), new p1_2(7, this));
        this.onContactCreatedListener = new ContactSelectedHandler(this, 0);
        this.onContactRemovedListener = new ContactSelectedHandler(this, 1);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.google.firebase.messaging.d0_2 resultCallback = new com.google.firebase.messaging.d0_2(this, 16);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // AndroidX requires registerForActivityResult to run before the fragment is started, which
        // is why the launcher is created in onCreate rather than when it is first needed.
        activityLauncher = registerForActivityResult(contract, resultCallback);
        // StartProfileObserverTask is handed to jc.z0_2.m1 together with the fragment's lifecycle
        // scope, whose work is cancelled when the fragment's lifecycle is destroyed.
        jc.z0_2.m1(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this),
                null, 0, new StartProfileObserverTask(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_leads, container, false);

        // missingId is set before each lookup, so when a lookup yields null the
        // NullPointerException names the first view not found. For example, a layout without
        // floating_action_btn fails with that ID's resource name.
        int missingId = R.id.contacts_list_fragment_placeholder;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.e_2.C(inflate, R.id.contacts_list_fragment_placeholder);
        if (linearLayout != null) {
            missingId = R.id.floating_action_btn;
            FloatingActionButton floatingActionButton = (FloatingActionButton) com.bumptech.glide.e_2.C(inflate, R.id.floating_action_btn);
            if (floatingActionButton != null) {
                missingId = R.id.leads_contacts_progressbar;
                ProgressBar progressBar = (ProgressBar) com.bumptech.glide.e_2.C(inflate, R.id.leads_contacts_progressbar);
                if (progressBar != null) {
                    missingId = R.id.no_contacts_text_view;
                    TextView textView = (TextView) com.bumptech.glide.e_2.C(inflate, R.id.no_contacts_text_view);
                    if (textView != null) {
                        SearchTabsBinding binding = new SearchTabsBinding((ConstraintLayout) inflate, linearLayout, floatingActionButton, progressBar, textView, 5);
                        this.binding = binding;
                        return binding.getRootConstraintLayout();
                    }
                }
            }
        }

        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping binding lets the destroyed view hierarchy be freed while the fragment instance
        // lives on; binding is non-null only between onCreateView and onDestroyView.
        this.binding = null;
        // Pairs with the register call at the end of onViewCreated, so a recreated view registers
        // again without a duplicate registration.
        EventBus.getDefault().unregister(this);
    }

    public final ContactsAdapter2 getAdapter() {
        return (ContactsAdapter2) this.adapter$delegate.getValue();
    }

    public final ContactsActivity.ContactsActivityViewModel getViewModel() {
        return (ContactsActivity.ContactsActivityViewModel) this.sharedViewModel$delegate.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Refreshing on every resume picks up changes made while another screen was in front.
        getAdapter().refresh();

        Contact contact = this.pendingCallContact;
        if (contact != null) {
            // The pending contact is cleared before the prompt is shown, so a later resume does
            // not prompt again for the same call.
            this.pendingCallContact = null;
            androidx.fragment.app.FragmentActivity activity = requireActivity();
            VaptSyncService vaptSyncService = this.vapt;
            // vapt must be injected before the fragment resumes; otherwise this throws
            // UninitializedPropertyAccessException.
            if (vaptSyncService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vapt");
                throw null;
            }

            String contactId = contact.contactId;
            String message = getString(R.string.EngageContact_CallActivityLogPrompt_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String activityText = getString(R.string.EngageContact_CallActivityLogPrompt_activityText);
            Intrinsics.checkNotNullExpressionValue(activityText, "getString(...)");
            DialogUtilsKt.showCallLogPrompt(activity, vaptSyncService, contactId, message, activityText, false, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this));
        }

        Analytics.trackScreen(requireContext(), "Contacts List");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // There is no super call and the bundle is cleared, so this fragment saves no instance
        // state of its own; after recreation it rebuilds from the intent extras and the view
        // model.
        outState.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        SearchTabsBinding searchTabsBinding = this.binding;
        // binding was just assigned in onCreateView, so this check only fails if the view was
        // created some other way.
        Intrinsics.checkNotNull(searchTabsBinding);
        ((FloatingActionButton) searchTabsBinding.viewPager)
                .setOnClickListener(new ClickDispatcher(this, 14));

        // Extras are re-read on every view creation; missing extras leave the strings null and the
        // booleans false.
        this.contactStatus = getHostActivity().getIntent().getStringExtra("contact_status");
        this.contactText = getHostActivity().getIntent().getStringExtra("contact_text");
        getHostActivity().getIntent().getStringExtra("contact_status_name");
        this.contactIdRequest = getHostActivity().getIntent().getBooleanExtra("KeyContactIdRequest", false);
        this.hasSharedSample = getHostActivity().getIntent().getBooleanExtra("KeyShoeHasSharedSample", false);

        ContactsAdapter2 adapter = getAdapter();

        Intrinsics.checkNotNullParameter(adapter, "adapter");

        // The child receives the same adapter instance that getAdapter returns, so the refresh in
        // onResume updates the list the child displays.
        app.engage.ContactsListFragment fragment = new app.engage.ContactsListFragment();
        fragment.adapter = adapter;

        FragmentManager fragmentManager = getChildFragmentManager();

        // The transaction is built on the child fragment manager, so the child list is tied to
        // this fragment's lifecycle.
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);

        transaction.j(R.id.contacts_list_fragment_placeholder, fragment, null);

        transaction.e(true);

        // UiTask is posted to run 100 ms later on the main looper, after onViewCreated has
        // returned.
        new Handler(Looper.getMainLooper()).postDelayed(new UiTask(this, 7), 100L);

        // Registration comes last, so no handler runs before the extras and the child fragment are
        // set up.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStatusChanged(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");

        // Each status change schedules its own TaskDispatcher with the contact, one second later
        // on the main looper, so rapid changes queue several tasks.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(17, this, contact), 1000L);
    }

    @Subscribe
    public final void onActivitiesChanged(ContactId activitiesChanged) {
        Intrinsics.checkNotNullParameter(activitiesChanged, "activitiesChanged");
        this.getViewModel().refreshContacts();
    }

    @Subscribe
    public final void onContactCreated(ContactCreated contactCreated) {
        Intrinsics.checkNotNullParameter(contactCreated, "contactCreated");
        this.getViewModel().loadContacts();
    }

    @Subscribe
    public final void onContactEdited(ContactUpdated contactEdited) {
        Intrinsics.checkNotNullParameter(contactEdited, "contactEdited");
        this.getViewModel().loadContacts();
    }

    @Subscribe
    public final void onContactRemoved(ContactRemoved contactRemoved) {
        Intrinsics.checkNotNullParameter(contactRemoved, "contactRemoved");
        getViewModel().loadContacts();
    }

    @Subscribe
    public final void onContactsLoaded(ContactsSyncCompleted contactsLoaded) {
        Intrinsics.checkNotNullParameter(contactsLoaded, "contactsLoaded");
        getViewModel().loadContacts();
    }

    @Subscribe
    public final void onHotActivitiesLoaded(HotActivitiesLoaded event) {
        Intrinsics.checkNotNullParameter(event, "event");
        getViewModel().refreshContacts();
    }

    public final ContactSelectedHandler onContactCreatedListener;
    public final ContactSelectedHandler onContactRemovedListener;
}
