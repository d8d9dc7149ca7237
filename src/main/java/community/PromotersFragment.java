/*
 * Fragment for the promoters tab, showing a swipe-refresh list backed by one PromotersAdapter that
 * is created lazily and held by the fragment across view recreations. onCreate launches
 * PromotersLifecycleCollector in the lifecycle scope and loads promoters. onCreateView builds the
 * binding and attaches the adapter, and onViewCreated registers with EventBus and wires the
 * adapter callbacks. onDestroyView unregisters and drops the binding, so binding is null outside
 * the view's lifetime and each use of it here checks for null first.
 */
package community;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import analytics.Analytics;
import app.binding.RefreshListBinding;
import kotlin.jvm.internal.Intrinsics;
import app.vellalix.codec.AbstractDecoder;
import com.bumptech.glide.MiscHelpers;
import com.vellalix.R;
import com.vellalix.ui.community.CommunityPagerFragmentViewModel;
import com.vellalix.ui.community.CommunityPromotersFragmentViewModel;
import androidx.core.content.ContextCompat;
import app.config.VaptSyncService;
import app.shared.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.events.FollowUpsChangedEvent;
import handlers.BaseFragment;
import app.ui.handlers.OwnerProducer;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;
import initializers.ViewModelInitializer;
import kotlin.LazyThreadSafetyMode;
import lang.LazyValue;
import lang.LazyViewModelHolder;
import net.renvanix.ActivityUtils;
import kotlin.jvm.internal.Reflection;
import viewmodel.FragmentViewModelUtil;
import app.datamodels.CommunityLevel;

public final class PromotersFragment extends BaseFragment {
    public static final int CLASS_INIT;
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    public RefreshListBinding binding;
    public VaptSyncService vapt;
    private final ViewModelLazy promotersViewModel;
    private final ViewModelLazy pagerViewModel;
    public final LazyValue promotersAdapterLazy;

    static {
        CLASS_INIT = 0;
    }

    public PromotersFragment() {
        super(19);
        final FragmentAccessor fragmentAccessor = new FragmentAccessor(6, this);
        // The owner for the promoters view model is resolved once through this lazy holder.
        // LazyThreadSafetyMode.NONE means it takes no lock on first access.
        final LazyViewModelHolder lazy = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(fragmentAccessor, 15));
        // The store, factory and creation-extras producers all read the same holder, so the view
        // model comes from one owner.
        ViewModelStoreProducer storeProducer = new ViewModelStoreProducer(lazy, 14);
        ViewModelFactoryProducer viewModelFactoryProducer = new ViewModelFactoryProducer(lazy, 10);
        ViewModelCreationExtrasProducer extrasProducer = new ViewModelCreationExtrasProducer(this, lazy, 12);
        this.promotersViewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CommunityPromotersFragmentViewModel.class), storeProducer, viewModelFactoryProducer, extrasProducer);
        // Neither view model is created until its getter is first called.
        this.pagerViewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CommunityPagerFragmentViewModel.class), new FragmentAccessor(4, this), new OwnerProducer(this, 10), new FragmentAccessor(5, this));
        // The adapter is built on the first getPromotersAdapter call, by PromotersFragmentLambda
        // with id 0.
        this.promotersAdapterLazy = new LazyValue(new PromotersFragmentLambda(this, 0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // onCreate runs once per fragment instance, so this launch and the first load are not
        // repeated when only the view is rebuilt.
        AbstractDecoder.createCoroutineWithDefaults$default(ActivityUtils.getLifecycleScope(this), null, 0, new PromotersLifecycleCollector(this, null), 3);
        getPromotersViewModel().loadPromoters();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        SwipeRefreshLayout refreshLayout;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_community_promoters, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        if (recyclerView != null) {
            // The layout's root is cast to SwipeRefreshLayout, so the root must be one.
            this.binding = new RefreshListBinding((SwipeRefreshLayout) inflate, recyclerView, 3);
            RefreshListBinding refreshListBinding = this.binding;
            // Both color-scheme entries use the brand color, and the progress background uses
            // systemBackgroundSecond.
            if (!(refreshListBinding == null || (refreshLayout = refreshListBinding.getRefreshLayout()) == null)) {
                Context context = refreshLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                int color = ContextCompat.getColor(context, R.color.main_brand_color);
                Context colorContext = refreshLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(colorContext, "getContext(...)");
                refreshLayout.setColorSchemeColors(color, ContextCompat.getColor(colorContext, R.color.main_brand_color));
                refreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.systemBackgroundSecond));
                // Pull-to-refresh runs refresh().
                refreshLayout.setOnRefreshListener(this::refresh);
            }
            RefreshListBinding listBinding = this.binding;
            RecyclerView recyclerList = listBinding != null ? listBinding.recyclerList : null;
            if (recyclerList != null) {
                // The same adapter instance is reattached to every new view, so its lists carry
                // over.
                recyclerList.setAdapter(getPromotersAdapter());
            }
            RefreshListBinding rootBinding = this.binding;
            if (rootBinding != null) {
                return rootBinding.getRefreshLayout();
            }
            return null;
        }
        // Thrown when the inflated layout lacks recycler_view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.recycler_view)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onViewCreated, so onFollowUpsChanged stops reloading
        // while no view exists.
        EventBus.getDefault().unregister(this);
        // Clearing the binding makes the collectors and refresh skip spinner updates once the view
        // is gone.
        this.binding = null;
    }

    public final PromotersAdapter getPromotersAdapter() {
        return (PromotersAdapter) this.promotersAdapterLazy.getValue();
    }

    public final CommunityPagerFragmentViewModel getPagerViewModel() {
        return (CommunityPagerFragmentViewModel) this.pagerViewModel.getValue();
    }

    public final CommunityPromotersFragmentViewModel getPromotersViewModel() {
        return (CommunityPromotersFragmentViewModel) this.promotersViewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The bar color switches to this tab's background while it is visible and is restored in
        // onPause. Each resume also logs the community_promoters analytics event.
        MiscHelpers.applySystemBarColors(requireActivity(), R.color.systemBackgroundNewStyleBackground);
        Analytics.getInstance().logEvent("community_promoters");
    }

    @Override
    public final void onPause() {
        super.onPause();
        MiscHelpers.applySystemBarColors(requireActivity(), R.color.systemBackgroundFirst);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        EventBus.getDefault().register(this);
        // The callbacks are reassigned on each view creation because the adapter outlives views.
        // Filter clicks use PromotersClickListener 0, follow-up row and icon clicks use 1 and 2,
        // and see-all uses PromotersFragmentLambda 1.
        PromotersAdapter promotersAdapter = getPromotersAdapter();
        PromotersClickListener filterClickListener = new PromotersClickListener(this, 0);
        promotersAdapter.getClass();
        promotersAdapter.onFilterClick = filterClickListener;
        promotersAdapter.onSeeAllClick = new PromotersFragmentLambda(this, 1);
        promotersAdapter.onFollowUpClick = new PromotersClickListener(this, 1);
        promotersAdapter.onFollowUpIconClick = new PromotersClickListener(this, 2);
    }

    @Subscribe
    public final void onFollowUpsChanged(FollowUpsChangedEvent followUpsChanged) {
        Intrinsics.checkNotNullParameter(followUpsChanged, "followUpsChanged");
        // Any change to follow-ups triggers a full promoters reload through the view model.
        getPromotersViewModel().loadPromoters();
    }

    @Override
    public final void onStart() {
        RecyclerView recyclerView;
        super.onStart();
        RefreshListBinding refreshListBinding = this.binding;
        if (!(refreshListBinding == null || (recyclerView = refreshListBinding.recyclerList) == null)) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                // Rebinding position 0 refreshes the header each time the fragment starts.
                adapter.notifyItemChanged(0);
            }
        }
    }

    /**
     * Pull to refresh: the cards of the chosen level are fetched again. Without a level nothing
     * reloads, so the spinner the pull started is stopped.
     */
    private void refresh() {
        CommunityLevel level = (CommunityLevel) getPagerViewModel().promotersSource.getValue();
        getPromotersViewModel().selectPromoter(level);
        if (level == null && this.binding != null) {
            this.binding.getRefreshLayout().setRefreshing(false);
        }
    }
}
