/*
 * Shows in-stock samples as pages in a ViewPager2 inside a pull-to-refresh layout, backed by a
 * SamplesViewModel. The adapter is built once in the constructor from the given listener and
 * outlives each view. onCreateView builds a fresh binding every time, styles the spinner and pads
 * the pager so neighbouring pages show at the edges. onDestroyView drops the binding, and onCreate
 * starts a lifecycle-scope coroutine once per instance.
 */
package app.samples;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.async.ProviderLambda;

import app.binding.ProgressBinding;

import app.vellalix.codec.AbstractDecoder;

import app.media.DialogUtilsKt;

import app.samples.list.SamplesAdapter;
import app.samples.list.SamplesListener;

import app.ui.handlers.OwnerProducer;

import kotlin.jvm.internal.Reflection;

import com.vellalix.R;
import com.vellalix.ui.samples.SamplesViewModel;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import net.renvanix.ActivityUtils;

import viewmodels.FragmentViewModelUtil;

import java.util.List;

public final class SamplesInStockFragment extends Fragment implements Titled {
    /**
     * Created once per fragment instance, so the pager gets the same adapter each time the view is
     * recreated.
     */
    public final SamplesAdapter optionAdapter;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while a view
     * exists.
     */
    public ProgressBinding binding;
    public final ViewModelLazy viewModelLazy;
    public final String title = AbstractDecoder.getAppString(R.string.TrialsScreen_inStock);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(this), null, 0, new SamplesLifecycleCoroutine(this, null), 3);
    }

    public SamplesInStockFragment(SamplesListener samplesInStockFragmentListener) {
        super();
        Intrinsics.checkNotNullParameter(samplesInStockFragmentListener, "samplesInStockFragmentListener");
        this.optionAdapter = new SamplesAdapter(samplesInStockFragmentListener);
        // The view model is resolved lazily through viewModelLazy on the first getViewModel call.
        this.viewModelLazy = FragmentViewModelUtil.fragmentViewModels(this, Reflection.getOrCreateKotlinClass(SamplesViewModel.class), new ProviderLambda(25, this), new OwnerProducer(this, 27), new ProviderLambda(26, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This layout's root is the SwipeRefreshLayout itself, cast below; only view_pager is
        // looked up as a child.
        View view = inflater.inflate(R.layout.fragment_samples_pager, container, false);
        int i = R.id.view_pager;
        ViewPager2 viewPager2 = (ViewPager2) com.bumptech.glide.e_2.C(view, i);
        // A missing pager fails at once with the resource name of its ID.
        if (viewPager2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
        // progressBar holds the ViewPager2 passed here, as read back below.
        this.binding = new ProgressBinding(9, viewPager2, swipeRefreshLayout);
        SwipeRefreshLayout swipeRefreshLayoutValue = this.binding.getRootSwipeRefreshLayout();
        if (swipeRefreshLayoutValue != null) {
            int[] iArr = new int[2];
            Context context = swipeRefreshLayoutValue.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            iArr[0] = ContextCompat.getColor(context, R.color.main_brand_color);
            Context context2 = swipeRefreshLayoutValue.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            iArr[1] = ContextCompat.getColor(context2, R.color.main_brand_color);
            // Both spinner colours are the brand colour; the spinner's circle uses the second
            // system background colour.
            swipeRefreshLayoutValue.setColorSchemeColors(iArr);
            Context context3 = swipeRefreshLayoutValue.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            swipeRefreshLayoutValue.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context3, R.color.systemBackgroundSecond));
            swipeRefreshLayoutValue.setOnRefreshListener(new com.google.firebase.messaging.d0_2(this, 16));
        }
        ProgressBinding progressBinding = this.binding;
        if (progressBinding != null) {
            ViewPager2 pager = (ViewPager2) progressBinding.progressBar;
            if (pager != null) {
                Resources resources = pager.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // 23 dp converted to pixels for the current screen density, used as padding on all
                // four sides.
                int iDpToPxFromResources = DialogUtilsKt.dpToPxFromResources(resources, 23);
                pager.setClipToPadding(false);
                // With clipping off, the pages beside the current one draw into the padding
                // instead of being cut off at its edge.
                pager.setClipChildren(false);
                pager.setPadding(iDpToPxFromResources, iDpToPxFromResources, iDpToPxFromResources, iDpToPxFromResources);
                // Keeps two pages on each side of the current one laid out, so the partly shown
                // neighbours are already built.
                pager.setOffscreenPageLimit(2);
                pager.setAdapter(this.optionAdapter);
                androidx.viewpager2.adapter.c_2 pageCallback = new androidx.viewpager2.adapter.c_2(this, 3);
                pager.registerOnPageChangeCallback(pageCallback);
            }
        }
        ProgressBinding progressBinding2 = this.binding;
        return progressBinding2 != null ? progressBinding2.getRootSwipeRefreshLayout() : null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final String getName() {
        return this.title;
    }

    public final SamplesViewModel getViewModel() {
        return (SamplesViewModel) this.viewModelLazy.getValue();
    }
}
