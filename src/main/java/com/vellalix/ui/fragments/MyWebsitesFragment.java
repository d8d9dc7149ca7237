/*
 * Shows a list in a swipe-to-refresh RecyclerView under a header label whose text depends on
 * navigation arguments. The constructor sets up a lazily created view model, lazily read
 * navigation arguments and one adapter that lasts as long as the fragment. onCreate launches
 * WebsitesStartedJob in the lifecycle scope. onCreateView checks the required views, builds the
 * binding, styles the refresh indicator and attaches listeners, layout manager and adapter, and
 * onDestroyView undoes the view-bound parts. The showOthers argument sets both the header text and
 * the screen name logged in onResume.
 */
package com.vellalix.ui.fragments;

import app.async.ProviderLambda;
import app.async.WebsitesAdapter;
import app.async.WebsitesClickListener;
import app.async.WebsitesStartedJob;
import app.async.MyWebsitesFragmentArgs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.d0_2;

import app.vellalix.codec.AbstractDecoder;

import net.renvanix.ActivityUtils;

import viewmodel.FragmentViewModelUtil;

import androidx.core.content.ContextCompat;

import app.ui.handlers.BaseFragment;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;

import initializers.ViewModelInitializer;

import kotlin.LazyThreadSafetyMode;
import lazy.LazyValue;

import kotlin.jvm.internal.Reflection;

import screentracking.ScreenTracker;

import app.config.VaptSyncService;

import analytics.Analytics;

import app.binding.CountryRegionRowHolder;

import androidx.navigation.NavArgsLazy;

public final class MyWebsitesFragment extends BaseFragment {
    public final ViewModelLazy viewModel;
    /**
     * Read on its first getValue(); onCreateView and onResume each read showOthers from it.
     */
    public final NavArgsLazy websiteState;
    /**
     * Created once per fragment instance, so the same adapter outlives each view it is attached
     * to.
     */
    public final WebsitesAdapter adapter;
    public CountryRegionRowHolder binding;
    public VaptSyncService vapt;

    public MyWebsitesFragment() {
        super(29);
        ProviderLambda instantiate = new ProviderLambda(3, this);
        // The store, creation-extras and factory producers below all share this one LazyValue, as
        // in the help screen.
        LazyValue instantiate2 = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(instantiate, 22));
        ViewModelStoreProducer instantiate3 = new ViewModelStoreProducer(instantiate2, 21);
        ViewModelCreationExtrasProducer instantiate4 = new ViewModelCreationExtrasProducer(instantiate2, 17);
        ViewModelFactoryProducer instantiate5 = new ViewModelFactoryProducer(this, instantiate2, 19);
        this.viewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyWebsitesFragmentViewModel.class), instantiate3, instantiate4, instantiate5);
        this.websiteState = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MyWebsitesFragmentArgs.class), new ProviderLambda(2, this));
        this.adapter = new WebsitesAdapter(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs once per fragment instance and may run while no view, and so no binding, exists.
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(this), null, 0,
                new WebsitesStartedJob(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Holds the id being checked, so that after a failed check the error names the missing
        // view.
        int index;
        View view = inflater.inflate(com.vellalix.R.layout.fragment_my_websites, viewGroup, false);
        index = com.vellalix.R.id.backButton;
        ImageButton button = (ImageButton) com.bumptech.glide.e_2.C(view, index);
        if (button != null) {
            index = com.vellalix.R.id.list;
            RecyclerView contactsList = (RecyclerView) com.bumptech.glide.e_2.C(view, index);
            if (contactsList != null) {
                index = com.vellalix.R.id.screenLabel;
                TextView screenLabel = (TextView) com.bumptech.glide.e_2.C(view, index);
                if (screenLabel != null) {
                    // The inflated root is cast to SwipeRefreshLayout, so the layout's root must
                    // be one.
                    this.binding = new CountryRegionRowHolder((SwipeRefreshLayout) view, button, contactsList,
                            screenLabel, 11);
                    SwipeRefreshLayout refreshLayout = this.binding.getSwipeRefreshLayout();
                    // Both scheme entries are the brand colour, so the spinner stays one colour
                    // throughout; colours are resolved against the refresh layout's context so
                    // theme resources apply.
                    int[] colors = new int[]{ContextCompat.getColor(refreshLayout.getContext(), com.vellalix.R.color.main_brand_color),
                            ContextCompat.getColor(refreshLayout.getContext(), com.vellalix.R.color.main_brand_color)};
                    refreshLayout.setColorSchemeColors(colors);
                    refreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(refreshLayout.getContext(), com.vellalix.R.color.systemBackgroundFirst));
                    refreshLayout.setOnRefreshListener(new d0_2(this, 12));
                    CountryRegionRowHolder currentBinding = this.binding;
                    if (currentBinding != null) {
                        View backButton = (ImageButton) currentBinding.second;
                        if (backButton != null) {
                            backButton.setOnClickListener(new WebsitesClickListener(this, 0));
                        }
                    }
                    // When showOthers is false the label keeps the text set in the layout.
                    if (((MyWebsitesFragmentArgs) this.websiteState.getValue()).showOthers) {
                        CountryRegionRowHolder theReturn = this.binding;
                        TextView label;
                        if (theReturn != null) {
                            label = (TextView) theReturn.fourth;
                        } else {
                            label = null;
                        }
                        if (label != null) {
                            label.setText(getString(com.vellalix.R.string.WebsitesScreen_otherCountries));
                        }
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    // Vertical is LinearLayoutManager's default, here set explicitly.
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    // Layout manager, item animator and adapter are each set after re-reading the
                    // binding's list and null-checking it; the adapter is attached last, to a list
                    // that can already lay out rows.
                    CountryRegionRowHolder label = this.binding;
                    if (label != null) {
                        contactsList = (RecyclerView) label.third;
                    } else {
                        contactsList = null;
                    }
                    if (contactsList != null) {
                        contactsList.setLayoutManager(layoutManager);
                    }
                    label = this.binding;
                    if (label != null) {
                        contactsList = (RecyclerView) label.third;
                    } else {
                        contactsList = null;
                    }
                    if (contactsList != null) {
                        contactsList.setItemAnimator(new DefaultItemAnimator());
                    }
                    CountryRegionRowHolder result3 = this.binding;
                    if (result3 != null) {
                        contactsList = (RecyclerView) result3.third;
                    } else {
                        contactsList = null;
                    }
                    if (contactsList != null) {
                        contactsList.setAdapter(this.adapter);
                    }
                    // Logged on every view creation, so a view recreated from the back stack logs
                    // again.
                    Analytics.getInstance().log("actions_my_websites");
                    CountryRegionRowHolder binding2 = this.binding;
                    return binding2 != null ? binding2.getSwipeRefreshLayout() : null;
                }
            }
        }
        // index still holds the failing id, so a missing RecyclerView gives "Missing required view
        // with ID: com.vellalix:id/list".
        String resourceName = view.getResources().getResourceName(index);
        String result2 = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(result2);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaching the shared adapter and clearing the binding release the old view tree.
        CountryRegionRowHolder currentBinding = this.binding;
        if (currentBinding != null) {
            RecyclerView list = (RecyclerView) currentBinding.third;
            if (list != null) {
                list.setAdapter(null);
            }
        }
        this.binding = null;
    }

    /**
     * The first getValue() creates the view model through the producers set up in the constructor.
     */
    public final MyWebsitesFragmentViewModel getViewModel() {
        return (MyWebsitesFragmentViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The logged screen name depends only on showOthers, so there are exactly two possible
        // names.
        if (((MyWebsitesFragmentArgs) this.websiteState.getValue()).showOthers) {
            Context context2 = getContext();
            if (context2 != null) {
                ScreenTracker.logScreen(context2, "My Websties Other");
            }
        } else {
            Context context2 = getContext();
            if (context2 != null) {
                ScreenTracker.logScreen(context2, "My Websties");
            }
        }
    }

    /**
     * Final and set to 0 by the static initializer, so it is always 0.
     */
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
