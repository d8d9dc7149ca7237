/*
 * Hosts a three-page tab screen for samples, with an in-stock list, a shared-samples list and a
 * history page laid out in a ViewPager linked to a TabLayout. The two listeners given to the
 * constructor are handed on to the first two pages. A SamplesViewModel is bound lazily through
 * FragmentViewModelUtil. onCreate hands a SamplesViewModelCollector to the lifecycle scope,
 * onCreateView sets the title and builds the pages, and onStart registers the buy-samples menu for
 * the view's lifetime.
 */
package app.samples;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vellalix.R;
import com.vellalix.ui.samples.SamplesViewModel;

import java.util.List;

import app.async.ProviderLambda;
import app.vellalix.codec.AbstractDecoder;
import kotlin.jvm.internal.Reflection;
import app.ui.handlers.OwnerProducer;
import app.samples2.SharedSamplesFragment;
import app.samples.list.SamplesListener;
import net.renvanix.ActivityUtils;
import viewmodels.FragmentViewModelUtil;
import ui.HostActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.view.MenuProvider;

public final class SamplesTabsFragment extends Fragment implements MenuProvider {

    /**
     * ViewModelLazy creates the SamplesViewModel on first access, using the store, owner and
     * factory producers built in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Position 0 is the in-stock page, the first one added in onCreateView.
     */
    public static final int INITIAL_TAB = 0;
    public final View.OnClickListener rowClickListener;

    public SamplesTabsFragment(final SamplesListener samplesInStockFragmentListener,
                               final View.OnClickListener sharedSampleRowClickListener) {
        super();
        // Both listeners must be non-null; the check throws before any field is set.
        Intrinsics.checkNotNullParameter(samplesInStockFragmentListener, "samplesInStockFragmentListener");
        Intrinsics.checkNotNullParameter(sharedSampleRowClickListener, "sharedSampleRowClickListener");
        this.samplesListener = samplesInStockFragmentListener;
        this.rowClickListener = sharedSampleRowClickListener;


        final ProviderLambda storeProvider = new ProviderLambda(28, this);
        final OwnerProducer ownerProducer = new OwnerProducer(this, 28);
        final ProviderLambda factoryProvider = new ProviderLambda(29, this);
        this.viewModel = FragmentViewModelUtil.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(SamplesViewModel.class),
                storeProvider, ownerProducer, factoryProvider);
    }

    /**
     * Holds the SharedSamplesFragment page once onCreateView has run; it is null before that.
     */
    public SharedSamplesFragment sampleAdapter;
    public TabLayout tabLayout;
    public View rootView;
    public ViewPager viewPager;
    public final SamplesListener samplesListener;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The collector is bound to the fragment's lifecycle scope rather than the view's, and is
        // handed over once per onCreate call.
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(this),
                null,
                0,
                new SamplesViewModelCollector(this),
                3);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final FragmentActivity activity = this.getActivity();
        ActionBar actionBar = null;
        // A host that is not a HostActivity, or that has no action bar, leaves the title
        // unchanged.
        HostActivity hostActivity = activity instanceof HostActivity ? (HostActivity) activity : null;
        if (hostActivity != null) {
            actionBar = hostActivity.getSupportActionBar();
        }

        if (actionBar != null) {
            actionBar.setTitle(this.getString(R.string.Trials));
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_samples_tab,
                container,
                false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        this.rootView = view;


        View pagerView = view.findViewById(R.id.view_pager);
        Intrinsics.checkNotNullExpressionValue(pagerView, "findViewById(...)");
        this.viewPager = (ViewPager) pagerView;


        // Uses the child fragment manager, so the three pages are nested under this fragment.
        SamplesPagerAdapter samplesPagerAdapter = new SamplesPagerAdapter(requireContext(),
                getChildFragmentManager());


        final List<Fragment> fragments = samplesPagerAdapter.fragments;

        // The order of adding sets the tab order: in stock, shared, history.
        fragments.add(new SamplesInStockFragment(samplesListener));

        final View.OnClickListener rowClickListener = this.rowClickListener;
        final SharedSamplesFragment sampleAdapter1 = new SharedSamplesFragment(rowClickListener);
        this.sampleAdapter=sampleAdapter1;

        fragments.add(sampleAdapter1);

        final HistoryFragment historyFragment = new HistoryFragment();
        fragments.add(historyFragment);

        ViewPager pager = this.viewPager;
        // Kotlin lateinit guard: the field was assigned just above, and throw null is never
        // reached because the call before it always throws.
        if (pager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        pager.setAdapter(samplesPagerAdapter);

        View rootForTabs = this.rootView;
        View tabView;
        if (rootForTabs != null) {
            tabView = rootForTabs.findViewById(R.id.tab_layout);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }

        Intrinsics.checkNotNullExpressionValue(tabView, "findViewById(...)");

        final TabLayout tabLayout1 = (TabLayout) tabView;
        this.tabLayout=tabLayout1;

        TabLayout layout = tabLayout1;
        ViewPager pagerForTabs = this.viewPager;
        if (pagerForTabs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
        // Called after setAdapter, so the tabs are built from the adapter's pages.
        layout.setupWithViewPager(pagerForTabs);

        View result = this.rootView;
        if (result != null) {
            return result;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Removing first keeps repeated onStart calls from registering the provider twice, and
        // tying it to the view's lifecycle owner removes it when the view is destroyed.
        this.requireActivity().removeMenuProvider(this);
        this.requireActivity().addMenuProvider(this, this.getViewLifecycleOwner());
    }

    @Override
    public final boolean onMenuItemSelected(final MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Reports the buy-samples item as handled without acting on it; any other item returns
        // false so other providers may take it.
        return menuItem.getItemId() == R.id.action_buy_samples;
    }

    @Override
    public final void onPrepareMenu(final Menu menu) {
    }

    @Override
    public final void onCreateMenu(final Menu menu,
                                   final MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.menu_action_buy_samples,
                menu);
    }

    @Override
    public final void onMenuClosed(final Menu menu) {
    }
}
