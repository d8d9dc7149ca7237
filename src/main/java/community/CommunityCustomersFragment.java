/*
 * Shows the community customers list in a pull-to-refresh RecyclerView and keeps it in step with
 * two view models and the feature flags of a VaptSyncService. The constructor only sets up lazy
 * holders, so the view models and the adapter are created on first use. onCreateView builds the
 * binding and hooks pull-to-refresh to refresh(). f0 then registers with the EventBus, wires the
 * adapter callbacks and starts the first loads, and W unregisters and drops the binding.
 * vaptViewModel has to be assigned before f0 or refresh runs, since both read feature flags
 * through getVapt.
 */
package community;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.p1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.Analytics;
import app.binding.RefreshListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.vellalix.codec.AbstractDecoder;
import app.config.VaptSyncService;
import androidx.core.content.ContextCompat;
import kotlin.LazyThreadSafetyMode;
import core.LazyValue;
import app.shared.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.events.FollowUpsChangedEvent;
import app.ui.handlers.BaseFragment;
import app.ui.handlers.OwnerProducer;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;
import initializers.ViewModelInitializer;
import net.renvanix.ActivityUtils;
import scopes.AppContextHolder;
import kotlin.jvm.internal.Reflection;
import viewmodels.FragmentViewModelUtil;
import com.vellalix.R;
import com.vellalix.ui.community.CommunityCustomersFragmentViewModel;
import com.vellalix.ui.community.CommunityPagerFragmentViewModel;
import app.datamodels.CommunityLevel;

public final class CommunityCustomersFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView and cleared in W, so code that can run after the view is gone, such as
     * refresh, checks it for null first.
     */
    public RefreshListBinding binding;
    public final LazyValue adapterLazy;
    public final ViewModelLazy customersViewModelLazy;
    public final ViewModelLazy pagerViewModelLazy;
    /**
     * Public and not assigned anywhere in this class; getVapt throws if it is still null when
     * read.
     */
    public VaptSyncService vaptViewModel;

    public CommunityCustomersFragment() {
        super(17);
        // Kind 1 makes FragmentAccessor.invoke return this fragment itself, and the customers view
        // model's lazy owner is built from it.
        FragmentAccessor fragmentAccessor = new FragmentAccessor(1, this);
        // The store, factory and creation-extras producers below all share this one lazy, so they
        // resolve against the same owner; LazyThreadSafetyMode.NONE requests a lazy without
        // locking.
        LazyValue lazy = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(fragmentAccessor, 14));
        this.customersViewModelLazy = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CommunityCustomersFragmentViewModel.class), new ViewModelStoreProducer(lazy, 13), new ViewModelFactoryProducer(lazy, 9), new ViewModelCreationExtrasProducer(this, lazy, 11));
        // The pager view model is given a different set of producers; FragmentAccessor kind 0
        // supplies a factory through getViewModelFactory rather than the fragment.
        this.pagerViewModelLazy = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CommunityPagerFragmentViewModel.class), new p1_2(29, this), new OwnerProducer(this, 8), new FragmentAccessor(0, this));
        // The adapter is built on the first getAdapter call and then kept for the fragment's whole
        // life, so a recreated view reuses the same adapter instance.
        this.adapterLazy = new LazyValue(new CustomersFragmentLambda(this, 0));
    }

    @Override
    public final void T(Bundle bundle) {
        super.T(bundle);
        // The collector is launched in the scope from ActivityUtils.getLifecycleScope, before
        // onCreateView has built the binding.
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(this), null, 0, new CustomersLifecycleCollector(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout params, and the returned view
        // is added by the fragment framework.
        View inflate = layoutInflater.inflate(R.layout.fragment_community_customers, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.e_2.C(inflate, R.id.recycler_view);
        // The layout must contain R.id.recycler_view; without it no binding is made and the
        // exception below names the missing ID.
        if (recyclerView != null) {
            this.binding = new RefreshListBinding((SwipeRefreshLayout) inflate, recyclerView, 2);
            Context context = k0();
            SwipeRefreshLayout swipeRefreshLayout5;
            SwipeRefreshLayout swipeRefreshLayout4;
            SwipeRefreshLayout swipeRefreshLayout3;
            RefreshListBinding refreshListBinding = this.binding;
            if (!(refreshListBinding == null || (swipeRefreshLayout5 = refreshListBinding.getRefreshLayout()) == null)) {
                // Both color slots get the brand color, so the spinner shows a single color.
                swipeRefreshLayout5.setColorSchemeColors(ContextCompat.getColor(context, R.color.main_brand_color), ContextCompat.getColor(context, R.color.main_brand_color));
            }
            RefreshListBinding refreshListBinding2 = this.binding;
            if (!(refreshListBinding2 == null || (swipeRefreshLayout4 = refreshListBinding2.getRefreshLayout()) == null)) {
                swipeRefreshLayout4.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, R.color.systemBackgroundSecond));
            }
            RefreshListBinding refreshListBinding3 = this.binding;
            if (!(refreshListBinding3 == null || (swipeRefreshLayout3 = refreshListBinding3.getRefreshLayout()) == null)) {
                // Each pull calls refresh(), which decides whether the spinner has to be stopped
                // by hand.
                swipeRefreshLayout3.setOnRefreshListener(this::refresh);
            }
            RefreshListBinding refreshListBinding4 = this.binding;
            RecyclerView recyclerView2 = refreshListBinding4 != null ? refreshListBinding4.recyclerList : null;
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(getAdapter());
            }
            RefreshListBinding refreshListBinding5 = this.binding;
            if (refreshListBinding5 != null) {
                return refreshListBinding5.getRefreshLayout();
            }
            return null;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler_view)));
    }

    @Override
    public final void W() {
        this.l0 = true;
        // Pairs with the register call in f0; without it the bus would keep calling
        // onFollowUpsChanged after the view is torn down.
        EventBus.getDefault().unregister(this);
        // Dropping the binding lets the view hierarchy be released; later callbacks see null and
        // skip their UI work.
        this.binding = null;
    }

    public final CommunityAdapter getAdapter() {
        return (CommunityAdapter) this.adapterLazy.getValue();
    }

    public final CommunityPagerFragmentViewModel getPagerViewModel() {
        return (CommunityPagerFragmentViewModel) this.pagerViewModelLazy.getValue();
    }

    @Override
    public final void a0() {
        this.l0 = true;
        com.bumptech.glide.d_2.Y(j0(), R.color.systemBackgroundFirst);
    }

    public final VaptSyncService getVapt() {
        VaptSyncService vaptSyncService = this.vaptViewModel;
        if (vaptSyncService != null) {
            return vaptSyncService;
        }
        // throwUninitializedPropertyAccessException always throws; the throw null after it only
        // ends the method for Java's flow analysis.
        Intrinsics.throwUninitializedPropertyAccessException("vapt");
        throw null;
    }

    @Override
    public final void b0() {
        this.l0 = true;
        com.bumptech.glide.d_2.Y(j0(), R.color.systemBackgroundNewStyleBackground);
        // The event is logged each time b0 runs, not once per fragment.
        Analytics.getInstance().logEvent("community_customers");
    }

    public final CommunityCustomersFragmentViewModel getCustomersViewModel() {
        return (CommunityCustomersFragmentViewModel) this.customersViewModelLazy.getValue();
    }

    @Override
    public final void d0() {
        this.l0 = true;
        // Only asks the adapter to refresh its items; neither view model is asked to load anything
        // here.
        getAdapter().refreshItems(0);
    }

    @Override
    public final void f0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Registration here and unregistration in W bracket the life of the view.
        EventBus.getDefault().register(this);
        CommunityAdapter adapter = getAdapter();
        CustomersClickListener clickListener = new CustomersClickListener(this, 0);
        adapter.getClass();
        // Five callbacks are wired: CustomersClickListener kinds 0 to 3 and
        // CustomersFragmentLambda kind 1 for the empty-state action; each holds a reference to
        // this fragment.
        adapter.onRadarClick = clickListener;
        adapter.onEmptyAction = new CustomersFragmentLambda(this, 1);
        adapter.onFilterClick = new CustomersClickListener(this, 1);
        adapter.onFollowUpClick = new CustomersClickListener(this, 2);
        adapter.onFollowUpIconClick = new CustomersClickListener(this, 3);
        CommunityAdapter adapter6 = getAdapter();
        // showRadars is set before refreshItems(0) so that call already sees the current flag.
        adapter6.showRadars = getVapt().getFeatures().radars;
        adapter6.refreshItems(0);
        if (getVapt().getFeatures().radars) {
            CommunityCustomersFragmentViewModel customersViewModel = getCustomersViewModel();
            // Radars load only while no search query is set; a non-null query skips the radar
            // loader, but customers still load below.
            if (customersViewModel.searchQuery.getValue() == null) {
                AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(customersViewModel), null, 0, new CommunityCustomersLoader(customersViewModel, null), 3);
            }
        }
        // Runs on every f0, whatever the radar flag.
        getCustomersViewModel().loadCustomers();
    }

    @Subscribe
    public final void onFollowUpsChanged(FollowUpsChangedEvent followUpsChangedEvent) {
        Intrinsics.checkNotNullParameter(followUpsChangedEvent, "followUpsChanged");
        // Each event triggers its own reload, so several events in a row cause several loads.
        getCustomersViewModel().loadCustomers();
    }

    /**
     * Pull to refresh: the cards of the chosen level are fetched again and, with radars on, the
     * radar list. Without a level nothing reloads, so the spinner the pull started is stopped.
     */
    private void refresh() {
        CommunityLevel level = (CommunityLevel) getPagerViewModel().customersSource.getValue();
        // selectCustomer is called even when the level is null.
        getCustomersViewModel().selectCustomer(level);
        if (getVapt().getFeatures().radars) {
            CommunityCustomersFragmentViewModel model = getCustomersViewModel();
            // Unlike f0, this radar reload ignores searchQuery and runs on every pull.
            AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(model), null, 0, new CommunityCustomersLoader(model, null), 3);
        }
        // Example: with the level null and the binding set, the spinner stops here; with a level
        // set, this method leaves it running.
        if (level == null && this.binding != null) {
            this.binding.getRefreshLayout().setRefreshing(false);
        }
    }
}
