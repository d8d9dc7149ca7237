/*
 * Runs the ad banner admin screen. onCreate builds a TordeLixTabsFragment with three empty
 * AdBannerAdapters and shows it through replaceFragment, which puts every step into
 * placeholder_frame_layout. Tapping a row with a String tag opens AdBannerDetailsFragment. The
 * FragmentListener methods either save an edit through AdBannerViewModel with upload parts from
 * buildFormParts, or lead through the recipients step to ScheduleFragment. EventBus events remove
 * or add rows in the tabs fragment and show snack bars. entriesByKey keeps the last recipients
 * pick and sortedEntries the contents handed to onSelectRecipients.
 */
package com.vellalix.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.n0_2;
import androidx.lifecycle.ViewModelLazy;

import app.tordelix.AdBannerAdapter;
import app.tordelix.AdBannerDetailsFragment;
import tordelix.TordeLixHost;
import app.tordelix.TordeLixTabsFragment;
import app.tordelix.FragmentListener;
import app.tordelix.ScheduleFragment;
import app.ui.handlers.AdBannerSubmitListener;
import app.ui.handlers.SubmitCallback;
import app.broadcast.BranchFilterFragment;
import app.datamodels.AdBannerDetails;
import app.datamodels.BroadcastFilters;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;

import analytics.Analytics;

import com.bumptech.glide.d_2;
import com.vellalix.R;
import com.vellalix.ui.tordelix.AdBannerViewModel;

import androidx.core.content.ContextCompat;

import app.config.VaptSyncService;

import app.core.LoggedInUserStore;

import app.datamodels.AdBannerContent;
import app.datamodels.AdBannerGroup;
import app.datamodels.ContentItem;
import app.datamodels.LinkInfo;

import app.dispatch2.DispatchingLambda;
import dispatch.ObserverAdapter;

import app.shared.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.AdBannerDeletedEvent;
import events.ShowSnackBarEvent;

import app.executor.MultipartBuilder;

import app.font.FontActionHandler;

import app.ui.handlers.InjectableActivityBase;
import app.ui.handlers.StoreLazy;
import app.ui.handlers.ViewModelProducer;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import navigation.BackNavigation;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Reflection;

import androidx.appcompat.app.ActionBar;

import kotlin.text.StringsKt;

import app.tracking.ScreenTracker;

public final class TordeLixAdminActivity extends InjectableActivityBase implements View.OnClickListener, BackNavigation, FragmentListener, TordeLixHost {
    /**
     * Set once in onCreate; the event handlers throw UninitializedPropertyAccessException if it is
     * still null.
     */
    public TordeLixTabsFragment tordeLixTabsFragment;
    public LoggedInUserStore loggedInUserCoordinator;
    /**
     * Assigned only in onSelectRecipients; it is null before that and is not kept across
     * recreation.
     */
    public TreeMap sortedEntries;
    public VaptSyncService vapt;

    /**
     * ViewModelLazy receives the view model class plus store, factory and extras producers; no
     * view model exists until getViewModel first calls getValue.
     */
    public TordeLixAdminActivity() {
        super(0);
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        ViewModelProducer storeProducer;
        StoreLazy storeLazy;
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AdBannerViewModel.class),
                storeProducer = new ViewModelProducer(this, 1), factoryProducer, storeLazy = new StoreLazy(this, 0));
    }

    /**
     * Both getters return their field, or throw UninitializedPropertyAccessException naming it
     * when it is still null.
     */
    @Override
    public final LoggedInUserStore getSessionStore() {
        LoggedInUserStore loggedInUserStore = this.loggedInUserCoordinator;
        if (loggedInUserStore != null) {
            return loggedInUserStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loggedInUserCoordinator");
        throw null;
    }

    @Override
    public final VaptSyncService getAccount() {
        VaptSyncService vaptSyncService = this.vapt;
        if (vaptSyncService != null) {
            return vaptSyncService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vapt");
        throw null;
    }

    public final AdBannerViewModel getViewModel() {
        // The first call creates AdBannerViewModel through the producers from the constructor;
        // ViewModelLazy caches it, so later calls return the same instance.
        return (AdBannerViewModel) viewModel.getValue();
    }

    public final void onBackRequested() {
        // With exactly one back stack entry left, the activity finishes instead of popping it.
        // Otherwise one entry is popped and the options menu is rebuilt for the screen now shown;
        // e.g. with three entries, back goes to two, then one, and the next back finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            getSupportFragmentManager().popBackStack();
            invalidateOptionsMenu();
        }
    }

    @Override
    public final void navigateBack() {
        onBackRequested();
    }

    /**
     * Done on an edited banner: its changed contents (and their new images) are saved through the
     * view model, and the screen goes back to the banner's details.
     */
    @Override
    public final void onUpdateAdBanner(AdBannerDetails adBanner, TreeMap tordeLix) {
        // buildFormParts reads every image file it includes into memory before the view model
        // call; the screen then steps back through onBackRequested, which finishes if only one
        // entry remains.
        getViewModel().updateAdBanner(adBanner, tordeLix, buildFormParts(tordeLix));
        onBackRequested();
    }

    /**
     * Next on a duplicated banner: the recipients step, then the schedule step, whose dates publish
     * the banner with the recipients picked (AdBannerSubmitListener).
     */
    @Override
    public final void onEditRecipients(AdBannerDetails adBanner, TreeMap tordeLix) {
        showRecipients((filters, selected) -> {
            // The picked recipients replace entriesByKey before the schedule step opens; the
            // banner and its contents go straight to AdBannerSubmitListener.
            entriesByKey = selected;
            ScheduleFragment scheduleFragment = new ScheduleFragment();
            scheduleFragment.setDateSelectionListener(new AdBannerSubmitListener(this, adBanner, tordeLix));
            replaceFragment(scheduleFragment);
            return Unit.INSTANCE;
        });
    }

    /**
     * Next on a new banner: its contents are kept in sortedEntries for the upload, then the
     * recipients step and the schedule step follow; the schedule's dates publish it (SubmitCallback).
     */
    @Override
    public final void onSelectRecipients(TreeMap tordeLix) {
        // Kept before the recipients step opens. This path passes the picked filters to
        // SubmitCallback, while onEditRecipients passes the banner and its contents instead.
        sortedEntries = tordeLix;
        showRecipients((filters, selected) -> {
            entriesByKey = selected;
            ScheduleFragment scheduleFragment = new ScheduleFragment();
            scheduleFragment.setDateSelectionListener(new SubmitCallback(this, filters, 0));
            replaceFragment(scheduleFragment);
            return Unit.INSTANCE;
        });
    }

    /** The recipients step over the session's broadcast filters; nothing opens without them. */
    public final void showRecipients(Function2<List, HashMap, Unit> onPicked) {
        BroadcastFilters broadcastFilters = getAccount().syncResult;
        // With no syncResult, the error string goes to c_2.G0 and onPicked is never called.
        if (broadcastFilters == null) {
            com.bumptech.glide.c_2.G0(this, getString(R.string.Something_went_wrong));
            return;
        }
        // Each call passes a new empty HashMap, so no earlier selection is handed to the fragment.
        replaceFragment(new BranchFilterFragment(getString(R.string.RecipientsScreen_title), broadcastFilters, new HashMap<>(), onPicked));
    }

    /**
     * Every screen change in this class goes through here, always into placeholder_frame_layout
     * with the tag ad_banners_admin_tag; onBackRequested relies on the back stack count that
     * results.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        a_2 transaction = new a_2(supportFragmentManager);
        transaction.c("ad_banners_admin_tag");
        transaction.f = 4097;
        transaction.j(R.id.placeholder_frame_layout, fragment, null);
        transaction.e(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAdBannerDeleted(AdBannerDeletedEvent adBannerDeleted) {
        Intrinsics.checkNotNullParameter(adBannerDeleted, "adBannerDeleted");
        TordeLixTabsFragment tordeLixTabsFragment = this.tordeLixTabsFragment;
        if (tordeLixTabsFragment != null) {
            // The deleted banner's id is passed to the tabs fragment's removeBannerById.
            tordeLixTabsFragment.removeBannerById(adBannerDeleted.id);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tordeLixTabsFragment");
            throw null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAdBannerUpdated(AdBannerGroup adBannerEdit) {
        Intrinsics.checkNotNullParameter(adBannerEdit, "adBannerEdit");
        Iterator it = adBannerEdit.banners.iterator();
        LinkInfo linkInfo3 = null;
        // Picks the first English banner meant for mobile.
        while (it.hasNext()) {
            LinkInfo linkInfo = (LinkInfo) it.next();
            // The language test is a case-insensitive prefix match, so en, EN-GB and en_us all
            // qualify, while the platform must equal mobile exactly; if no banner matches, the
            // event changes nothing.
            if (StringsKt.startsWith(linkInfo.language, "en", true) && Intrinsics.areEqual(linkInfo.platform, "mobile")) {
                linkInfo3 = linkInfo;
                break;
            }
        }

        if (linkInfo3 != null) {
            // The new row takes its id, timestamp and expiry from the group, and its title, link
            // and type from the chosen banner.
            ContentItem contentItem = new ContentItem(adBannerEdit.id, linkInfo3.title, linkInfo3.link, linkInfo3.type, adBannerEdit.timestamp, adBannerEdit.expiry);
            TordeLixTabsFragment tordeLixTabsFragment = this.tordeLixTabsFragment;
            if (tordeLixTabsFragment != null) {
                tordeLixTabsFragment.addBanner(contentItem);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tordeLixTabsFragment");
                throw null;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On false, none of the setup below runs, the EventBus registration included.
        if (!redirectIfNotLoggedIn()) {
            return;
        }
        // Added with this activity as lifecycle owner, so the dispatcher drops the callback when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new n0_2(this, 2));
        d_2.Y(this, com.vellalix.R.color.systemBackgroundFirst);
        d_2.X(this, com.vellalix.R.color.systemBackgroundFirst);
        setContentView(com.vellalix.R.layout.activity_ad_banners_admin);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, com.vellalix.R.color.systemBackgroundFirst)));
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setElevation(0.0f);
        }
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setDisplayHomeAsUpEnabled(true);
        }
        // Checked only to fail fast with NullPointerException if the layout lacks
        // placeholder_frame_layout, which replaceFragment writes into.
        View findViewById = findViewById(R.id.placeholder_frame_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        FrameLayout placeholderLayout = (FrameLayout) findViewById;
        DispatchingLambda createBannerAction = new DispatchingLambda(this, 8);
        // Each of the three tab lists gets its own empty AdBannerAdapter that is given this
        // activity; DispatchingLambda(this, 8) becomes the fragment's create-banner handler.
        TordeLixTabsFragment tabsFragment = new TordeLixTabsFragment();
        tabsFragment.createBannerButtonHandler = createBannerAction;
        tabsFragment.expiredTordeLixListRecyclerViewAdapter = new AdBannerAdapter(new ArrayList<>(), this);
        tabsFragment.scheduledTordeLixListRecyclerViewAdapter = new AdBannerAdapter(new ArrayList<>(), this);
        tabsFragment.liveTordeLixListRecyclerViewAdapter = new AdBannerAdapter(new ArrayList<>(), this);
        this.tordeLixTabsFragment = tabsFragment;
        AdBannerViewModel viewModel = getViewModel();
        FontActionHandler observerAction = new FontActionHandler(this, 7);
        // Changes to pendingRequest reach FontActionHandler(this, 7) through an ObserverAdapter
        // bound to this activity's lifecycle.
        viewModel.pendingRequest.observe(this, new ObserverAdapter(1, observerAction));
        TordeLixTabsFragment tordeLixTabsFragment = this.tordeLixTabsFragment;
        if (tordeLixTabsFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tordeLixTabsFragment");
            throw null;
        }
        // The tabs fragment is shown through the same path as every later step.
        replaceFragment(tordeLixTabsFragment);
        // Registering last keeps event handlers from running before tordeLixTabsFragment is set.
        EventBus.getDefault().register(this);
        Analytics.getInstance().logEvent("actions_admin_ad_banner");
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Only String tags open details; views with no tag, or a tag of another type, are ignored.
        Object tag = view.getTag();
        String str = tag instanceof String ? (String) tag : null;
        if (str != null) {
            replaceFragment(new AdBannerDetailsFragment(str, this));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onShowSnackBar(ShowSnackBarEvent showSnackBar) {
        Intrinsics.checkNotNullParameter(showSnackBar, "showSnackBar");
        // Called on the main thread; the event's message, action text, color and listener go
        // unchanged to d_2.b0.
        d_2.b0(this, showSnackBar.getMessage(), showSnackBar.getActionText(), showSnackBar.getColor(), showSnackBar.getActionListener());
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Clearing drops fragment state as well, so after recreation onCreate adds a new tabs
        // fragment instead of restoring the old one.
        outState.clear();
    }

    @Override
    public final void onDestroy() {
        // Unregistering before super.onDestroy means no event handler runs while the activity is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(this, "Admin Ad Banners");
    }

    /**
     * Starts empty and is replaced with the selected map on each recipients pick.
     */
    public HashMap entriesByKey = new HashMap<>();
    public final ViewModelLazy viewModel;

    /**
     * Walks the banners in TreeMap key order and adds one part per image: within each entry web
     * comes first, then mobile, each only when both its file and its path are set. For example, an
     * entry with both images and paths followed by an entry with a mobile file but no mobilePath
     * gives two parts, both from the first entry. An empty map gives a builder with no parts.
     */
    public static MultipartBuilder buildFormParts(TreeMap banners) {
        MultipartBuilder batchRequestBuilder = new MultipartBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) banners.entrySet()) {
            Intrinsics.checkNotNull(entry);
            AdBannerContent adBannerContent = (AdBannerContent) entry.getValue();
            // Both parts of an entry carry the same title.
            String title = adBannerContent.title;
            File file = adBannerContent.webFile;
            if (file != null) {
                String str = adBannerContent.webPath;
                if (str != null) {
                    // The part's file name is the local file's name, separate from the web or
                    // mobile path.
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    batchRequestBuilder.addBytes(str, title, name, readFileBytes(file));
                }
            }
            File file2 = adBannerContent.mobileFile;
            if (file2 != null) {
                String str2 = adBannerContent.mobilePath;
                if (str2 != null) {
                    String name2 = file2.getName();
                    Intrinsics.checkNotNullExpressionValue(name2, "getName(...)");
                    batchRequestBuilder.addBytes(str2, title, name2, readFileBytes(file2));
                }
            }
        }
        return batchRequestBuilder;
    }

    public static byte[] readFileBytes(File file) {
        try {
            // The buffer is sized from file.length() and filled by one read call; an empty file
            // gives a zero-length array.
            byte[] bytes = new byte[(int) file.length()];
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            bufferedInputStream.read(bytes, 0, bytes.length);
            bufferedInputStream.close();
            return bytes;
        } catch (Throwable thrown) {
            // Any exception, checked ones included, leaves unchanged through sneakyThrow, so
            // callers need no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original throwable is thrown as it is and the method never returns normally; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
