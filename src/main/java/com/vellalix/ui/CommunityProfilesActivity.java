/*
 * Shows a community's member profiles in a swipe-to-refresh list with a sort menu. onCreate
 * inflates the layout and reads the card id, community level, promoter flag and display name from
 * the launching intent. It then connects a RowAdapter to the RecyclerView and starts
 * StartCommunityObserverTask in the activity's lifecycle scope. onStart makes a single
 * sendInvitation call on CommunityViewModel once both intent strings are present, and the sort
 * menu switches the view model's filter between 1 (default) and 2 (A-Z). vapt and
 * loggedInUserCoordinator must be set before getAccount or getSessionStore is called.
 */
package com.vellalix.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import async.CoroutineLauncher;
import app.binding.CountryRegionRowHolder;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.config.VaptSyncService;
import app.core.LoggedInUserStore;
import app.ui.handlers.CommunityObserverAction;
import app.ui.handlers.CommunityRefreshListener;
import app.ui.handlers.CommunityViewModel;
import app.ui.handlers.InjectedActivity;
import app.ui.handlers.RowAdapter;
import app.ui.handlers.StartCommunityObserverTask;
import app.ui.handlers.StoreLazy;
import app.ui.handlers.ViewModelProducer;
import lazy.LazyValue;
import kotlin.jvm.internal.Reflection;
import app.support2.BaseController;
import net.renvanix.ActivityUtils;

import com.bumptech.glide.GeneralUtils;
import com.bumptech.glide.MiscHelpers;
import com.vellalix.R;
import androidx.appcompat.app.ActionBar;

public final class CommunityProfilesActivity extends InjectedActivity {

    public VaptSyncService vapt;
    public LoggedInUserStore loggedInUserCoordinator;

    /**
     * Resolves the CommunityViewModel on the first getValue call from getViewModel, so menu
     * creation, onStart and sort selection all work on the same instance.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CommunityViewModel.class), new ViewModelProducer(this, 5), new ViewModelProducer(this, 4), new StoreLazy(this, 2));

    public RowAdapter adapter;
    /**
     * Cleared by the first onStart that has both a card id and a community level, so
     * sendInvitation runs at most once per activity instance; it stays true if either extra is
     * missing.
     */
    public boolean initialLoadPending = true;
    /**
     * Each lazy value is built with a CommunityObserverAction for this activity, and its work runs
     * only when getValue is first called, which onStart does just before sendInvitation.
     */
    public final LazyValue lazyFirst;
    public final LazyValue lazySecond;
    public String cardId;
    public String communityLevel;
    public boolean isPromoter;
    public CountryRegionRowHolder binding;

    public CommunityProfilesActivity() {
        super(2);
        CommunityObserverAction firstInitializer = new CommunityObserverAction(this, 0);
        this.lazyFirst = new LazyValue(firstInitializer);

        CommunityObserverAction secondInitializer = new CommunityObserverAction(this, 1);
        this.lazySecond = new LazyValue(secondInitializer);
    }

    @Override
    public final LoggedInUserStore getSessionStore() {
        // Reads the field once; Intrinsics throws UninitializedPropertyAccessException naming the
        // field when it is null, so the trailing throw null is never reached.
        LoggedInUserStore loggedInUserCoordinator = this.loggedInUserCoordinator;
        if (loggedInUserCoordinator != null) {
            return loggedInUserCoordinator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loggedInUserCoordinator");
        throw null;
    }

    @Override
    public final VaptSyncService getAccount() {
        VaptSyncService vapt = this.vapt;
        if (vapt != null) {
            return vapt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vapt");
        throw null;
    }

    public final CommunityViewModel getViewModel() {
        return (CommunityViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When redirectIfNotLoggedIn returns false the rest of setup is skipped; cardId then stays
        // null, so onStart makes no sendInvitation call.
        if (!redirectIfNotLoggedIn()) {
            return;
        }
        int i = 0;
        MiscHelpers.applySystemBarColors(this, R.color.systemBackgroundNewStyleBackground);
        MiscHelpers.applyNavigationBarColorForMode(this, R.color.systemBackgroundNewStyleBackground);
        final View inflate = getLayoutInflater().inflate(R.layout.activity_community_profiles, null, false);
        // i2 always holds the id of the last view looked up, so a failed lookup is reported by
        // name below; e.g. a layout without recycler_view fails with the resource name of
        // R.id.recycler_view.
        int i2 = R.id.no_results_text;
        TextView textView = (TextView) GeneralUtils.findChildViewById(inflate, i2);
        if (textView != null) {
            i2 = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) GeneralUtils.findChildViewById(inflate, i2);
            if (recyclerView != null) {
                i2 = R.id.swipe_refresh_layout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) GeneralUtils.findChildViewById(inflate, i2);
                if (swipeRefreshLayout != null) {
                    // The holder keeps the text view, recycler view and swipe layout in second,
                    // third and fourth, which the steps below read back.
                    final CountryRegionRowHolder countryRegionRowHolder = new CountryRegionRowHolder((ConstraintLayout) inflate, textView, recyclerView, swipeRefreshLayout, 1);
                    this.binding = countryRegionRowHolder;
                    setContentView(countryRegionRowHolder.getConstraintLayout());
                    this.cardId = getIntent().getStringExtra("key_card_id");
                    this.communityLevel = getIntent().getStringExtra("key_community_level");
                    // Absent extras give null strings and false for the promoter flag.
                    this.isPromoter = getIntent().getBooleanExtra("key_is_promoter", false);
                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.systemBackgroundNewStyleBackground)));
                    }
                    ActionBar supportActionBar2 = getSupportActionBar();
                    if (supportActionBar2 != null) {
                        supportActionBar2.setTitle(getIntent().getStringExtra("key_display_name"));
                    }
                    ActionBar supportActionBar3 = getSupportActionBar();
                    if (supportActionBar3 != null) {
                        supportActionBar3.setDisplayHomeAsUpEnabled(true);
                    }
                    this.adapter = new RowAdapter(this, i);
                    final RecyclerView recyclerView2 = (RecyclerView) countryRegionRowHolder.third;
                    if (recyclerView2 != null) {
                        RowAdapter rowAdapter = this.adapter;
                        recyclerView2.setAdapter(rowAdapter);
                    }
                    final RecyclerView recyclerView3 = (RecyclerView) countryRegionRowHolder.third;
                    if (recyclerView3 != null) {
                        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
                    }
                    final TextView textView2 = (TextView) countryRegionRowHolder.second;
                    if (textView2 != null) {
                        // 8 is View.GONE, so the no-results text starts hidden and takes no space.
                        textView2.setVisibility(8);
                    }
                    final SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) countryRegionRowHolder.fourth;
                    if (swipeRefreshLayout2 != null) {
                        swipeRefreshLayout2.setColorSchemeColors(ContextCompat.getColor(this, R.color.systemBlue), ContextCompat.getColor(this, R.color.systemBlue));
                        swipeRefreshLayout2.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(this, R.color.systemBackgroundNewStyleBackground));
                        // CommunityRefreshListener receives the layout itself as well as this
                        // activity.
                        swipeRefreshLayout2.setOnRefreshListener(new CommunityRefreshListener(this, swipeRefreshLayout2));
                    }
                    // Runs StartCommunityObserverTask in the scope from
                    // ActivityUtils.lifecycleScope, started only after the binding, adapter and
                    // layout manager are in place.
                    CoroutineLauncher.launch(ActivityUtils.lifecycleScope(this), null, 0, new StartCommunityObserverTask(this, null), 3);
                    return;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(com.vellalix.R.menu.button_sort_menu, menu);
        // Checks the sort entry matching the view model's current mode, so a rebuilt menu shows
        // the order already in use; any mode other than 1 checks the A-Z entry.
        int currentMode = getViewModel().currentMode;
        MenuItem item = null;
        // The sort submenu's first entry is the default order, the second is A-Z.
        if (currentMode == 1) {
            Menu subMenu = menu.getItem(0).getSubMenu();
            if (subMenu != null) {
                item = subMenu.getItem(0);
            }
        } else {
            Menu subMenu = menu.getItem(0).getSubMenu();
            if (subMenu != null) {
                item = subMenu.getItem(1);
            }
        }
        if (item != null) {
            item.setChecked(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Evaluated on every onStart but passes only once; both strings come from the intent in
        // onCreate and are checked here, so the checkNotNull calls below cannot fail.
        if (this.initialLoadPending && this.cardId != null && this.communityLevel != null) {
            this.initialLoadPending = false;
            // Force both lazy values to be initialised before loading.
            this.lazyFirst.getValue();
            this.lazySecond.getValue();
            CommunityViewModel viewModel = getViewModel();
            String str = this.communityLevel;
            Intrinsics.checkNotNull(str);
            String str2 = this.cardId;
            Intrinsics.checkNotNull(str2);
            // getAccount throws if vapt was never set.
            viewModel.sendInvitation(str, str2, getAccount(), this.isPromoter);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_sorted_a_z:
                // Tapping the sort already in effect returns false without calling setFilter, so
                // the list is not re-sorted.
                if (menuItem.isChecked()) {
                    return false;
                }
                menuItem.setChecked(true);
                // Filter 2 is used for A-Z and 1 for the default order, matching
                // onCreateOptionsMenu, which checks the default entry when currentMode is 1.
                getViewModel().setFilter(2);
                return true;
            case R.id.action_sorted_default:
                if (menuItem.isChecked()) {
                    return false;
                }
                menuItem.setChecked(true);
                getViewModel().setFilter(1);
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
}
