/*
 * Shows a searchable, tabbed contacts screen backed by a nested ViewModel. onCreate first checks
 * the login state, then inflates the layout and confirms that the pager, tab layout and search
 * view exist; only after that does it build the binding that the later steps read. The pager gets
 * a ContactsPagerAdapter, and a TabLayoutMediator links its pages to the tabs. Intent extras
 * choose the action bar title, a starting search text and the starting tab. The view model holds
 * state flows for the search text, tab, loading flag, contacts and selected contact, and it
 * launches coroutines in its own scope to load or reload records.
 */
package com.vellalix.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.n0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.helpers.AppUtils;
import app.listeners.ClickDispatcher;
import app.media.ValueHolder;
import app.vellalix.codec.AbstractDecoder;
import app.support2.BaseController;
import app.ui.handlers.ContactsPagerAdapter;
import app.ui.handlers.InjectableActivityBase;
import app.ui.handlers.StoreLazy;
import app.ui.handlers.ViewModelProducer;
import app.binding.SearchTabsBinding;
import app.config.VaptSyncService;
import app.core.LoggedInUserStore;
import kotlin.jvm.internal.Reflection;
import com.google.android.material.tabs.TabLayoutMediator;

import com.eldersoss.elderssearchview.EldersSearchView;
import com.google.android.material.tabs.TabLayout;
import com.vellalix.R;

import java.util.List;

import androidx.core.content.ContextCompat;
import async.AppContextHolder;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsActivity extends InjectableActivityBase {
    /**
     * Used as the starting value of the view model's selectedTab flow.
     */
    public static final int ZERO = 0;

    public ContactsActivity() {
        super(4);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 10);
        // ViewModelLazy takes the view model class, then the store producer, the factory producer
        // and the creation-extras producer, in that order. Nothing is created here; the view model
        // is made on the first getViewModel call.
        viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ContactsActivityViewModel.class), new ViewModelProducer(this, 11), factoryProducer, new StoreLazy(this, 5));
    }

    /**
     * The constructor does not assign this, so getSessionStore throws
     * UninitializedPropertyAccessException until something outside this class sets it.
     */
    public LoggedInUserStore loggedInUserCoordinator;

    @Override
    public final LoggedInUserStore getSessionStore() {
        LoggedInUserStore store = this.loggedInUserCoordinator;
        if (store != null) {
            return store;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loggedInUserCoordinator");
        throw null;
    }
    /**
     * Same rule as loggedInUserCoordinator: getAccount throws while this is still null.
     */
    public VaptSyncService vapt;

    @Override
    public final VaptSyncService getAccount() {
        VaptSyncService service = this.vapt;
        if (service != null) {
            return service;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vapt");
        throw null;
    }
    public final ViewModelLazy viewModelLazy;
    /**
     * Stays null until onCreate passes the login check and finds all three required views.
     */
    public SearchTabsBinding binding;

    public final ContactsActivityViewModel getViewModel() {
        // The first call creates or fetches the view model through the producers given in the
        // constructor. ViewModelLazy caches it, so later calls return the same instance.
        return (ContactsActivityViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When redirectIfNotLoggedIn() returns false, nothing below runs and no content view is set.
        if (!redirectIfNotLoggedIn()) return;

        // The callback is registered with this activity as its lifecycle owner, which ties it to
        // the activity's lifecycle and removes it on destroy.
        getOnBackPressedDispatcher().addCallback(this, new n0_2(this, 6));

        // Inflated without a parent. The root is later cast to RelativeLayout, so the layout's top
        // element must be one.
        View root = getLayoutInflater().inflate(R.layout.activity_contacts, null, false);
        // id of the child view reported when a lookup below fails
        int missingViewId = R.id.contacts_pager;
        // Each successful lookup moves missingViewId on to the next id before trying it, so a null
        // at any step falls through to the throw at the end, which names the missing view. For
        // example, if the pager is found but the tab layout is not, the message names
        // contacts_tab_layout.
        ViewPager2 pagerView = (ViewPager2) com.bumptech.glide.e_2.C(root, R.id.contacts_pager);
        if (pagerView != null) {
            missingViewId = R.id.contacts_tab_layout;
            TabLayout tabLayoutView = (TabLayout) com.bumptech.glide.e_2.C(root, R.id.contacts_tab_layout);
            if (tabLayoutView != null) {
                missingViewId = R.id.elders_search_view;
                EldersSearchView eldersSearchView = (EldersSearchView) com.bumptech.glide.e_2.C(root,
                        R.id.elders_search_view);
                if (eldersSearchView != null) {
                    RelativeLayout rootLayout = (RelativeLayout) root;
                    // Assigns binding and sets the content view in one step. The root layout is
                    // passed twice: once as the root and once as the last constructor argument.
                    setContentView((binding = new SearchTabsBinding(rootLayout, pagerView, tabLayoutView, eldersSearchView, rootLayout)).getRootRelativeLayout());

                    SearchTabsBinding currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewPager2 contactsPager = (ViewPager2) currentBinding.viewPager;
                    Intrinsics.checkNotNullExpressionValue(contactsPager, "contactsPager");
                    com.bumptech.glide.d_2.Y(this, R.color.systemBackgroundNewStyleBackground);
                    com.bumptech.glide.d_2.X(this, R.color.systemBackgroundNewStyleBackground);

                    ActionBar actionBar = getSupportActionBar();
                    if (actionBar != null) {
                        // If the KeyContactIdRequest extra is true, the screen is titled
                        // RecipientsScreen_title; if it is false or missing, the title is Search.
                        int actionBarTitleResId = getIntent().getBooleanExtra("KeyContactIdRequest", false) ? R.string.RecipientsScreen_title : R.string.Search;
                        actionBar.setTitle(getString(actionBarTitleResId));
                        int backgroundColor = ContextCompat.getColor(this, R.color.systemBackgroundNewStyleBackground);
                        ColorDrawable background = new ColorDrawable(backgroundColor);
                        actionBar.setBackgroundDrawable(background);
                        // Zero elevation and the screen's own background color keep the action bar
                        // flat against the content.
                        float elevation = 0.0F;
                        actionBar.setElevation(elevation);
                        boolean checked = true;
                        // The up arrow enabled here is handled in onOptionsItemSelected, which
                        // finishes the activity.
                        actionBar.setDisplayHomeAsUpEnabled(checked);
                    }

                    SearchTabsBinding filterBinding = binding;
                    if (filterBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((EldersSearchView) filterBinding.searchView).getFilterButton()
                            .setImageDrawable(AppContextHolder.loadDrawable(this, R.drawable.material_icon_sort_variant));

                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    Lifecycle lifecycle = getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                    // The adapter gets the activity's fragment manager and lifecycle, so its page
                    // fragments follow this activity's lifecycle.
                    ContactsPagerAdapter adapter = new ContactsPagerAdapter(this, fragmentManager, lifecycle);
                    contactsPager.setAdapter(adapter);
                    int limit = 3;
                    // ViewPager2 keeps up to three pages alive on each side of the current one
                    // instead of recreating them on swipe.
                    contactsPager.setOffscreenPageLimit(limit);

                    androidx.viewpager2.adapter.c_2 pageCallback = new androidx.viewpager2.adapter.c_2(this, 2);
                    // The default tab when the intent has no tab_index extra.
                    int selectedTabIndex = 0;
                    contactsPager.registerOnPageChangeCallback(pageCallback);

                    SearchTabsBinding tabsBinding = binding;
                    if (tabsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TabLayout tabLayout = (TabLayout) tabsBinding.tabLayout;
                    com.google.firebase.messaging.d0_2 configureTab = new com.google.firebase.messaging.d0_2(this, 15);
                    TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, contactsPager, configureTab);
                    // attach must come after setAdapter above, because TabLayoutMediator throws
                    // IllegalStateException when the pager has no adapter yet.
                    mediator.attach();

                    String selectedContactText = getIntent().getStringExtra("contact_text");
                    // When a contact_text extra is present, the search field and the view model's
                    // searchQuery both receive the same text. The shown phrase and the query state
                    // therefore agree from the start.
                    if (selectedContactText != null) {
                        SearchTabsBinding searchBinding = binding;
                        if (searchBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        EldersSearchView phraseView = (EldersSearchView) searchBinding.searchView;
                        phraseView.setSearchedPhrase(selectedContactText);
                        getViewModel().searchQuery.setValue(selectedContactText);
                    }

                    int tabIndex = getIntent().getIntExtra("tab_index", selectedTabIndex);
                    // ViewPager2 clamps the index to the adapter's range. For example, a tab_index
                    // of 2 opens the third page, and a negative value opens the first.
                    contactsPager.setCurrentItem(tabIndex);

                    SearchTabsBinding listenerBinding = binding;
                    if (listenerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EldersSearchView searchView = (EldersSearchView) listenerBinding.searchView;

                    // Search and back events from the search view go to handlers that each receive
                    // this activity.
                    searchView.setOnSearchListener(new SearchQueryHandler(this));
                    searchView.setOnBackListener(new ClearSearchHandler(this));

                    SearchTabsBinding clickBinding = binding;
                    if (clickBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((EldersSearchView) clickBinding.searchView).getFilterButton().setOnClickListener(new ClickDispatcher(this, 12));
                    // Returning here skips the exception below, which is reached only when one of
                    // the three view lookups returned null.
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingViewId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int itemId = item.getItemId();
        int homeId = android.R.id.home;
        // Only the home (up) item finishes the activity. Every item, home included, is still
        // passed to the superclass, and its result is returned.
        if (itemId == homeId) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Holds the screen's state as flows and starts the loading coroutines. vapt must not be null,
     * as the constructor checks.
     */
    public static final class ContactsActivityViewModel extends ViewModel {
        public final VaptSyncService vapt;

        public ContactsActivityViewModel(VaptSyncService vapt) {
            super();
            Intrinsics.checkNotNullParameter(vapt, "vapt");

            this.vapt = vapt;
        }

        public final MutableSharedFlow events;
        public final MutableStateFlow selectedTab;
        public final MutableStateFlow mutableLoading;
        public final MutableStateFlow loading;
        public final MutableStateFlow contactsUiState;
        public final MutableStateFlow contacts;
        public final MutableStateFlow contactsFlow;
        public final MutableStateFlow selectedContact;
        public final MutableStateFlow selectedContactFlow;

        public final MutableStateFlow searchQuery;
        {
            events = BaseController.createChannel(0, 0, null, 7);
            // searchQuery and selectedContact start as null, selectedTab as ZERO, the loading flag
            // as false, and contacts as an empty list.
            searchQuery = AppUtils.wrapNullable(null);
            selectedTab = AppUtils.wrapNullable(ZERO);
            mutableLoading = AppUtils.wrapNullable(Boolean.FALSE);
            // loading, contactsFlow and selectedContactFlow are the same objects as
            // mutableLoading, contacts and selectedContact. A value set through one name is
            // therefore read through the other.
            loading = (MutableStateFlow) mutableLoading;
            // contactsUiState starts with an empty list inside a ValueHolder; refresh later
            // replaces that holder with a new one.
            contactsUiState = AppUtils.wrapNullable(
                    new ValueHolder(CollectionsKt.emptyList())
            );

            contacts = AppUtils.wrapNullable(CollectionsKt.emptyList());
            contactsFlow = (MutableStateFlow) contacts;
            selectedContact = AppUtils.wrapNullable(null);
            selectedContactFlow = (MutableStateFlow) selectedContact;
        }

        public final void loadContacts() {
            // Starts ContactsViewModelLoadContinuation in the view model's scope on the IO
            // dispatcher, so the load does not run on the main thread.
            AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.scopeOf(this), Dispatchers.getIO(), 0, new ContactsViewModelLoadContinuation(this, null), 2);
        }

        /**
         * Publishes the current contacts again in a new holder, so the list collectors filter and
         * sort them anew (after a search text or sort order change).
         */
        public final void refresh() {
            contactsUiState.setValue(new ValueHolder(((ValueHolder) contactsUiState.getValue()).value));
        }

        public final void refreshContacts() {
            // Starts LoadRecordsCoroutine in the same scope. Unlike loadContacts, it passes no
            // dispatcher.
            AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.scopeOf(this), null, 0, new LoadRecordsCoroutine(this, null), 3);
        }
    }
}
