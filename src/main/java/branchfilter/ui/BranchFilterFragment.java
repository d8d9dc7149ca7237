/*
 * Screen that edits a set of selected branches in include or exclude mode. onCreate copies the
 * view model's filteredBranches into its selectedBranches map, wrapping each entry according to
 * isInclude, and then calls search(null); BranchFilterAdapter toggles entries on row clicks, and
 * the save menu item writes the map's branches back to filteredBranches and pops the host's child
 * back stack. The adapter is created once in the constructor and attached to each new view, while
 * binding lives only between onCreateView and onDestroyView. The view model is shared state that
 * the adapter, this fragment and the save action all read and write.
 */
package branchfilter.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.p1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;
import app.ui.handlers.OwnerProducer;

import app.binding.CountryRegionRowHolder;

import branches.DefaultUserBranch;
import branches.FirstUserBranch;
import branches.UserBranchItem;


import androidx.core.view.MenuProvider;

import com.eldersoss.elderssearchview.EldersSearchView;
import com.vellalix.R;
import com.vellalix.ui.branchfilter.BranchFilterViewModel;

import androidx.appcompat.app.AppCompatActivity;

import app.font.FontActionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.vellalix.codec.z0_2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import net.renvanix.ActivityUtils;


import viewmodels.FragmentViewModelUtil;
import kotlin.collections.CollectionsKt;

public final class BranchFilterFragment extends BaseFragment implements MenuProvider {

    public final BranchFilterAdapter adapter;
    /**
     * Hosting fragment; saving pops its child fragment manager's back stack.
     */
    public final app.broadcast.BranchFilterFragment host;
    /**
     * Chooses the action bar label and, through viewModel.ready, which UserBranchItem subclass
     * wraps each selection.
     */
    public final boolean isInclude;
    /**
     * Null outside the view lifecycle, so onViewCreated checks it before use.
     */
    public CountryRegionRowHolder binding;
    /**
     * Resolved on the first getViewModel call and reused afterwards.
     */
    public final ViewModelLazy viewModel;
    public static final int DEFAULT_MODE = 0;

    public BranchFilterFragment(app.broadcast.BranchFilterFragment broadcastFragment, boolean z) {
        super(9);

        this.host = broadcastFragment;
        this.isInclude = z;

        viewModel = FragmentViewModelUtil.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(BranchFilterViewModel.class),
                new p1_2(18, this),
                new OwnerProducer(this, 7),
                new p1_2(19, this)
        );

        // Built once per fragment instance, so the adapter and its items outlive view recreation.
        this.adapter = new BranchFilterAdapter(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Started on lifecycleScopeOf(this) before the selection is reset below.
        z0_2.m1(
                ActivityUtils.lifecycleScopeOf(this), null, 0,
                new LoadContinuation(this, null),
                3
        );

        BranchFilterViewModel viewModel;
        viewModel = this.getViewModel();
        boolean z = this.isInclude;
        // ready has to be set before the loop and before any click, because the adapter picks the
        // wrapper type from it.
        viewModel.ready = z;
        LinkedHashMap linkedHashMap = viewModel.selectedBranches;
        // Clearing first drops selections from an earlier visit, so the map mirrors
        // filteredBranches; duplicate userIds collapse to one entry kept at the first position but
        // holding the later wrapper.
        linkedHashMap.clear();
        Iterable iterable = viewModel.filteredBranches;

        // pre-select every branch from the current filter in the chosen mode
        for (branchfilter.UserBranch branch : (Iterable<branchfilter.UserBranch>) iterable) {
            String str;
            UserBranchItem item;
            if (z) {
                str = branch.userId;
                item = new DefaultUserBranch(branch);
                linkedHashMap.put(str, item);
            } else {
                str = branch.userId;
                UserBranchItem userBranchCopy;
                userBranchCopy = new FirstUserBranch(branch);
                linkedHashMap.put(str, userBranchCopy);
            }
        }

        getViewModel().search(null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        View inflate = layoutInflater.inflate(R.layout.fragment_branch_filter_results, viewGroup, false);
        // i is set to each id just before its lookup, so the thrown message names the first
        // missing child.
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.e_2.C(inflate, R.id.recycler_view);
        if (recyclerView != null) {
            i = R.id.search_view;
            EldersSearchView eldersSearchView = (EldersSearchView) com.bumptech.glide.e_2.C(inflate, R.id.search_view);
            if (eldersSearchView != null) {
                i = R.id.textView;
                TextView textView = (TextView) com.bumptech.glide.e_2.C(inflate, R.id.textView);
                if (textView != null) {
                    this.binding = new CountryRegionRowHolder((RelativeLayout) inflate, recyclerView, eldersSearchView, textView, 8);
                    recyclerView.setAdapter(this.adapter);
                    FragmentActivity activity = getActivity();
                    AppCompatActivity hostActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
                    if (hostActivity != null) {
                        androidx.appcompat.app.ActionBar actionBar = hostActivity.getSupportActionBar();
                        if (actionBar != null) {
                            // The first title uses the count copied in onCreate; with nothing
                            // selected it reads the mode label followed by " (0/10)".
                            actionBar.setTitle(hostActivity.getString(this.isInclude ? R.string.ComposeBroadcastScreen_include : R.string.ComposeBroadcastScreen_exclude) + " (" + getViewModel().selectedBranches.size() + "/10)");
                        }
                    }

                    CountryRegionRowHolder countryRegionRowHolder = this.binding;
                    return countryRegionRowHolder != null ? countryRegionRowHolder.getRelativeLayout() : null;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        this.binding = null;
    }

    public final BranchFilterViewModel getViewModel() {
        return (BranchFilterViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Removing first keeps a repeated onStart from registering the provider twice; tying it to
        // the view lifecycle owner drops it when the view is destroyed.
        requireActivity().removeMenuProvider(this);
        requireActivity().addMenuProvider(this, getViewLifecycleOwner());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CountryRegionRowHolder countryRegionRowHolder = this.binding;
        if (countryRegionRowHolder != null) {
            // The binding's second field holds the search view stored there in onCreateView.
            EldersSearchView eldersSearchView = (EldersSearchView) countryRegionRowHolder.second;
            if (eldersSearchView != null) {
                eldersSearchView.setOnSearchListener(new FontActionHandler(this, 14));
            }
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Returning false leaves any other menu item to other handlers.
        if (menuItem.getItemId() != R.id.action_save) {
            return false;
        }

        BranchFilterViewModel viewModel = getViewModel();
        Collection collectionValues = viewModel.selectedBranches.values();
        Intrinsics.checkNotNullExpressionValue(collectionValues, "<get-values>(...)");
        Iterable iterable = (Iterable) collectionValues;
        // Values come out in the map's insertion order; collectionSizeOrDefault uses the
        // collection's size as the initial capacity.
        ArrayList selected = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            selected.add(((UserBranchItem) it.next()).userBranch);
        }
        // The next onCreate reads this list back, so the saved selection is preselected on the
        // next visit.
        viewModel.filteredBranches = selected;
        this.host.getChildFragmentManager().popBackStack();
        return true;
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.menu_action_save, menu);
    }

    @Override
    public final void onMenuClosed(Menu menu) {
    }
}
