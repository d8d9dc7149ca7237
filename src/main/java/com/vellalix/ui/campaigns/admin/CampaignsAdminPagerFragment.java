/*
 * Admin campaigns screen: a ViewPager2 with three tabs, each a CampaignsFragment2 built from its
 * own lazily created view model, with this fragment as click listener. U shows the host action bar
 * with up enabled, hides the bottom navigation, registers the plus menu and wires the pager to the
 * tab layout. restoreNavBar reverses those bar changes and navigates up. T registers on the
 * EventBus and V unregisters. onNorneDor switches tabs when a CampaignUpserted arrives, by the
 * campaign's start time. The plus item and campaign clicks both open the details graph.
 */
package com.vellalix.ui.campaigns.admin;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.p1_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.ListScreenBinding;
import campaigns.CampaignClickListener;
import campaigns.CampaignsFragment2;
import com.vellalix.R;
import com.vellalix.ui.campaigns.admin.list.viewmodels.ExpiredCampaignViewModel;
import com.vellalix.ui.campaigns.admin.list.viewmodels.LiveCampaignViewModel;
import com.vellalix.ui.campaigns.admin.list.viewmodels.ScheduledCampaignViewModel;
import app.campaigns.pager.CampaignPagerAdapter;
import app.campaigns.pager.PagerLifecycleLauncher;
import async.Coroutines;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.appcompat.app.ActionBar;
import app.ui.handlers.BaseFragment;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;
import kotlin.jvm.internal.Reflection;
import app.view.ComposeHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.d0_2;
import ui.HostActivity;
import androidx.core.view.MenuProvider;
import time.Clock;
import time.DateCalculator;
import analytics.Analytics;
import java.util.ArrayList;
import com.google.android.material.tabs.TabLayoutMediator;
import net.renvanix.ActivityUtils;
import org.greenrobot.eventbus.ThreadMode;
import viewmodels.FragmentViewModelUtil;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.LazyThreadSafetyMode;
import lazy.NavProviderSource;
import producers.StoreOwnerProducer;
import androidx.navigation.fragment.NavHostFragment;
import events.CampaignUpserted;
import app.campaigns2.CampaignFeedItem;

public final class CampaignsAdminPagerFragment extends BaseFragment implements MenuProvider, CampaignClickListener {

    public static final int INITIAL_STATE = 0;
    /**
     * Set in U. Its emptyText holds the ViewPager2 and its recyclerView holds the TabLayout, as
     * the casts below show.
     */
    public ListScreenBinding binding;

    /**
     * Set in U only when the activity is a HostActivity. restoreNavBar uses it without a null
     * check.
     */
    public BottomNavigationView navBar;

    /**
     * The three lazies use separate providers, so each tab's view model resolves through its own
     * initializer.
     */
    public final ViewModelLazy liveViewModel;
    public final ViewModelLazy scheduledViewModel;
    public final ViewModelLazy expiredViewModel;

    public CampaignsAdminPagerFragment() {
        super(12);
        p1_2 initializer = new p1_2(24, this);

        // NONE does no locking, so each provider must only be read from one thread.
        final NavProviderSource provider = Coroutines.createStrategy(LazyThreadSafetyMode.NONE,
                new StoreOwnerProducer(initializer, 11)
        );
        this.liveViewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LiveCampaignViewModel.class), new ViewModelStoreProducer(provider, 8), new ViewModelFactoryProducer(provider, 6), new ViewModelCreationExtrasProducer(this, provider, 8));

        p1_2 initializer2 = new p1_2(25, this);
        final NavProviderSource provider2 = Coroutines.createStrategy(LazyThreadSafetyMode.NONE,
                new StoreOwnerProducer(initializer2, 12)
        );
        this.scheduledViewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScheduledCampaignViewModel.class), new ViewModelStoreProducer(provider2, 9), new ViewModelFactoryProducer(provider2, 7), new ViewModelCreationExtrasProducer(this, provider2, 6));

        p1_2 initializer3 = new p1_2(23, this);
        final NavProviderSource provider3 = Coroutines.createStrategy(LazyThreadSafetyMode.NONE,
                new StoreOwnerProducer(initializer3, 10)
        );
        this.expiredViewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ExpiredCampaignViewModel.class), new ViewModelStoreProducer(provider3, 7), new ViewModelFactoryProducer(provider3, 5), new ViewModelCreationExtrasProducer(this, provider3, 7));
    }

    @Override
    public final void T(Bundle bundle) {
        super.T(bundle);
        // PagerLifecycleLauncher runs in this fragment's lifecycle scope and gets the fragment
        // itself.
        Coroutines.createCoroutineWithDefaults(ActivityUtils.lifecycleScope(this), null, 0, new PagerLifecycleLauncher(this), 3);
        // Registered here and unregistered in V. Events can arrive before U builds the binding, so
        // onNorneDor checks binding for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConstraintLayout constraintLayout = null;
        FragmentActivity activity = B();
        // Any other activity type skips the whole bar setup, which leaves navBar null.
        HostActivity hostActivity = activity instanceof HostActivity ? (HostActivity) activity : null;
        if (hostActivity != null) {
            ActionBar controller = hostActivity.getBaseController();
            if (controller != null) {
                controller.show();
            }
            ActionBar controller2 = hostActivity.getBaseController();
            if (controller2 != null) {
                controller2.setDisplayHomeAsUpEnabled(true);
            }
            // If the activity has no bottom_navigation view, navBar becomes null and setVisibility
            // throws.
            View navView = hostActivity.findViewById(R.id.bottom_navigation);
            this.navBar = (BottomNavigationView) navView;
            // 8 is View.GONE, so the bottom bar frees its space while this screen is shown.
            // restoreNavBar sets it back to 0, View.VISIBLE.
            this.navBar.setVisibility(8);
        }
        // Registering the menu provider means onCreateMenu adds menu_plus and onMenuItemSelected
        // gets the clicks.
        j0().addMenuProvider(this, J());
        View inflate = inflater.inflate(R.layout.fragment_campaigns_adming_pager, container, false);

        // i holds the ID being looked up, so the exception names whichever view is missing.
        int i = R.id.pager_view;
        ViewPager2 viewPager2 = (ViewPager2) com.bumptech.glide.e_2.C(inflate, i);
        if (viewPager2 != null) {
            i = R.id.tab_layout;
            TabLayout tabLayout = (TabLayout) com.bumptech.glide.e_2.C(inflate, i);
            if (tabLayout != null) {
                binding = new ListScreenBinding
                        ((ConstraintLayout) inflate, (ViewPager2) viewPager2, (TabLayout) tabLayout, 2);

                FragmentManager fragmentManager = C();
                Lifecycle lifecycle = this.w0;
                CampaignPagerAdapter adapter = new CampaignPagerAdapter(fragmentManager, lifecycle);

                ViewPager2 viewPager = null;
                // Each block reads the pager again from binding.emptyText. binding was assigned
                // just above.
                if(((ListScreenBinding) this.binding) != null) {

                    ListScreenBinding pagerBinding = binding;
                    viewPager = pagerBinding != null ? (ViewPager2) ((ListScreenBinding) pagerBinding).emptyText : null;
                }
                if(viewPager != null) {
                    ListScreenBinding pagerBinding = binding;
                    ViewPager2 viewPager2Adapter = pagerBinding != null ? (ViewPager2) ((ListScreenBinding) pagerBinding).emptyText : null;
                    if (viewPager2Adapter != null) {
                        viewPager2Adapter.setAdapter(adapter);
                    }
                }
                 viewPager = null;
                if(((ListScreenBinding) this.binding) != null) {
                    ListScreenBinding pagerBinding = binding;
                    viewPager = pagerBinding != null ? (ViewPager2) ((ListScreenBinding) pagerBinding).emptyText : null;
                }
                if(viewPager != null) {
                    ListScreenBinding pagerBinding = binding;
                    ViewPager2 currentView = pagerBinding != null ? (ViewPager2) ((ListScreenBinding) pagerBinding).emptyText : null;
                    if (currentView != null) {
                        // A limit of 3 keeps up to three pages on each side. With three tabs, from
                        // any tab the other two are within range, so all three stay created once
                        // built.
                        currentView.setOffscreenPageLimit(3);
                    }
                }
                // getValue creates each view model on its first call. Each fragment gets its view
                // model and this fragment as CampaignClickListener.
                CampaignsFragment2 liveCampaignFragment = ComposeHelper.newCampaignFragment((LiveCampaignViewModel) this.liveViewModel.getValue(), this);
                CampaignsFragment2 pendingCampaignFragment = ComposeHelper.newCampaignFragment((ScheduledCampaignViewModel) this.scheduledViewModel.getValue(), this);
                CampaignsFragment2 expiredCampaignFragment = ComposeHelper.newCampaignFragment((ExpiredCampaignViewModel) this.expiredViewModel.getValue(), this);
                // Insertion order fixes the tab positions: 0 scheduled, 1 live, 2 expired.
                // onNorneDor selects tabs by these indices, so reordering here breaks that
                // mapping.
                ArrayList fragments = adapter.fragments;
                fragments.add(pendingCampaignFragment);
                fragments.add(liveCampaignFragment);
                fragments.add(expiredCampaignFragment);

                if(binding != null) {
                    ListScreenBinding adminBinding = binding;
                    TabLayout tabLayout2 = adminBinding != null ? (TabLayout) ((ListScreenBinding) adminBinding).recyclerView : null;
                    ListScreenBinding bindings = binding;
                    ViewPager2 viewPagerBinding = bindings != null ? (ViewPager2) ((ListScreenBinding) bindings).emptyText : null;
                    d0_2 configuration = new d0_2(this, 20);
                    // attach fills the tab layout from the adapter's three fragments, sets each
                    // tab up through the configuration object and keeps the selected tab and the
                    // pager position in step.
                    new TabLayoutMediator(tabLayout2, viewPagerBinding, configuration).attach();
                }

                ListScreenBinding campaignsAdminListScreenBinding = this.binding;
                // binding was just assigned, so this returns its root, not the null fallback.
                return campaignsAdminListScreenBinding != null ? campaignsAdminListScreenBinding.getRootConstraintLayout() : constraintLayout;
            }
        }
        // Reached only when pager_view or tab_layout is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void V() {
        l0 = true;
        // Pairs with the register in T, so events stop reaching this fragment after V.
        EventBus.getDefault().unregister(this);
    }

    public final void restoreNavBar() {
        View view = this.navBar;
        // Throws when U never set navBar, which happens when the activity is not a HostActivity.
        view.setVisibility(0);

        FragmentActivity activity = B();
        HostActivity hostActivity = activity instanceof HostActivity ? (HostActivity) activity : null;
        if (hostActivity != null) {
            ActionBar controller = hostActivity.getBaseController();
            if (controller != null) {
                controller.hide();
            }
        }
        // Leaves this screen after the bottom bar is shown again and the action bar hidden.
        NavHostFragment.findNavController(this).navigateUp();
    }

    @Override
    public final void b0() {
        l0 = true;
        FragmentActivity activity = B();

        HostActivity hostActivity = activity instanceof HostActivity ? (HostActivity) activity : null;

        if (hostActivity != null) {

        int i = R.color.systemBackgroundNewStyleBackground;
        // The same color resource i is passed to d_2.Y here and again after the action bar update,
        // and is also used for the action bar background.
        com.bumptech.glide.d_2.Y(hostActivity, i);
        ActionBar controller = hostActivity.getBaseController();

            if (controller != null) {
            String string = hostActivity.getString(R.string.Campaigns);
            controller.setTitle(string);
            controller.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(hostActivity, i)));
        }

            com.bumptech.glide.d_2.Y(hostActivity, i);

        }
        Context context = D();

        if (context != null) {
            // The screen view is tracked only when a context is available.
            Analytics.trackScreen(context, "Admin Campaigns");
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        int i = item.getItemId();
        // This item ID is handled by restoreNavBar and counts as consumed.
        if (i == 16908332) {
            restoreNavBar();
            return true;
        }
        if (i != R.id.plus_menu_item) {
            // Returning false leaves any other item for other menu handlers.
            return false;
        }
        // Both arguments are null here, while onCampaignClicked passes the clicked campaign's id
        // and title.
        NavHostFragment.findNavController(this).navigate(R.id.campaigns_admin_details_navigation,
                BundleKt.bundleOf(new Pair("campaignId", null), new Pair("campaignTitle", null)), null);
        return true;
    }

    @Override
    public final void onMenuClosed(Menu menu) {
        return;
    }

    @Override
    public final void d0() {
        l0 = true;
        FragmentActivity activity = B();

        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                // Every d0 call adds a new n0_2 built with code 13 to the activity's back
                // dispatcher, provided the activity and the dispatcher exist.
                dispatcher.addCallback(J(), new n0_2(this, 13));
            }
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_plus, menu);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onNorneDor(CampaignUpserted campaignUpserted) {
        // The current time comes from the system clock through DateCalculator, in the same units
        // as campaign.from.
        long now = new DateCalculator(Clock.SYSTEM).timestamp;
        // A start strictly before now selects tab 1 (live). Otherwise, including a start equal to
        // now, tab 0 (scheduled) is selected. Example: from = now - 1 goes to tab 1, and from =
        // now goes to tab 0.
        if (campaignUpserted.campaign.from < now) {

            // An event can arrive when there is no binding, and then it changes nothing.
            if(binding != null) {
                ListScreenBinding bindings = binding;
                ViewPager2 viewPagerFragment = bindings != null ? (ViewPager2) ((ListScreenBinding) bindings).emptyText : null;
                if(viewPagerFragment != null) {
                    viewPagerFragment.setCurrentItem(1);
                }
            }
        }
        else {
            if(binding != null) {
                ListScreenBinding bindings = binding;
                ViewPager2 viewPagerFragment = bindings != null ? (ViewPager2) ((ListScreenBinding) bindings).emptyText : null;
                if(viewPagerFragment != null) {
                    viewPagerFragment.setCurrentItem(0);
                }
            }
        }
    }

    /** A campaign opens in the editor (the details graph) with its id and title. */
    @Override
    public final void onCampaignClicked(CampaignFeedItem campaign) {
        NavHostFragment.findNavController(this).navigate(R.id.campaigns_admin_details_navigation,
                BundleKt.bundleOf(new Pair("campaignId", campaign.campaignId), new Pair("campaignTitle", campaign.title)), null);
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
        return;
    }
}
