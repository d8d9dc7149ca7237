/*
 * Shows the full card list for one community tab in a swipe-to-refresh screen. The navigation
 * arguments say whether it shows promoters and which filter label appears first. onCreateView
 * attaches SeeAllCardsClickListener instances to the back and filter controls and routes
 * pull-to-refresh into CommunityPagerFragmentViewModel.loadItems. T launches
 * SeeAllCardsLifecycleCoroutine in the fragment's lifecycle scope. The binding is nullable and W
 * clears it, so each access checks it first.
 */
package com.vellalix.ui.community;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SkuOptionBinding;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.firebase.messaging.d0_2;
import com.vellalix.R;

import community.CommunitySeeAllCardsFragmentArgs;
import community.FragmentAccessor;
import community.SeeAllCardsClickListener;
import community.SeeAllCardsLifecycleCoroutine;

import androidx.core.content.ContextCompat;

import app.vellalix.codec.AbstractDecoder;

import app.ui.handlers.BaseFragment;
import app.ui.handlers.OwnerProducer;

import net.renvanix.ActivityUtils;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Reflection;

import viewmodel.FragmentViewModelUtil;

public final class CommunitySeeAllCardsFragment extends BaseFragment {
    public SkuOptionBinding binding;
    public static final int DEFAULT_INDEX = 0;
    /**
     * A view model of the same class as the pager screen's, resolved lazily on its first getValue;
     * a refresh calls loadItems on it.
     */
    private final ViewModelLazy viewModel = FragmentViewModelUtil.viewModels(this, Reflection.getOrCreateKotlinClass(CommunityPagerFragmentViewModel.class), new FragmentAccessor(7, this), new OwnerProducer(this, 11), new FragmentAccessor(8, this));
    /**
     * The arguments are parsed on first access and read again on every refresh, so the listener
     * always uses the isPromoter flag this screen was opened with.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CommunitySeeAllCardsFragmentArgs.class), new FragmentAccessor(9, this));

    @Override
    public final void T(Bundle bundle) {
        super.T(bundle);
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(this), null, 0, new SeeAllCardsLifecycleCoroutine(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.fragment_community_see_all_cards, viewGroup, false);
        // i10 tracks the id being looked up, so a failed lookup reports that view's resource name
        // in the exception below.
        int i10 = R.id.back_button;
        ImageButton imageButton = (ImageButton) e_2.C(viewInflate, R.id.back_button);
        if (imageButton != null) {
            i10 = R.id.filter_button_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) e_2.C(viewInflate, R.id.filter_button_container);
            if (constraintLayout != null) {
                i10 = R.id.filter_icon;
                ImageView imageView = (ImageView) e_2.C(viewInflate, R.id.filter_icon);
                if (imageView != null) {
                    i10 = R.id.filter_text;
                    TextView textView = (TextView) e_2.C(viewInflate, R.id.filter_text);
                    if (textView != null) {
                        i10 = R.id.placeholder;
                        LinearLayout linearLayout = (LinearLayout) e_2.C(viewInflate, R.id.placeholder);
                        if (linearLayout != null) {
                            i10 = R.id.toolbar_settings;
                            RelativeLayout relativeLayout = (RelativeLayout) e_2.C(viewInflate, R.id.toolbar_settings);
                            if (relativeLayout != null) {
                                // The inflated root is the SwipeRefreshLayout itself, and
                                // onCreateView also returns it.
                                this.binding = new SkuOptionBinding((SwipeRefreshLayout) viewInflate, imageButton, constraintLayout, imageView, textView, linearLayout, relativeLayout);
                                Context context = k0();
                                SkuOptionBinding skuOptionBinding = this.binding;
                                if (skuOptionBinding != null) {
                                    // Both colour slots take the brand colour, so the refresh
                                    // spinner keeps one colour as it turns.
                                    skuOptionBinding.getRootSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(context, R.color.main_brand_color), ContextCompat.getColor(context, R.color.main_brand_color));
                                    ((ImageButton) skuOptionBinding.radioButton).setOnClickListener(new SeeAllCardsClickListener(this, 0));
                                    // Each pull reloads the tab given by isPromoter, and loadItems
                                    // reads that tab's level.
                                    skuOptionBinding.getRootSwipeRefreshLayout().setOnRefreshListener(() -> getViewModel().loadItems(((CommunitySeeAllCardsFragmentArgs) this.args.getValue()).isPromoter));
                                    String initialFilter = ((CommunitySeeAllCardsFragmentArgs) this.args.getValue()).initialFilter;
                                    // A null initialFilter falls back to the generic filter label;
                                    // an empty string is shown as it is.
                                    String str = initialFilter == null ? getString(R.string.filter) : initialFilter;
                                    skuOptionBinding.name.setText(str);
                                    ((ConstraintLayout) skuOptionBinding.price).setOnClickListener(new SeeAllCardsClickListener(this, 1));
                                }
                                SkuOptionBinding skuOptionBinding2 = this.binding;
                                return skuOptionBinding2 != null ? skuOptionBinding2.getRootSwipeRefreshLayout() : null;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(i10);
        // Reached only when one of the six required views cannot be found in the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void W() {
        this.l0 = true;
        // Nulls binding so that the null checks above skip their work afterwards.
        this.binding = null;
    }

    public final CommunityPagerFragmentViewModel getViewModel() {
        return (CommunityPagerFragmentViewModel) this.viewModel.getValue();
    }

    @Override
    public final void b0() {
        this.l0 = true;
        d_2.Y(j0(), R.color.systemBackgroundNewStyleBackground);
    }

    public CommunitySeeAllCardsFragment() {
        super(20);
    }
}
