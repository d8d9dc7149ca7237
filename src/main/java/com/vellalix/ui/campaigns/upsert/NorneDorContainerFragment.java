/*
 * Hosts the campaign create-or-edit flow in a child container. U shows NorneDorFragment first, and
 * nextFragment later swaps in BranchFilterFragment for choosing recipients, both through
 * showFragment. The container and the child share one NorneDorViewModel, scoped to a navigation
 * back-stack entry and built with Hilt's factory; the child also gets this fragment as its
 * NorneDorListener. A missing campaignId marks the view model as publishing before the child is
 * shown. showFragment depends on the binding set in U and cleared in W, so navigation does nothing
 * while no view exists.
 */
package com.vellalix.ui.campaigns.upsert;

import android.content.Context;
import app.broadcast.BranchFilterFragment;
import app.callbacks.DispatchLambda;
import app.datamodels.BroadcastFilters;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.campaigns.CampaignDetailsNavProvider;

import coroutines.CoroutineUtils;

import app.binding.ProgressBinding;

import androidx.appcompat.app.ActionBar;

import app.ui.handlers.BaseFragment;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelStoreProducer;

import kotlin.jvm.internal.Reflection;

import nornedor.NorneDorContainerFragmentArgs;
import nornedor.NorneDorFragment;
import nornedor.NorneDorListener;
import nornedor.LifecycleFragmentCollector;

import com.bumptech.glide.e_2;
import com.vellalix.R;

import kotlin.jvm.internal.Intrinsics;

import net.renvanix.ActivityUtils;

import viewmodels.FragmentViewModelUtil;

import androidx.core.content.ContextCompat;

import tracking.ScreenTracker;

import ui.HostActivity;

import lazyinit.ProviderHolder;

import androidx.navigation.NavArgsLazy;

/**
 * Hosts NorneDorFragment in a child container. A null campaignId means no existing campaign
 * was passed in.
 */
public final class NorneDorContainerFragment extends BaseFragment implements NorneDorListener {
    public static final int DEFAULT_VALUE;
    /**
     * Set in U and cleared in W; showFragment returns early while it is null.
     */
    public ProgressBinding binding;
    public final ViewModelLazy viewModelLazy;
    /**
     * Read for campaignId and campaignTitle in U; getCampaignArgs exposes the same value.
     */
    public final NavArgsLazy argsLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    public NorneDorContainerFragment() {
        super(15);
        CampaignDetailsNavProvider ownerProvider = new CampaignDetailsNavProvider(this, 1);
        ProviderHolder owner = new ProviderHolder(ownerProvider);
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(owner, 11);
        // One owner holder backs the store producers and the creation-extras producer; the graph's entry
        // makes the view model through the activity's Hilt factory, as a nav-graph-scoped Hilt view model.
        this.viewModelLazy = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NorneDorViewModel.class), storeProducer, new ViewModelStoreProducer(owner, 12), (kotlin.jvm.functions.Function0) () -> dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(requireActivity(), ((androidx.navigation.NavBackStackEntry) owner.getValue()).getDefaultViewModelProviderFactory()));
        this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(NorneDorContainerFragmentArgs.class), new p1_2(28, this));
    }

    @Override
    public final void T(Bundle bundle) {
        super.T(bundle);
        // Launches LifecycleFragmentCollector after the base T work, in the scope
        // ActivityUtils.lifecycleScope returns for this fragment.
        CoroutineUtils.launch(ActivityUtils.lifecycleScope(this), null, 0, new LifecycleFragmentCollector(this, null), 3);
    }

    @Override
    public final View U(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // j0() is cast to HostActivity, so any other host activity type throws ClassCastException;
        // the action bar is shown only when the controller returns one.
        ActionBar baseControllerE = ((HostActivity) j0()).getController();
        if (baseControllerE != null) {
            baseControllerE.show();
        }
        View viewInflate = layoutInflater.inflate(R.layout.campaign_upsert_container_fragment, viewGroup, false);
        // Only one child view is required; a missing fragment_container fails inflation with its
        // resource name in the message.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) e_2.C(viewInflate, R.id.fragment_container);
        if (fragmentContainerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.fragment_container)));
        }
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) viewInflate;
        ProgressBinding progressBinding = new ProgressBinding(swipeRefreshLayout, fragmentContainerView, 4);
        this.binding = progressBinding;
        SwipeRefreshLayout swipeRefreshLayout2 = progressBinding.getRootSwipeRefreshLayout();
        if (swipeRefreshLayout2 != null) {
            // Pull-to-refresh is turned off; the layout stays as the root, and its spinner colors
            // are still set.
            swipeRefreshLayout2.setEnabled(false);
            int[] iArr = new int[2];
            Context context = swipeRefreshLayout2.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            iArr[0] = ContextCompat.getColor(context, R.color.systemBlue);
            Context context1 = swipeRefreshLayout2.getContext();
            Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
            iArr[1] = ContextCompat.getColor(context1, R.color.systemBlue);
            // Both entries are the same blue, so the spinner shows a single color.
            swipeRefreshLayout2.setColorSchemeColors(iArr);
            Context context2 = swipeRefreshLayout2.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            swipeRefreshLayout2.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context2, R.color.systemBackgroundNewStyleBackground));
        }
        NorneDorViewModel viewModel = getViewModel();
        NavArgsLazy navArgsLazy = this.argsLazy;
        NorneDorContainerFragmentArgs args = (NorneDorContainerFragmentArgs) navArgsLazy.getValue();
        NorneDorContainerFragmentArgs args2 = (NorneDorContainerFragmentArgs) navArgsLazy.getValue();
        String str = args.campaignId;
        // A null campaignId means a new campaign, so TRUE is passed to isPublishing before the
        // child is created; a given id leaves it unchanged.
        if (str == null) {
            viewModel.isPublishing.k(Boolean.TRUE);
        }
        // The child is configured through fields rather than arguments: the shared view model,
        // this container as listener, the id (possibly null) and the title from the arguments.
        NorneDorFragment norneDorFragment = new NorneDorFragment();
        norneDorFragment.viewModel = viewModel;
        norneDorFragment.fragmentListener = this;
        norneDorFragment.campaignId = str;
        norneDorFragment.initialTitle = args2.campaignTitle;
        // showFragment needs the binding assigned above, so this call must stay after it.
        showFragment(norneDorFragment);
        ProgressBinding progressBinding2 = this.binding;
        return progressBinding2 != null ? progressBinding2.getRootSwipeRefreshLayout() : null;
    }

    @Override
    public final void W() {
        this.l0 = true;
        // Drops the view binding; after this, showFragment and therefore nextFragment change
        // nothing on screen until U runs again.
        this.binding = null;
    }

    public final NorneDorViewModel getViewModel() {
        return (NorneDorViewModel) this.viewModelLazy.getValue();
    }

    public final NorneDorContainerFragmentArgs getCampaignArgs() {
        return (NorneDorContainerFragmentArgs) this.argsLazy.getValue();
    }

    /**
     * The content of a new campaign is complete: its recipients are chosen next (from the session's
     * broadcast filters, keeping the view model's earlier choice), then its schedule
     * (DispatchLambda 21), which submits the campaign.
     */
    @Override
    public final void nextFragment() {
        NorneDorViewModel viewModel = getViewModel();
        BroadcastFilters broadcastFilters = viewModel.getVapt().syncResult;
        // Without sync results there are no filters to offer, so no recipients screen is shown and
        // the current child stays.
        if (broadcastFilters == null) {
            return;
        }
        showFragment(new BranchFilterFragment(getString(R.string.RecipientsScreen_title), broadcastFilters,
                viewModel.getTempFilters(), (Function2) new DispatchLambda(this, 21)));
    }

    /**
     * Returns early without a binding; otherwise each call builds one transaction against the
     * container's id and ends it with e(true), so every screen of the flow is shown through this
     * single path.
     */
    public final void showFragment(Fragment fragment) {
        FragmentContainerView fragmentContainerView;
        ProgressBinding progressBinding = this.binding;
        if (progressBinding == null || (fragmentContainerView = (FragmentContainerView) progressBinding.rootView) == null) {
            return;
        }
        FragmentManager fragmentManagerC = C();
        Intrinsics.checkNotNullExpressionValue(fragmentManagerC, "getChildFragmentManager(...)");
        androidx.fragment.app.a_2 fragmentTransactionE = new androidx.fragment.app.a_2(fragmentManagerC);
        fragmentTransactionE.c("campaigns_upsert_tag");
        // 4097: fragment open transition
        fragmentTransactionE.f = 4097;
        fragmentTransactionE.j(fragmentContainerView.getId(), fragment, null);
        fragmentTransactionE.e(true);
    }

    /**
     * Logs the screen as "Admin Campaigns Details" when D() returns a context.
     */
    @Override
    public final void b0() {
        this.l0 = true;
        Context contextD = D();
        if (contextD != null) {
            ScreenTracker.logScreen(contextD, "Admin Campaigns Details");
        }
    }
}
