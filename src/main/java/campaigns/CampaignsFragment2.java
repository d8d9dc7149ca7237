/*
 * Shows the admin campaign list in a pull-to-refresh RecyclerView. The viewModel and adapter
 * fields are assigned from outside, and onCreate and onViewCreated throw if they are still unset.
 * onCreate starts LifecycleObserveAction and asks the view model for campaigns. onCreateView
 * builds the binding and may start the view model's first load, and onViewCreated wires up the
 * list. The binding exists only between onCreateView and onDestroyView, so other code reading it
 * must allow for null.
 */
package campaigns;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ScrollDispatcher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshListBinding;

import builders.Builders;

import com.bumptech.glide.ViewFinder;
import com.google.firebase.messaging.SwitchDispatcher;

import androidx.core.content.ContextCompat;

import app.ui.handlers.BaseFragment;

import net.renvanix.ActivityUtils;

import app.campaign.media.CampaignAdminAdapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import gh.CampaignListViewModel;
import viewmodels.InitialLoadAction;

public final class CampaignsFragment2 extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Null outside the view's lifetime: it is set in onCreateView and cleared in onDestroyView.
     */
    public RefreshListBinding binding;
    public CampaignListViewModel viewModel;
    public CampaignAdminAdapter adapter;
    /**
     * Created once with the fragment and added to each new RecyclerView in onViewCreated.
     */
    public final ScrollDispatcher scrollListener = new ScrollDispatcher(this, 4);

    public CampaignsFragment2() {
        super(13);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Builders.launch(ActivityUtils.lifecycleScope(this), null, 0, new LifecycleObserveAction(this), 3);
        CampaignListViewModel campaignListViewModel = this.viewModel;
        if (campaignListViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        campaignListViewModel.fetchCampaigns();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View viewInflate = inflater.inflate(com.vellalix.R.layout.fragment_campaigns_admin_list, viewGroup, false);
        int i = com.vellalix.R.id.recycler_view;
        // findChildViewById returns null when the layout lacks this view, which leads to the
        // NullPointerException at the end naming the missing ID.
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(viewInflate, i);
        if (recyclerView != null) {
            // The inflated root must be a SwipeRefreshLayout, or this cast throws
            // ClassCastException.
            this.binding = new RefreshListBinding((SwipeRefreshLayout) viewInflate, recyclerView, 1);
            RefreshListBinding refreshListBinding = this.binding;
            SwipeRefreshLayout swipeRefreshLayout;
            // Sets up the pull gesture listener and the spinner: both spinner colours are
            // systemBlue, drawn on a systemBackgroundSecond disk.
            if (refreshListBinding != null && (swipeRefreshLayout = refreshListBinding.refreshLayout) != null) {
                swipeRefreshLayout.setOnRefreshListener(new SwitchDispatcher(this, 5));
                Context context = swipeRefreshLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                int color = ContextCompat.getColor(context, com.vellalix.R.color.systemBlue);
                Context context2 = swipeRefreshLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                swipeRefreshLayout.setColorSchemeColors(color, ContextCompat.getColor(context2, com.vellalix.R.color.systemBlue));
                Context context3 = swipeRefreshLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context3, com.vellalix.R.color.systemBackgroundSecond));
            }
            CampaignListViewModel campaignListViewModel = this.viewModel;
            if (campaignListViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // InitialLoadAction is launched only while isFirstLoad is true. Its job belongs to the
            // view model's scope rather than the fragment's.
            if (campaignListViewModel.isFirstLoad) {
                Builders.launch(ViewModelKt.getViewModelScope(campaignListViewModel), null, 0, new InitialLoadAction(campaignListViewModel), 3);
            }
            RefreshListBinding refreshListBinding2 = this.binding;
            if (refreshListBinding2 != null) {
                // The SwipeRefreshLayout is the root view handed back to the framework.
                return refreshListBinding2.refreshLayout;
            }
            return null;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Marks the lifecycle call as handled; leaving it unmarked makes the framework throw.
        super.onDestroy();
        CampaignListViewModel campaignListViewModel = this.viewModel;
        if (campaignListViewModel != null) {
            campaignListViewModel.fetchNextPage();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view tree. While binding is null, CampaignsHandler
        // skips its scroll and refresh updates.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RefreshListBinding refreshListBinding = this.binding;
        RecyclerView recyclerView;
        // There is nothing to wire if onCreateView produced no binding or recycler.
        if (refreshListBinding == null || (recyclerView = refreshListBinding.recyclerList) == null) {
            return;
        }
        recyclerView.addOnScrollListener(this.scrollListener);
        CampaignAdminAdapter campaignAdminAdapter = this.adapter;
        if (campaignAdminAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("campaignsAdminListAdapter");
            throw null;
        }
        // The adapter is a fragment field, so the same instance and its list are reattached when
        // the view is rebuilt.
        recyclerView.setAdapter(campaignAdminAdapter);
        requireContext();
        // A default LinearLayoutManager lays the items out as a single vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }
}
