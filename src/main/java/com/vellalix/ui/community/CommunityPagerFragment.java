/*
 * Builds the community screen: a pager whose first page is always ContactsNewFragment. Customers
 * and promoters pages and a visible tab strip are added only when the current user's community
 * capabilities allow viewing. onCreateView wires the pager, its adapter, the tab titles and the
 * search listener through a nullable binding that W clears, so every later access checks the
 * binding for null. f0 starts a card-list load through the pager view model when no item is
 * selected yet, and T launches a collector in the fragment's lifecycle scope.
 */
package com.vellalix.ui.community;

import analytics.Analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.SearchTabsBinding;

import com.bumptech.glide.e_2;
import com.eldersoss.elderssearchview.EldersSearchView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.d0_2;
import com.vellalix.R;

import community.CommunityCustomersFragment;
import community.FragmentAccessor;
import community.LoadCardListCoroutine;
import community.PageChangeCallback;
import community.PagerLifecycleCollector;
import community.PromotersFragment;

import app.async.ContactsNewFragment;

import app.vellalix.codec.AbstractDecoder;

import app.ui.handlers.BaseFragment;
import app.ui.handlers.OwnerProducer;

import app.font.FontActionHandler;

import java.util.ArrayList;
import java.util.List;

import net.renvanix.ActivityUtils;

import app.datamodels.Capabilities;
import app.datamodels.CapabilitiesCommunity;

import app.campaigns.pager.CampaignPagerAdapter;

import kotlin.jvm.internal.Reflection;

import scopes.AppContextHolder;

import com.google.android.material.tabs.TabLayoutMediator;

import app.config.VaptSyncService;

import viewmodel.FragmentViewModelUtil;

public final class CommunityPagerFragment extends BaseFragment {
    /**
     * It is read in onCreateView for currentUser, so it has to be set before the view is created;
     * nothing in this class assigns it.
     */
    public VaptSyncService vapt;
    public SearchTabsBinding binding;
    public static final int DEFAULT_INDEX = 0;
    public final ViewModelLazy viewModel = FragmentViewModelUtil.viewModels(this, Reflection.getOrCreateKotlinClass(CommunityPagerFragmentViewModel.class), new FragmentAccessor(2, this), new OwnerProducer(this, 9), new FragmentAccessor(3, this));

    @Override
    public final void T(Bundle bundle) {
        super.T(bundle);
        // Launches PagerLifecycleCollector with this fragment in its lifecycle scope.
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(this), null, 0, new PagerLifecycleCollector(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_community_pager, viewGroup, false);
        // i10 is moved to each view id before that view's lookup, so when a lookup returns null
        // the exception at the end names the view that was not found.
        int i10 = R.id.elders_search_view;
        EldersSearchView eldersSearchView = (EldersSearchView) e_2.C(viewInflate, R.id.elders_search_view);
        if (eldersSearchView != null) {
            i10 = R.id.label;
            TextView textView = (TextView) e_2.C(viewInflate, R.id.label);
            if (textView != null) {
                i10 = R.id.pager_view;
                ViewPager2 viewPager2 = (ViewPager2) e_2.C(viewInflate, R.id.pager_view);
                if (viewPager2 != null) {
                    i10 = R.id.tab_layout;
                    TabLayout tabLayout = (TabLayout) e_2.C(viewInflate, R.id.tab_layout);
                    if (tabLayout != null) {
                        LinearLayout linearLayout = (LinearLayout) viewInflate;
                        this.binding = new SearchTabsBinding(linearLayout, eldersSearchView, textView, viewPager2, tabLayout);
                        FragmentManager childFragmentManager = getChildFragmentManager();
                        Lifecycle lifecycle = getLifecycle();
                        // Pages go into the adapter's fragments list below, after the adapter is
                        // set on the pager, and are announced with notifyDataSetChanged once the
                        // list is final.
                        CampaignPagerAdapter campaignPagerAdapter = new CampaignPagerAdapter(childFragmentManager, lifecycle, 0);
                        SearchTabsBinding searchTabsBinding = this.binding;
                        ViewPager2 viewPager23 = searchTabsBinding != null ? (ViewPager2) searchTabsBinding.viewPager : null;
                        if (viewPager23 != null) {
                            viewPager23.setAdapter(campaignPagerAdapter);
                        }
                        SearchTabsBinding searchTabsBinding2 = this.binding;
                        ViewPager2 viewPager24 = searchTabsBinding2 != null ? (ViewPager2) searchTabsBinding2.viewPager : null;
                        if (viewPager24 != null) {
                            // A limit of 3 keeps every page of this pager alive while the user
                            // switches tabs, because there are at most three pages, so their views
                            // are not recreated.
                            viewPager24.setOffscreenPageLimit(3);
                        }
                        SearchTabsBinding searchTabsBinding3 = this.binding;
                        if (searchTabsBinding3 != null) {
                            ViewPager2 viewPager25 = (ViewPager2) searchTabsBinding3.viewPager;
                            if (viewPager25 != null) {
                                // Adds the callback straight to the pager's list of page change callbacks.
                                PageChangeCallback pageChangeCallback = new PageChangeCallback();
                                viewPager25.registerOnPageChangeCallback(pageChangeCallback);
                            }
                        }
                        ArrayList fragments = campaignPagerAdapter.fragments;
                        // The leads page is always first, which matches index 0 of the titles in
                        // configureTab.
                        fragments.add(new ContactsNewFragment());
                        VaptSyncService vaptSyncService = this.vapt;
                        Capabilities capabilities = vaptSyncService.currentUser;
                        CapabilitiesCommunity capabilitiesCommunity;
                        // A null user or null community capabilities count as no access. Without
                        // access the pager holds one page, and the tab layout keeps the visibility
                        // set in the layout file.
                        boolean canView = (capabilities == null || (capabilitiesCommunity = capabilities.community) == null) ? false : capabilitiesCommunity.canView;
                        if (canView) {
                            SearchTabsBinding searchTabsBinding4 = this.binding;
                            View tabLayout2 = searchTabsBinding4 != null ? (TabLayout) searchTabsBinding4.tabLayout : null;
                            if (tabLayout2 != null) {
                                // 0 is View.VISIBLE.
                                tabLayout2.setVisibility(0);
                            }
                            fragments.add(new CommunityCustomersFragment());
                            // Customers comes before promoters, so positions 1 and 2 match the
                            // titles array in configureTab.
                            fragments.add(new PromotersFragment());
                        }
                        SearchTabsBinding searchTabsBinding5 = this.binding;
                        if (searchTabsBinding5 != null) {
                            // The mediator asks configureTab for each position's title, and it is
                            // attached only after the pages are in the list.
                            new TabLayoutMediator((TabLayout) searchTabsBinding5.tabLayout, (ViewPager2) searchTabsBinding5.viewPager, this::configureTab).attach();
                        }
                        // Tells the pager and the mediator about the pages that were added after
                        // setAdapter.
                        campaignPagerAdapter.notifyDataSetChanged();
                        SearchTabsBinding searchTabsBinding6 = this.binding;
                        if (searchTabsBinding6 != null) {
                            EldersSearchView eldersSearchView2 = (EldersSearchView) searchTabsBinding6.searchView;
                            if (eldersSearchView2 != null) {
                                // Search events go to a FontActionHandler built with this
                                // fragment.
                                eldersSearchView2.setOnSearchListener(new FontActionHandler(this, 19));
                            }
                        }
                        SearchTabsBinding searchTabsBinding7 = this.binding;
                        return searchTabsBinding7 != null ? (LinearLayout) searchTabsBinding7.rootView : null;
                    }
                }
            }
        }
        // Reached only when one of the four lookups fails; i10 then holds that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i10)));
    }

    @Override
    public final void W() {
        // Clearing binding turns every null-checked binding access in this class into a no-op
        // until a new view is built.
        this.l0 = true;
        this.binding = null;
    }

    public final CommunityPagerFragmentViewModel getViewModel() {
        return (CommunityPagerFragmentViewModel) this.viewModel.getValue();
    }

    @Override
    public final void f0(View view) {
        // Cards load only while no item is selected, so a call made after a selection keeps the
        // current list. refreshing is raised before the coroutine starts.
        if (getViewModel().selectedItem.getValue() == null) {
            CommunityPagerFragmentViewModel viewModel = getViewModel();
            viewModel.refreshing.setValue(Boolean.TRUE);
            AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(viewModel), null, 0, new LoadCardListCoroutine(viewModel, null), 3);
        }
        // Logged on every call, whether or not a load started.
        Analytics.getInstance().logEvent("community");
    }

    /** Names the pages in the order they were added: leads, then customers and promoters. */
    private void configureTab(TabLayout.Tab tab, int position) {
        // position comes from the mediator and is always below the page count, which is at most 3,
        // so it stays inside this array.
        int[] titles = {R.string.community_tab_leads, R.string.community_tab_customers, R.string.community_tab_promoters};
        tab.setText(titles[position]);
    }

    public CommunityPagerFragment() {
        super(18);
    }
}
