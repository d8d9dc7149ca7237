/*
 * Fragment showing the banner list in a RecyclerView inside a SwipeRefreshLayout. onCreate starts
 * ViewModelLifecycleCollector on the fragment's lifecycle scope before any view exists.
 * onCreateView inflates the layout, builds the binding and sets up colors, the refresh listener, 8
 * dp item spacing, a linear layout manager, the shared scroll listener and the adapter. It then
 * calls the view model's onDispose and returns the root view. viewAdapter and viewModel must be
 * assigned before onCreateView runs, or it throws. onDestroyView clears the binding, and the
 * collectors check it before touching views.
 */
package app.tordelix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshListBinding;
import app.media.DialogUtilsKt;
import media.SpacingItemDecoration;
import app.vellalix.codec.AbstractDecoder;
import com.vellalix.R;
import kotlin.jvm.internal.Intrinsics;
import net.renvanix.ActivityUtils;
import androidx.core.content.ContextCompat;

public final class TordeLixFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Null whenever no view exists; readers must check it.
     */
    public RefreshListBinding binding;
    public AdBannerAdapter viewAdapter;
    public AdBannerBaseViewModel viewModel;

    /**
     * Created once per fragment instance and added to each new RecyclerView that onCreateView
     * builds.
     */
    public final androidx.recyclerview.widget.w_2 scrollListener = new androidx.recyclerview.widget.w_2(this, 2);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started in onCreate, so it runs once per fragment instance, not once per view.
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.lifecycleScopeOf(this), null, 0, new ViewModelLifecycleCollector(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_ad_banners_list, container, false);
        int i = R.id.recycler_view;
        // A null result means the layout has no recycler_view, and the method falls through to the
        // exception at its end.
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.e_2.C(inflate, i);
        if (recyclerView != null) {
            // The layout's root must be a SwipeRefreshLayout; any other root would throw
            // ClassCastException here.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
            this.binding = new RefreshListBinding(swipeRefreshLayout, recyclerView, 0);
            if (swipeRefreshLayout != null) {
                // Both spinner colors are the same resource, so the spinner does not change color.
                swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.systemBlue), ContextCompat.getColor(requireContext(), R.color.systemBlue));
                swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.systemBackgroundSecond));
                swipeRefreshLayout.setOnRefreshListener(new com.google.firebase.messaging.d0_2(this, 2));
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
            RefreshListBinding refreshListBinding = this.binding;
            RecyclerView recyclerView2 = refreshListBinding != null ? refreshListBinding.recyclerList : null;
            if (recyclerView2 != null) {
                // 8 dp is converted to pixels for the current display before it is handed to the
                // decoration.
                int dpToPx = DialogUtilsKt.dpToPx(8, requireContext());
                recyclerView2.addItemDecoration(new SpacingItemDecoration(dpToPx));
            }
            RefreshListBinding refreshListBinding2 = this.binding;
            RecyclerView recyclerView3 = refreshListBinding2 != null ? refreshListBinding2.recyclerList : null;
            if (recyclerView3 != null) {
                recyclerView3.setLayoutManager(layoutManager);
            }
            RefreshListBinding refreshListBinding3 = this.binding;
            RecyclerView scrollRecyclerView = refreshListBinding3 != null ? refreshListBinding3.recyclerList : null;
            if (scrollRecyclerView != null) {
                scrollRecyclerView.addOnScrollListener(this.scrollListener);
            }
            RefreshListBinding refreshListBinding4 = this.binding;
            RecyclerView recyclerView4 = refreshListBinding4 != null ? refreshListBinding4.recyclerList : null;
            if (recyclerView4 != null) {
                // The adapter is shared across view recreations; if it was never assigned, view
                // creation fails here.
                AdBannerAdapter mViewAdapter = this.viewAdapter;
                if (mViewAdapter != null) {
                    recyclerView4.setAdapter(mViewAdapter);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mViewAdapter");
                    throw null;
                }
            }
            AdBannerBaseViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                // Called on every view creation, after the list is fully set up and before the
                // root is returned.
                viewModel.onDispose();
                RefreshListBinding refreshListBinding5 = this.binding;
                if (refreshListBinding5 != null) {
                    return refreshListBinding5.refreshLayout;
                }
                return null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The message names the missing resource, for example the recycler_view id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super, so any later collector emission finds a null binding and skips the
        // view update.
        this.binding = null;
        super.onDestroyView();
    }
}
