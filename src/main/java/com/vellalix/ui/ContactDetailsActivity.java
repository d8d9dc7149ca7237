/*
 * Shows one contact: a header with name, source and avatar, a status label whose background is
 * tinted with the status colour, and a ContactProfileAdapter list that switches between view modes
 * 0 and 1. onCreate binds every view by ID and reads the contact id from the launching intent. It
 * then loads the contact synchronously, starts a LoadContactTask, and registers with EventBus;
 * onDestroy unregisters. Each EventBus handler returns early while the activity is finishing and
 * acts only when the event's contact id matches the held contact. Choosing a new status sets
 * statusChangeInProgress, and while it is true every options-menu action is refused.
 */
package com.vellalix.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.vellalix.R;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import actions.ContactActions;
import app.helpers2.Analytics;
import app.binding.DetailScreenBinding;
import app.binding.ProgressBinding;
import callbacks.ContactResultCallback;
import app.config.VaptSyncService;
import contact.Contact;
import contact.Status;
import app.contacts.ContactProfileAdapter;
import app.core.LoggedInUserStore;
import app.dispatch3.TaskDispatcher;
import app.eventmodels.ContactId;
import app.eventmodels.ContactRemoved;
import app.eventmodels.ContactUpdated;
import app.events.FollowUpsChangedEvent;
import app.ui.handlers.ContactDetailsAction;
import app.ui.handlers.ContactListLoadTask;
import app.ui.handlers.ContactStatusUpdateTask;
import app.ui.handlers.InjectableActivityBase;
import app.ui.handlers.LoadContactTask;
import app.claims.SerializerHolder;
import app.listeners.ClickDispatcher;
import app.media.PlayerStatusListener;
import app.media.DialogUtilsKt;
import app.media.RelativePathUrl;
import androidx.activity.result.contract.ActivityResultContracts;
import app.contacts.status.ContactStatusCallback;
import app.util2.AppUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.appcompat.app.ActionBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class ContactDetailsActivity extends InjectableActivityBase implements ContactStatusCallback, PlayerStatusListener {
    /**
     * Sync service returned by both getAccount and getVapt; used to fetch the contact, to show the
     * call-log prompt and for the Home-button follow-up call.
     */
    public VaptSyncService vapt;
    public LoggedInUserStore loggedInUserCoordinator;
    /**
     * Taken from the "KeyContactId" intent extra; when it is null, onCreate finishes the activity.
     */
    public String contactId;
    /**
     * Contact currently displayed. It stays null until loadContact succeeds and is replaced
     * whenever onContactEdited receives a matching edit.
     */
    public Contact contact;
    /**
     * Read from the "KeyRescheduleFollowUp" extra. When true and a contact is loaded, Home skips
     * finish() and instead passes the current time, contact id and display name to a helper.
     */
    public boolean rescheduleFollowUp;
    public DetailScreenBinding binding;
    /**
     * Created on first access; getViewModel casts the value to ContactProfileAdapter.
     */
    public final kotlin.Lazy viewModel;
    public final androidx.activity.result.ActivityResultLauncher resultLauncher;
    /**
     * Set true in onContactStatusSelected; while it stays true, onOptionsItemSelected returns
     * false for every item.
     */
    public final AtomicBoolean statusChangeInProgress;
    public final ClickDispatcher onBackPressedCallback;
    /**
     * Read once in onResume and cleared there before the prompt is shown, so each assignment
     * produces at most one call-log prompt.
     */
    public Contact pendingCallLogContact;
    public static final int DEFAULT_INT = 0;

    public ContactDetailsActivity() {
        super(3);
        this.viewModel = kotlin.LazyKt.lazy(new ContactDetailsAction(this, 0));
        ContactResultCallback resultCallback = new ContactResultCallback();
        // Registered in the constructor because AndroidX requires result launchers to be
        // registered before the activity reaches STARTED.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultCallback);
        this.statusChangeInProgress = new AtomicBoolean(false);
        this.onBackPressedCallback = new ClickDispatcher(this, 11);
    }

    @Override
    public final LoggedInUserStore getSessionStore() {
        return this.loggedInUserCoordinator;
    }

    @Override
    public final VaptSyncService getAccount() {
        return this.vapt;
    }

    public final VaptSyncService getVapt() {
        return this.vapt;
    }

    /**
     * Fills the header from the contact: the display name goes into the title and a "Source" label
     * plus contact.source goes into the subtitle. The avatar is loaded only when avatarUri is
     * non-null; otherwise the image view keeps whatever it already shows.
     */
    public final void updateHeader(Contact contact) {
        String contactDisplayName = AppUtils.getContactDisplayName(contact);
        this.binding.titleText.setText(contactDisplayName);
        String sourceText = com.google.android.material.datepicker.f_2.v(getString(R.string.Source), ": ", contact.source);
        this.binding.subtitleText.setText(sourceText);
        String str2 = contact.avatarUri;
        Object avatarModel = str2;
        if (avatarModel != null) {
            // Files from the local cache load by path; anything else is resolved as a relative URL
            if (!StringsKt.contains(str2, "QoreCacheDir", false)) {
                avatarModel = new RelativePathUrl(str2);
            }
            ShapeableImageView imageView = (ShapeableImageView) this.binding.imageView;
            // Glide receives either the raw cache path string or a RelativePathUrl. It centres the
            // image inside the view, shows the placeholder drawable until loading finishes, and
            // caches both source and transformed data on disk.
            Glide.with(this).load(avatarModel)
                    .apply(new RequestOptions().centerInside()
                    .placeholder(R.drawable.friend_avatar_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        }
    }

    /**
     * Sets the status label to the status translation, clearing it when there is no status. It
     * tints the header background with SRC_IN using the status colour. When the status or its
     * colour is null, the previous tint is left unchanged. Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    public final void updateStatusView(Contact contact) {
        Status status = contact.status;
        this.binding.priceText.setText(status != null ? status.translation : null);
        Status status2 = contact.status;
        if (status2 != null) {
            String str = status2.color;
            if (str != null) {
                Drawable background = this.binding.headerView.getBackground();
                if (background != null) {
                    background.setColorFilter(new PorterDuffColorFilter(Color.parseColor(str), PorterDuff.Mode.SRC_IN));
                }
            }
        }
    }

    public final ContactProfileAdapter getViewModel() {
        return (ContactProfileAdapter) this.viewModel.getValue();
    }

    /**
     * Runs getContact on the calling thread. If it throws, the message is handed to a helper and
     * this.contact keeps its earlier value. In that case a contact loaded before still triggers
     * the post below.
     */
    public final void loadContact(String contactId) {
        try {
            this.contact = getVapt().getContact(contactId);
        } catch (Throwable th) {
            com.bumptech.glide.c_2.G0(this, th.getMessage());
        }
        if (this.contact != null) {
            // Posting to the main looper defers the task until the current main-thread work, such
            // as onCreate, has returned.
            new Handler(Looper.getMainLooper()).post(new TaskDispatcher(12, this, contactId));
        }
    }

    /**
     * Mode 0 is the mode refreshContent treats as the activities list. notifyDataSetChanged runs
     * even when the mode was already 0.
     */
    public final void showAllTab() {
        ContactProfileAdapter viewModel = getViewModel();
        Integer num = viewModel.viewMode;
        if (num == null || num.intValue() != 0) {
            viewModel.viewMode = 0;
        }
        viewModel.notifyDataSetChanged();
    }

    /**
     * Switches the adapter to mode 1; with this mode, a refresh reloads the contact through
     * LoadContactTask rather than fetching activities.
     */
    public final void showCallsTab() {
        ContactProfileAdapter viewModel = getViewModel();
        Integer num = viewModel.viewMode;
        if (num == null || num.intValue() != 1) {
            viewModel.viewMode = 1;
        }
        viewModel.notifyDataSetChanged();
    }

    /**
     * Does nothing, and never invokes callback, when the contact or its id is null. Otherwise it
     * passes a ContactListLoadTask built from the id, the loading flag and the callback to a
     * helper, together with the activity's lifecycle scope.
     */
    public final void fetchActivities(Contact contact, boolean showLoading, Function0 callback) {
        String str;
        if (contact != null && (str = contact.contactId) != null) {
            jc.z0_2.m1(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ContactListLoadTask(this, str, showLoading, callback, null), 3);
        }
    }

    @Override
    public final void onStatusChanged(Contact contact) {
        // Waits 1000 ms on the main looper before running the follow-up task for the changed
        // contact.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(13, this, contact), 1000L);
    }

    /**
     * Chooses the reload path from the adapter mode. Mode 0 refetches activities with the loading
     * indicator shown. Any other value, including null (for example mode 1), runs LoadContactTask
     * for contactId, and does nothing when contactId is null.
     */
    public final void refreshContent() {
        Integer num = getViewModel().viewMode;
        if (num == null || num.intValue() != 0) {
            String str = this.contactId;
            if (str != null) {
                jc.z0_2.m1(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadContactTask(this, str, null), 3);
            }
        } else {
            fetchActivities(this.contact, true, new ContactDetailsAction(this, 5));
        }
    }

    @Override
    public final void onContactStatusSelected(Status status) {
        Contact contact = this.contact;
        if (contact != null) {
            Status status2 = contact.status;
            String str = status2 != null ? status2.value : null;
            if (Objects.equals(status.value, str)) {
                return;
            }
            this.statusChangeInProgress.set(true);
            // 4 is View.INVISIBLE. Removing the click listener keeps the status picker from being
            // opened again while the update task runs.
            this.binding.infoLayout.setVisibility(4);
            this.binding.infoLayout.setOnClickListener(null);
            jc.z0_2.m1(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ContactStatusUpdateTask(this, contact, status, null), 3);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onActivitiesChanged(ContactId activitiesChanged) {
        if (isFinishing()) {
            return;
        }
        Contact contact2 = this.contact;
        String str = contact2 != null ? contact2.contactId : null;
        if (Objects.equals(activitiesChanged.contactId, str)) {
            Contact contact = this.contact;
            if (contact != null) {
                fetchActivities(contact, false, ContactActions.ACTIVITIES_CHANGED);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onContactEdited(ContactUpdated contactEdited) {
        if (isFinishing()) {
            return;
        }
        Contact contact = contactEdited.contact;
        Contact contact2 = this.contact;
        if (Objects.equals(contact.contactId, contact2 != null ? contact2.contactId : null)) {
            this.contact = contact;
            updateStatusView(contact);
            updateHeader(contact);
            ContactProfileAdapter viewModel = getViewModel();
            viewModel.contact = contact;
            viewModel.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onContactRemoved(ContactRemoved contactRemoved) {
        if (isFinishing()) {
            return;
        }
        Contact contact = this.contact;
        if (Objects.equals(contactRemoved.contactId, contact != null ? contact.contactId : null)) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (!redirectIfNotLoggedIn()) {
            return;
        }
        getOnBackPressedDispatcher().addCallback(this, new androidx.fragment.app.n0_2(this, 5));
        View inflate = getLayoutInflater().inflate(R.layout.activity_contact_details, null, false);
        int i = R.id.app_bar_contact_header;
        // Each lookup first stores its ID in i, so the exception at the end names the view that
        // could not be found.
        AppBarLayout appBarLayout = (AppBarLayout) com.bumptech.glide.e_2.C(inflate, i);
        if (appBarLayout != null) {
            i = R.id.contact_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) com.bumptech.glide.e_2.C(inflate, i);
            if (swipeRefreshLayout != null) {
                i = R.id.image_view_contact_avatar;
                ShapeableImageView imageView = (ShapeableImageView) com.bumptech.glide.e_2.C(inflate, i);
                if (imageView != null) {
                    i = R.id.image_view_contact_status_dot;
                    View statusDotView = com.bumptech.glide.e_2.C(inflate, i);
                    if (statusDotView != null) {
                        i = R.id.linear_layout_contact_status;
                        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.e_2.C(inflate, i);
                        if (linearLayout != null) {
                            i = R.id.loading_indicator_layout;
                            RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.e_2.C(inflate, i);
                            if (relativeLayout != null) {
                                i = R.id.profile_recyclerView_view;
                                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.e_2.C(inflate, i);
                                if (recyclerView != null) {
                                    i = R.id.progress_bar;
                                    ProgressBar progressBar = (ProgressBar) com.bumptech.glide.e_2.C(inflate, i);
                                    if (progressBar != null) {
                                        i = R.id.tab_layout;
                                        View tabLayoutView = com.bumptech.glide.e_2.C(inflate, i);
                                        if (tabLayoutView != null) {
                                            TabLayout tabLayout = (TabLayout) tabLayoutView;
                                            // The tab layout serves as both arguments of the
                                            // ProgressBinding that DetailScreenBinding keeps.
                                            ProgressBinding progressBinding = new ProgressBinding(11, tabLayout, tabLayout);
                                            i = R.id.text_view_contact_name;
                                            TextView textView = (TextView) com.bumptech.glide.e_2.C(inflate, i);
                                            if (textView != null) {
                                                i = R.id.text_view_contact_source;
                                                TextView textView2 = (TextView) com.bumptech.glide.e_2.C(inflate, i);
                                                if (textView2 != null) {
                                                    i = R.id.text_view_contact_status;
                                                    TextView textView3 = (TextView) com.bumptech.glide.e_2.C(inflate, i);
                                                    if (textView3 != null) {
                                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                                                        this.binding = new DetailScreenBinding(coordinatorLayout, appBarLayout, swipeRefreshLayout, imageView, statusDotView, linearLayout, relativeLayout, recyclerView, progressBar, progressBinding, textView, textView2, textView3);
                                                        setContentView(coordinatorLayout);
                                                        com.bumptech.glide.d_2.Y(this, R.color.systemBackgroundNewStyleBackground);
                                                        com.bumptech.glide.d_2.X(this, R.color.systemBackgroundNewStyleBackground);
                                                        ActionBar actionBar = getSupportActionBar();
                                                        if (actionBar != null) {
                                                            actionBar.setTitle(null);
                                                            actionBar.setElevation(0.0f);
                                                            actionBar.setBackgroundDrawable(new ColorDrawable(androidx.core.content.ContextCompat.getColor(this, R.color.systemBackgroundNewStyleBackground)));
                                                            actionBar.setDisplayHomeAsUpEnabled(true);
                                                        }
                                                        ((SwipeRefreshLayout) this.binding.refreshLayout).setOnRefreshListener(new com.google.firebase.messaging.d0_2(this, 0));
                                                        ((SwipeRefreshLayout) this.binding.refreshLayout).setColorSchemeColors(androidx.core.content.ContextCompat.getColor(this, R.color.main_brand_color), androidx.core.content.ContextCompat.getColor(this, R.color.main_brand_color));
                                                        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) this.binding.refreshLayout;
                                                        swipeRefreshLayout2.setProgressBackgroundColorSchemeColor(androidx.core.content.ContextCompat.getColor(swipeRefreshLayout2.getContext(), R.color.systemBackgroundSecond));
                                                        // Extras are read after the views are bound because
                                                        // loadContact and the later tasks write into
                                                        // binding.
                                                        this.rescheduleFollowUp = getIntent().getBooleanExtra("KeyRescheduleFollowUp", false);
                                                        String stringExtra = getIntent().getStringExtra("KeyContactId");
                                                        this.contactId = stringExtra;
                                                        if (stringExtra != null) {
                                                            // The synchronous load fills the screen from the
                                                            // local store first; LoadContactTask then runs with
                                                            // the same id.
                                                            loadContact(stringExtra);
                                                            String str = this.contactId;
                                                            if (str != null) {
                                                                jc.z0_2.m1(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadContactTask(this, str, null), 3);
                                                            }
                                                            // Registration happens only after a contact id is
                                                            // present, so a screen closed for lacking one never
                                                            // receives events.
                                                            EventBus.getDefault().register(this);
                                                        } else {
                                                            finish();
                                                        }
                                                        return;
                                                    }
                                                    i = R.id.text_view_contact_status;
                                                } else {
                                                    i = R.id.text_view_contact_source;
                                                }
                                            } else {
                                                i = R.id.text_view_contact_name;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the stored ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Hands the same contact back to the adapter and redraws it, so content that depends on
     * follow-up data is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onFollowUpsDatabaseLoaded(FollowUpsChangedEvent followUpsDatabaseLoaded) {
        if (isFinishing()) {
            return;
        }
        Contact contact = this.contact;
        if (contact != null) {
            ContactProfileAdapter viewModel = getViewModel();
            viewModel.contact = contact;
            viewModel.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (this.statusChangeInProgress.get()) {
            return false;
        }
        int itemId = menuItem.getItemId();
        if (itemId != android.R.id.home) {
            if (itemId != R.id.delete_contact) {
                if (itemId == R.id.edit_contact && this.contact != null) {
                    Intent intent = new Intent(this, ContactCreateActivity.class);
                    Bundle bundle = new Bundle();
                    kotlinx.serialization.json.Json json = SerializerHolder.clientSerializer;
                    kotlinx.serialization.KSerializer contactSerializer = Contact.Companion.serializer();
                    // The contact is serialized with the shared client Json instance into the
                    // "KeyContactJson" extra read by ContactCreateActivity.
                    bundle.putString("KeyContactJson", json.encodeToString(contactSerializer, this.contact));
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else if (this.contact != null) {
                String string = getString(R.string.EngageContact_DeleteDialog_title);
                String string2 = getString(R.string.EditContactScreen_DeleteDialog_message);
                // The confirm dialog gets a ContactDetailsAction that it runs on confirmation.
                DialogUtilsKt.showConfirmDialog(this, string, string2, new ContactDetailsAction(this, 4));
            }
        } else {
            if (this.rescheduleFollowUp && this.contact != null) {
                VaptSyncService vapt = getVapt();
                long currentTimeMillis = System.currentTimeMillis();
                String str2 = this.contact.contactId;
                String displayName = AppUtils.getContactDisplayName(this.contact);
                // Returns false here without calling finish(), so leaving the screen depends on
                // the action passed in.
                jc.z0_2.C1(this, vapt, currentTimeMillis, str2, displayName, new ContactDetailsAction(this, 3));
                return false;
            }
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Contact contact = this.pendingCallLogContact;
        if (contact != null) {
            this.pendingCallLogContact = null;
            VaptSyncService vapt = getVapt();
            String string = getString(R.string.EngageContact_CallActivityLogPrompt_message);
            String string2 = getString(R.string.EngageContact_CallActivityLogPrompt_activityText);
            DialogUtilsKt.showCallLogPrompt(this, vapt, contact.contactId, string, string2, false, androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this));
        }
        Analytics.logScreenView(this, "Contact Details");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.contact_details_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
    }
}
