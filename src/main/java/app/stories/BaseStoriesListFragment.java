/*
 * Shows a paged story list inside a pull-to-refresh layout, and subclasses supply the adapter and
 * the presenter. onCreateView inflates the layout, styles the refresh spinner, wires the recycler
 * view and then asks the presenter to load. A coroutine started in onCreate runs in the fragment's
 * lifecycle scope. The view binding exists only between onCreateView and onDestroyView.
 */
package app.stories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.messaging.SwitchDispatcher;
import com.vellalix.R;

import app.binding.RefreshListBinding;
import net.renvanix.ActivityUtils;
import paging.PagedListViewModel;
import app.media.DialogUtilsKt;
import app.media.SortOrder;
import app.util.Extensions;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseStoriesListFragment extends Fragment {
    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment does not hold
     * on to a destroyed view hierarchy.
     */
    public RefreshListBinding binding;
    /**
     * Created once per fragment instance but added to the recycler view each time onCreateView
     * runs.
     */
    public final w_2 scrollListener = new w_2(this, 6);

    /**
     * Called in every onCreateView, so a recreated view gets whatever adapter this returns then.
     */
    public abstract StoriesPairAdapter createAdapter();

    /**
     * Its load() is called at the end of each onCreateView, after the adapter has been attached.
     */
    public abstract PagedListViewModel createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started here rather than in onCreateView, so it runs once per fragment instance in the
        // fragment's scope rather than once per view.
        Extensions.launchCoroutine(ActivityUtils.getLifecycleScope(this), null, 0, new LifecycleStateCollector(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_stories_list, container, false);
        int id = R.id.recycler_view;
        RecyclerView findChildViewById = (RecyclerView) ViewBindings.findChildViewById(swipeRefreshLayout, id);
        // The layout must contain recycler_view; if it doesn't, this throws at once with the
        // missing resource's name instead of failing later.
        if (findChildViewById == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(swipeRefreshLayout.getResources().getResourceName(id)));
        }
        this.binding = new RefreshListBinding(swipeRefreshLayout, findChildViewById, 5);
        // Both arguments are the same brand colour, so the spinner shows a single colour.
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.main_brand_color), ContextCompat.getColor(requireContext(), R.color.main_brand_color));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.systemBackgroundSecond));
        int i = 20;
        swipeRefreshLayout.setOnRefreshListener(new SwitchDispatcher(this, i));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // 8 dp of spacing, converted to pixels for the current density, is added between list
        // items as an item decoration.
        SortOrder spacingDecoration = new SortOrder(DialogUtilsKt.dpToPx(8, requireContext()));
        findChildViewById.addItemDecoration(spacingDecoration);
        findChildViewById.setLayoutManager(linearLayoutManager);
        findChildViewById.addOnScrollListener(this.scrollListener);
        findChildViewById.setAdapter(createAdapter());
        // Loading starts only after the layout manager, scroll listener and adapter are in place.
        createPresenter().load();
        RefreshListBinding refreshListBinding = this.binding;
        // binding was assigned above, so this returns the inflated SwipeRefreshLayout as the
        // fragment's root view.
        return refreshListBinding != null ? refreshListBinding.refreshLayout : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, any code that reaches the views through binding must check for null.
        this.binding = null;
    }
}
