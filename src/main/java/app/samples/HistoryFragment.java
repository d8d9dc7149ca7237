/*
 * Shows the sample history as a list with a pull-to-refresh spinner and an empty-list message,
 * driven by a HistoryViewModel. onCreate starts a coroutine in the lifecycle scope. onCreateView
 * inflates the layout once and returns the same binding afterwards. onStart pushes the service's
 * contacts into the view model and, on the first start only, starts the two history loads.
 * refreshAdapter is the shared redraw step that HistoryCollector calls when the lists change, and
 * it tolerates a missing binding.
 */
package app.samples;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.async.BaseFragment;
import app.async.ProviderLambda;

import app.binding.FrameListBinding;

import app.vellalix.codec.AbstractDecoder;

import app.config.VaptSyncService;

import app.ui.handlers.RowAdapter;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;

import kotlin.jvm.internal.Reflection;

import com.vellalix.R;

import androidx.core.content.ContextCompat;

import dispatch.AppContextHolder;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import lazyinit.ViewModelInitializer;

import net.renvanix.ActivityUtils;

import kotlin.LazyThreadSafetyMode;
import runtime.LazyViewModelHolder;

import viewmodels.FragmentViewModelUtil;

import java.util.Collection;

public final class HistoryFragment extends BaseFragment implements Titled {
    /**
     * Must be set before onStart; getVapt throws while it is null.
     */
    public VaptSyncService vaptProvider;
    /**
     * Null before the first onCreateView and after onDestroy; the readers here and in
     * HistoryCollector check for null.
     */
    public FrameListBinding binding;
    public final ViewModelLazy viewModelLazy;
    /**
     * True until the first onStart of this instance, which clears it so the loads run once.
     */
    public boolean firstLoad;
    public final String title = AbstractDecoder.getAppString(R.string.History);

    /**
     * Static so collectors can redraw through a fragment reference. Each step is skipped when the
     * binding or adapter is missing.
     */
    public static final void refreshAdapter(HistoryFragment historyFragment) {
        RecyclerView recyclerList;
        FrameListBinding currentBinding = historyFragment.binding;
        if (currentBinding != null && (recyclerList = currentBinding.recyclerList) != null) {
            RecyclerView.Adapter adapter = recyclerList.getAdapter();
            if (adapter != null) {
                // A full redraw, since the callers pass no information about which rows changed.
                adapter.notifyDataSetChanged();
            }
        }
        FrameListBinding currentBinding2 = historyFragment.binding;
        View emptyMessage = currentBinding2 != null ? currentBinding2.titleText : null;
        if (emptyMessage != null) {
            // Follows samples, not searchResults. An empty list gives 0, so 0 != 0 is false and
            // the message is VISIBLE (0). A non-empty list gives 1, so the message is GONE (8).
            emptyMessage.setVisibility((((Collection) historyFragment.getViewModel().samples.getValue()).isEmpty() ? 0 : 1) != 0 ? 8 : 0);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started in onCreate, so it runs once per fragment instance rather than once per created
        // view.
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(this), null, 0, new CollectWhenStartedCoroutine(this, null), 3);
    }

    public HistoryFragment() {
        super(10);
        ProviderLambda providerLambda = new ProviderLambda(20, this);
        // NONE skips locking, so this holder must be created and read on one thread. The same
        // holder feeds the store, factory and extras producers below, so all three read one lazily
        // created value.
        LazyViewModelHolder lazyViewModelHolderCreateStrategy = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(providerLambda, 28));
        this.viewModelLazy = FragmentViewModelUtil.fragmentViewModels(this, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), new ViewModelStoreProducer(lazyViewModelHolderCreateStrategy, 26), new ViewModelFactoryProducer(lazyViewModelHolderCreateStrategy, 22), new ViewModelCreationExtrasProducer(this, lazyViewModelHolderCreateStrategy, 24));
        this.firstLoad = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FrameListBinding currentBinding = this.binding;
        FrameLayout relativeDay = null;
        // A binding kept from an earlier view is reused. Its root is detached from its old parent
        // first, because Android refuses to add a view that already has a parent.
        if (currentBinding != null) {
            View root = currentBinding.root;
            ViewParent parent = root != null ? root.getParent() : null;
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                FrameListBinding currentBinding2 = this.binding;
                viewGroup.removeView(currentBinding2 != null ? currentBinding2.root : null);
            }
            FrameListBinding currentBinding3 = this.binding;
            return currentBinding3 != null ? currentBinding3.root : relativeDay;
        }
        // First creation only: each required child is looked up and checked, and the first missing
        // one ends in the exception below.
        View view = getLayoutInflater().inflate(R.layout.fragment_history, container, false);
        int i = R.id.emptyListMessage;
        TextView titleText = (TextView) com.bumptech.glide.e_2.C(view, i);
        if (titleText != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerList = (RecyclerView) com.bumptech.glide.e_2.C(view, i);
            if (recyclerList != null) {
                i = R.id.refreshLayout;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) com.bumptech.glide.e_2.C(view, i);
                if (refreshLayout != null) {
                    this.binding = new FrameListBinding((FrameLayout) view, titleText, recyclerList, refreshLayout, 0);
                    recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
                    recyclerList.setAdapter(new RowAdapter(this, 2));
                    int[] iArr = new int[2];
                    FrameLayout root2 = (FrameLayout) view;
                    Context context = root2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    iArr[0] = ContextCompat.getColor(context, R.color.main_brand_color);
                    Context context2 = root2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    iArr[1] = ContextCompat.getColor(context2, R.color.main_brand_color);
                    // Both spinner colours use the same brand colour.
                    refreshLayout.setColorSchemeColors(iArr);
                    Context context3 = root2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    refreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context3, R.color.systemBackgroundSecond));
                    refreshLayout.setOnRefreshListener(new com.google.firebase.messaging.d0_2(this, 15));
                    FrameListBinding currentBinding4 = this.binding;
                    return currentBinding4 != null ? currentBinding4.root : relativeDay;
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that view's ID, so the message
        // names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cleared in onDestroy rather than onDestroyView, which lets onCreateView reuse the old
        // binding when the view is recreated.
        this.binding = null;
    }

    public final VaptSyncService getVapt() {
        VaptSyncService vaptSyncService = this.vaptProvider;
        if (vaptSyncService != null) {
            return vaptSyncService;
        }
        // This call always throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("vapt");
        return null;
    }

    public final HistoryViewModel getViewModel() {
        return (HistoryViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so the contacts are pushed again each time the fragment becomes
        // visible.
        getViewModel().searchResults.setValue(getVapt().getContacts());
        if (this.firstLoad) {
            this.firstLoad = false;
            HistoryViewModel viewModel = getViewModel();
            VaptSyncService vapt = getVapt();
            // Two loads run side by side on Dispatchers.Default. loadHistory also sets isRefreshing to
            // true before it launches its own load.
            AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(viewModel), Dispatchers.getDefault(), 0, new LoadSampleListCoroutine(vapt, viewModel, null), 2);
            getViewModel().loadHistory(getVapt());
        }
    }

    @Override
    public final String getName() {
        return this.title;
    }
}
