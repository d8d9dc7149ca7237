/*
 * Builds a screen of action tiles and shows or hides each one based on the user's capabilities,
 * the feature flags and settings from VaptSyncService, and the links that are configured. The
 * constructor sets up a lazily created ActionsFragmentViewModel and a lazy deferred step. onCreate
 * starts ActionsFragmentLoadJob. onCreateView inflates the layout, requires every child tile to
 * exist, and stores the tiles in a ScreenBinding. Capabilities reach the ViewModel's shared
 * LiveData from onStart and from the EventBus handler onCapabilities. bindActions, called from
 * onViewCreated, reads that value and sets the visibility and click listener of each tile, while
 * onDestroyView clears the binding so later reads find null.
 */
package com.vellalix.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.Analytics;

import app.async.ActionsClickListener;
import app.async.ActionsFragmentLoadJob;

import kotlin.jvm.internal.Intrinsics;

import app.vellalix.codec.AbstractDecoder;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.google.firebase.messaging.d0_2;
import com.vellalix.R;

import community.FragmentAccessor;

import androidx.core.content.ContextCompat;

import app.config.VaptSyncService;

import app.binding.ScreenBinding;

import app.datamodels.Capabilities;
import app.datamodels.CapabilitiesAudiences;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import deferred.LazyValue;

import app.dispatch2.DispatchingLambda;

import app.eventmodels.ImportantLinks;

import org.greenrobot.eventbus.Subscribe;

import app.ui.handlers.BaseFragment;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;

import initializers.ViewModelInitializer;

import java.util.Iterator;

import kotlin.jvm.internal.Reflection;

import kotlin.sequences.SequencesKt;

import net.renvanix.ActivityUtils;

import viewmodels.FragmentViewModelUtil;

import androidx.core.view.ViewGroupKt;
import kotlin.LazyKt;

public final class ActionsFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Read through getVapt, which throws if this field is still null, so it must be set before
     * onStart, onViewCreated or bindActions run.
     */
    public VaptSyncService vapt;

    /**
     * Non-null only between onCreateView and onDestroyView, so every method here reads it into a
     * local and checks for null before touching a view.
     */
    public ScreenBinding binding;
    /**
     * Resolved on the first call to getViewModel; the instance comes from the store, factory and
     * creation-extras producers built in the constructor.
     */
    public final ViewModelLazy viewModel;
    /**
     * Kotlin lazy with the default mode, so the DispatchingLambda runs at most once per fragment,
     * on the first getValue in onStart.
     */
    public final Lazy deferredInit;

    public ActionsFragment() {
        super(25);
        final FragmentAccessor fragmentAccessor = new FragmentAccessor(27, this);
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer(fragmentAccessor, 19);
        // A LazyThreadSafetyMode.NONE value shared by all three producers below, so they agree on
        // one owner; NONE does no locking, so it must only be read from one thread.
        LazyValue activityResult = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, viewModelInitializer);

        // The Kotlin class literal tells fragmentViewModels which ViewModel type to look up or
        // create in the store.
        this.viewModel = FragmentViewModelUtil.fragmentViewModels(this,
                Reflection.getOrCreateKotlinClass(ActionsFragmentViewModel.class),
                new ViewModelStoreProducer(activityResult, 18),
                new ViewModelFactoryProducer(activityResult, 14),
                new ViewModelCreationExtrasProducer(this, activityResult, 16));

        deferredInit = LazyKt.lazy(new DispatchingLambda(this, 19));
    }

    @Override
    public final void onCreate(Bundle arg) {
        super.onCreate(arg);
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.lifecycleScope(this), null, 0,
                new ActionsFragmentLoadJob(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle arg) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_actions, container, false);

        int viewId = R.id.layoutAdBanner;
        RelativeLayout layoutAdBanner = (RelativeLayout) e_2.C(rootView, viewId);

        if (layoutAdBanner == null) {
            // getResourceName turns the numeric id into the package:id/name form, so the message
            // names the missing view, for example ending in id/layoutAdmin.
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutAdCampaigns;
        RelativeLayout layoutAdCampaigns = (RelativeLayout) e_2.C(rootView, viewId);

        if (layoutAdCampaigns == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutAdmin;
        LinearLayout layoutAdmin = (LinearLayout) e_2.C(rootView, viewId);

        if (layoutAdmin == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutAudiences;
        RelativeLayout layoutAudiences = (RelativeLayout) e_2.C(rootView, viewId);

        if (layoutAudiences == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutBroadcasts;
        RelativeLayout layoutBroadcasts = (RelativeLayout) e_2.C(rootView, viewId);

        if (layoutBroadcasts == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutCampaigns;
        RelativeLayout layoutCampaigns = (RelativeLayout) e_2.C(rootView, viewId);

        if (layoutCampaigns == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutChallenges;
        RelativeLayout layoutChallenges = (RelativeLayout) e_2.C(rootView, viewId);

        if (layoutChallenges == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutDmoApp;
        RelativeLayout layoutDmoApp = (RelativeLayout) e_2.C(rootView, viewId);

        if (layoutDmoApp == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutLibrary;
        RelativeLayout layoutLibrary = (RelativeLayout) e_2.C(rootView, viewId);

        if (layoutLibrary == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutVellalixGear;
        RelativeLayout layoutVellalixGear = (RelativeLayout) e_2.C(rootView, viewId);

        if (layoutVellalixGear == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutVellalixTv;
        RelativeLayout layoutVellalixTv = (RelativeLayout) e_2.C(rootView, viewId);

        if (layoutVellalixTv == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutSamples;
        RelativeLayout layoutSamples = (RelativeLayout) e_2.C(rootView, viewId);

        if (layoutSamples == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutShare;
        LinearLayout layoutShare = (LinearLayout) e_2.C(rootView, viewId);

        if (layoutShare == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutShortcuts;
        LinearLayout layoutShortcuts = (LinearLayout) e_2.C(rootView, viewId);

        if (layoutShortcuts == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutSocial;
        RelativeLayout layoutSocial = (RelativeLayout) e_2.C(rootView, viewId);

        if (layoutSocial == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.layoutWebsites;
        RelativeLayout layoutWebsites = (RelativeLayout) e_2.C(rootView, viewId);

        if (layoutWebsites == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast requires the layout's root element to be a SwipeRefreshLayout; any other root
        // type throws ClassCastException here.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

        viewId = R.id.sharingLayout;
        LinearLayout sharingLayout = (LinearLayout) e_2.C(rootView, viewId);

        if (sharingLayout == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        viewId = R.id.shortcutsListLayout;
        LinearLayout shortcutsListLayout = (LinearLayout) e_2.C(rootView, viewId);

        if (shortcutsListLayout == null) {
            String resourceName = rootView.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root is passed twice, in the first and the eighteenth position; the order of the
        // arguments must match ScreenBinding's constructor exactly.
        binding = new ScreenBinding(
                swipeRefreshLayout,
                layoutAdBanner,
                layoutAdCampaigns,
                layoutAdmin,
                layoutAudiences,
                layoutBroadcasts,
                layoutCampaigns,
                layoutChallenges,
                layoutDmoApp,
                layoutLibrary,
                layoutVellalixGear,
                layoutVellalixTv,
                layoutSamples,
                layoutShare,
                layoutShortcuts,
                layoutSocial,
                layoutWebsites,
                swipeRefreshLayout,
                sharingLayout,
                shortcutsListLayout);

        // onCreateView and onPause pass systemBackgroundNewStyleBackground here, while onResume
        // passes systemBackgroundFirst.
        d_2.Y(requireActivity(), R.color.systemBackgroundNewStyleBackground);

        // The spinner gets the brand color for both of its scheme colors, and its disc gets the
        // second system background color.
        SwipeRefreshLayout screenView = (SwipeRefreshLayout) binding.iconTwo;
        if (screenView != null) {
            screenView.setColorSchemeColors(
                    ContextCompat.getColor(screenView.getContext(), R.color.main_brand_color),
                    ContextCompat.getColor(screenView.getContext(), R.color.main_brand_color)
            );

            screenView.setProgressBackgroundColorSchemeColor(
                    ContextCompat.getColor(screenView.getContext(), R.color.systemBackgroundSecond)
            );

            // The refresh listener is set only when the cast slot is non-null, so without it a
            // pull gesture does nothing.
            screenView.setOnRefreshListener(new d0_2(this, 11));
        }

        ScreenBinding binding = this.binding;
        // Re-reads the field, which was just assigned, so the view returned is the root stored in
        // iconOne.
        return binding != null ? (SwipeRefreshLayout) binding.iconOne : null;
    }

    /**
     * Kotlin lateinit-style accessor: if vapt is null, throwUninitializedPropertyAccessException
     * throws, and the trailing throw null only satisfies the compiler's return check.
     */
    public final VaptSyncService getVapt() {
        VaptSyncService vaptSyncService = vapt;
        if (vaptSyncService != null) {
            return vaptSyncService;
        }

        Intrinsics.throwUninitializedPropertyAccessException("vapt");
        throw null;
    }

    /**
     * The cast relies on the ViewModelLazy having been built for ActionsFragmentViewModel in the
     * constructor.
     */
    public final ActionsFragmentViewModel getViewModel() {
        return (ActionsFragmentViewModel) viewModel.getValue();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume passes systemBackgroundFirst to d_2.Y, and onPause later passes the other color
        // again.
        d_2.Y(requireActivity(), R.color.systemBackgroundFirst);
    }

    /**
     * Can run more than once. Tiles driven by a capability are set both ways, visible with a
     * listener or gone with the listener removed. Tiles driven by a link only get a listener or
     * are set to GONE.
     */
    public final void bindActions() {
        Capabilities capabilities = (Capabilities) getViewModel().capabilities.getValue();

        // When onViewCreated runs before any capabilities have been posted, nothing is bound; the
        // method must be called again once the LiveData holds a value.
        if (capabilities == null) {
            return;
        }

        // A tile needs both the server capability and the feature flag. For example, canPost true
        // with features.broadcasts false gives GONE, and the listener is then cleared below.
        int visibility = (capabilities.broadcasts.canPost && getVapt().getFeatures().broadcasts) ? View.VISIBLE : View.GONE;
        ScreenBinding binding = this.binding;
        View layoutBroadcast = binding != null ? binding.avatar : null;
        if (layoutBroadcast != null) {
            layoutBroadcast.setVisibility(visibility);
        }

        // Clearing the listener when the tile is gone keeps a handler from an earlier call from
        // staying attached.
        if (visibility == View.VISIBLE) {
            ScreenBinding binding2 = this.binding;
            layoutBroadcast = binding2 != null ? binding2.avatar : null;
            if (layoutBroadcast != null) {
                layoutBroadcast.setOnClickListener(new ActionsClickListener(this, 10));
            }
        } else {
            ScreenBinding binding2 = this.binding;
            layoutBroadcast = binding2 != null ? binding2.avatar : null;
            if (layoutBroadcast != null) {
                layoutBroadcast.setOnClickListener(null);
            }
        }

        int visibility2 = (capabilities.campaigns.canView && getVapt().getFeatures().campaigns) ? View.VISIBLE : View.GONE;
        ScreenBinding binding3 = this.binding;
        View layoutCampaigns = binding3 != null ? binding3.imageK : null;
        if (layoutCampaigns != null) {
            layoutCampaigns.setVisibility(visibility2);
        }

        if (visibility2 == View.VISIBLE) {
            ScreenBinding binding4 = this.binding;
            layoutCampaigns = binding4 != null ? binding4.imageK : null;
            if (layoutCampaigns != null) {
                layoutCampaigns.setOnClickListener(new ActionsClickListener(this, 11));
            }
        } else {
            ScreenBinding binding4 = this.binding;
            layoutCampaigns = binding4 != null ? binding4.imageK : null;
            if (layoutCampaigns != null) {
                layoutCampaigns.setOnClickListener(null);
            }
        }

        int visibility3 = (capabilities.samples.canView && getVapt().getFeatures().samples) ? View.VISIBLE : View.GONE;
        ScreenBinding binding5 = this.binding;
        View layoutSamples = binding5 != null ? binding5.listView : null;
        if (layoutSamples != null) {
            layoutSamples.setVisibility(visibility3);
        }

        if (visibility3 == View.VISIBLE) {
            ScreenBinding binding6 = this.binding;
            layoutSamples = binding6 != null ? binding6.listView : null;
            if (layoutSamples != null) {
                layoutSamples.setOnClickListener(new ActionsClickListener(this, 12));
            }
        } else {
            ScreenBinding binding6 = this.binding;
            layoutSamples = binding6 != null ? binding6.listView : null;
            if (layoutSamples != null) {
                layoutSamples.setOnClickListener(null);
            }
        }

        // The social tile counts as available if any one of the three URLs is non-null. A null
        // settings object counts as no links.
        ImportantLinks links = getVapt().settings;
        boolean hasSocialLinks = (links != null && links.facebookUrl != null)
                || (links != null && links.instagramUrl != null)
                || (links != null && links.youtubeUrl != null);

        ScreenBinding binding7 = this.binding;
        View layoutSocial = binding7 != null ? binding7.scrollContainer : null;
        // When links exist, only the listener is set and the visibility from the layout is left as
        // it is; when none exist, the tile is hidden.
        if (hasSocialLinks) {
            if (layoutSocial != null) {
                layoutSocial.setOnClickListener(new ActionsClickListener(this, 13));
            }
        } else if (layoutSocial != null) {
            layoutSocial.setVisibility(View.GONE);
        }

        ScreenBinding binding9 = this.binding;
        // The labelT slot is cast to LinearLayout; its children are treated as rows.
        LinearLayout shortcutsLayout = binding9 != null ? (LinearLayout) binding9.labelT : null;

        if (shortcutsLayout != null) {
            // find the last visible row of the list
            View lastVisibleRow = null;
            // The loop keeps overwriting, so it ends on the last visible child in layout order.
            // For rows A visible, B gone, C visible, it picks C.
            for (Iterator iterator = ViewGroupKt.getChildren(shortcutsLayout).iterator(); iterator.hasNext();) {
                View rowView = (View) iterator.next();
                if (rowView.getVisibility() == View.VISIBLE) {
                    lastVisibleRow = rowView;
                }
            }

            // Runs after the link tiles above have been hidden, so the rows that count as visible
            // are the ones left after this call's own changes.
            if (lastVisibleRow != null) {
                // hide the last child of the last visible row
                ViewGroup rowGroup = lastVisibleRow instanceof ViewGroup ? (ViewGroup) lastVisibleRow : null;
                // lastOrNull yields null for a row with no children, and a row that is not a
                // ViewGroup is skipped, so in either case nothing is hidden.
                View parentView = rowGroup != null ? (View) SequencesKt.lastOrNull(ViewGroupKt.getChildren(rowGroup)) : null;
                if (parentView != null) {
                    parentView.setVisibility(View.GONE);
                }
            } else {
                // no visible rows: hide the whole section
                ScreenBinding binding10 = this.binding;
                // With every row gone, bottomPanelA is hidden instead.
                View parentView = binding10 != null ? binding10.bottomPanelA : null;
                if (parentView != null) {
                    parentView.setVisibility(View.GONE);
                }
            }
        }

        // Each of the following link tiles follows one rule: a non-null URL in settings attaches a
        // listener with its own index, and a null URL or null settings hides the tile.
        ImportantLinks vellalixTvLinks = getVapt().settings;
        if (vellalixTvLinks != null && vellalixTvLinks.tvAndroidUrl != null) {
            ScreenBinding binding11 = this.binding;
            layoutSocial = binding11 != null ? binding11.imageP : null;
            if (layoutSocial != null) {
                layoutSocial.setOnClickListener(new ActionsClickListener(this, 3));
            }
        } else {
            ScreenBinding binding12 = this.binding;
            layoutSocial = binding12 != null ? binding12.imageP : null;
            if (layoutSocial != null) {
                layoutSocial.setVisibility(View.GONE);
            }
        }

        ImportantLinks dmoAppLinks = getVapt().settings;
        if (dmoAppLinks != null && dmoAppLinks.dmoAppAndroidUrl != null) {
            ScreenBinding binding13 = this.binding;
            layoutSocial = binding13 != null ? binding13.labelM : null;
            if (layoutSocial != null) {
                layoutSocial.setOnClickListener(new ActionsClickListener(this, 4));
            }
        } else {
            ScreenBinding binding14 = this.binding;
            layoutSocial = binding14 != null ? binding14.labelM : null;
            if (layoutSocial != null) {
                layoutSocial.setVisibility(View.GONE);
            }
        }

        ImportantLinks challengeLinks = getVapt().settings;
        if (challengeLinks != null && challengeLinks.challenge != null) {
            ScreenBinding binding15 = this.binding;
            layoutSocial = binding15 != null ? binding15.labelL : null;
            if (layoutSocial != null) {
                layoutSocial.setOnClickListener(new ActionsClickListener(this, 5));
            }
        } else {
            ScreenBinding binding16 = this.binding;
            layoutSocial = binding16 != null ? binding16.labelL : null;
            if (layoutSocial != null) {
                layoutSocial.setVisibility(View.GONE);
            }
        }

        ImportantLinks vellalixGearLinks = getVapt().settings;
        if (vellalixGearLinks != null && vellalixGearLinks.gearUrl != null) {
            ScreenBinding binding17 = this.binding;
            layoutSocial = binding17 != null ? binding17.frameOverlay : null;
            if (layoutSocial != null) {
                layoutSocial.setOnClickListener(new ActionsClickListener(this, 6));
            }
        } else {
            ScreenBinding binding18 = this.binding;
            layoutSocial = binding18 != null ? binding18.frameOverlay : null;
            if (layoutSocial != null) {
                layoutSocial.setVisibility(View.GONE);
            }
        }

        ImportantLinks libraryLinks = getVapt().settings;
        if (libraryLinks != null && libraryLinks.library != null) {
            ScreenBinding binding19 = this.binding;
            layoutSocial = binding19 != null ? binding19.imageN : null;
            if (layoutSocial != null) {
                layoutSocial.setOnClickListener(new ActionsClickListener(this, 7));
            }
        } else {
            ScreenBinding binding20 = this.binding;
            layoutSocial = binding20 != null ? binding20.imageN : null;
            if (layoutSocial != null) {
                layoutSocial.setVisibility(View.GONE);
            }
        }

        ImportantLinks myWebsLinks = getVapt().settings;
        // Both branches attach a listener, so this tile is never hidden here; only the listener
        // index differs, 8 or 9.
        if (myWebsLinks != null && myWebsLinks.myWebsitesUrl != null) {
            ScreenBinding binding21 = this.binding;
            layoutSocial = binding21 != null ? binding21.labelS : null;
            if (layoutSocial != null) {
                layoutSocial.setOnClickListener(new ActionsClickListener(this, 8));
            }
        } else {
            // Without a websites page among the links, the tile opens the list of the user's sites.
            ScreenBinding binding22 = this.binding;
            layoutSocial = binding22 != null ? binding22.labelS : null;
            if (layoutSocial != null) {
                layoutSocial.setOnClickListener(new ActionsClickListener(this, 9));
            }
        }

        ScreenBinding binding23 = this.binding;
        // Same last-visible-row pass as above, applied to the labelU list, with bottomPanelB as
        // the fallback to hide.
        shortcutsLayout = binding23 != null ? (LinearLayout) binding23.labelU : null;

        if (shortcutsLayout != null) {
            // find the last visible row of the list
            View lastVisibleView = null;
            for (Iterator iterator = ViewGroupKt.getChildren(shortcutsLayout).iterator(); iterator.hasNext();) {
                View rowView2 = (View) iterator.next();
                if (rowView2.getVisibility() == View.VISIBLE) {
                    lastVisibleView = rowView2;
                }
            }

            if (lastVisibleView != null) {
                // hide the last child of the last visible row
                ViewGroup rowGroup = lastVisibleView instanceof ViewGroup ? (ViewGroup) lastVisibleView : null;
                View parentViewB = rowGroup != null ? (View) SequencesKt.lastOrNull(ViewGroupKt.getChildren(rowGroup)) : null;
                if (parentViewB != null) {
                    parentViewB.setVisibility(View.GONE);
                }
            } else {
                // no visible rows: hide the whole section
                ScreenBinding binding11 = this.binding;
                View parentViewB = binding11 != null ? binding11.bottomPanelB : null;
                if (parentViewB != null) {
                    parentViewB.setVisibility(View.GONE);
                }
            }
        }

        CapabilitiesAudiences audiences = capabilities.audiences;
        // The section is shown when at least one of its four inner tiles would be. When it is
        // hidden, the inner tiles keep whatever visibility and listeners they had before.
        int visibility5 = (capabilities.campaigns.canManage && getVapt().getFeatures().campaigns)
                || (capabilities.tordeLix.canManage && getVapt().getFeatures().tordeLix)
                || (audiences.canManage && getVapt().getFeatures().audiences)
                || (audiences.canView && getVapt().getFeatures().audiences)
                || (capabilities.ampStories.canManage && getVapt().getFeatures().ampStories) ? View.VISIBLE : View.GONE;

        // For example, if only audiences.canView and features.audiences are true, leftPanel shows,
        // and inside it only the editField tile becomes visible.
        ScreenBinding binding24 = this.binding;
        View leftPanel = binding24 != null ? binding24.leftPanel : null;
        if (leftPanel != null) {
            leftPanel.setVisibility(visibility5);
        }

        // The inner tiles repeat the per-tile tests from visibility5, so each one shows exactly
        // when its own term in that condition holds.
        if (visibility5 == View.VISIBLE) {
            int visibility6 = (capabilities.campaigns.canManage && getVapt().getFeatures().campaigns) ? View.VISIBLE : View.GONE;
            ScreenBinding binding25 = this.binding;
            View contentLayout = binding25 != null ? binding25.contentLayout : null;
            if (contentLayout != null) {
                contentLayout.setVisibility(visibility6);
            }

            if (visibility6 == View.VISIBLE) {
                ScreenBinding binding26 = this.binding;
                contentLayout = binding26 != null ? binding26.contentLayout : null;
                if (contentLayout != null) {
                    contentLayout.setOnClickListener(new ActionsClickListener(this, 0));
                }
            } else {
                ScreenBinding binding26 = this.binding;
                contentLayout = binding26 != null ? binding26.contentLayout : null;
                if (contentLayout != null) {
                    contentLayout.setOnClickListener(null);
                }
            }

            int visibility7 = (capabilities.tordeLix.canManage && getVapt().getFeatures().tordeLix) ? View.VISIBLE : View.GONE;
            ScreenBinding binding27 = this.binding;
            View rootLayout = binding27 != null ? binding27.rootLayout : null;
            if (rootLayout != null) {
                rootLayout.setVisibility(visibility7);
            }

            if (visibility7 == View.VISIBLE) {
                ScreenBinding binding28 = this.binding;
                rootLayout = binding28 != null ? binding28.rootLayout : null;
                if (rootLayout != null) {
                    rootLayout.setOnClickListener(new ActionsClickListener(this, 1));
                }
            } else {
                ScreenBinding binding28 = this.binding;
                rootLayout = binding28 != null ? binding28.rootLayout : null;
                if (rootLayout != null) {
                    rootLayout.setOnClickListener(null);
                }
            }

            // Either manage or view rights on audiences is enough to show this tile, and both
            // depend on the same audiences feature flag.
            int visibility8 = (capabilities.audiences.canManage && getVapt().getFeatures().audiences)
                    || (capabilities.audiences.canView && getVapt().getFeatures().audiences)
                    ? View.VISIBLE : View.GONE;

            ScreenBinding binding29 = this.binding;
            View editField = binding29 != null ? binding29.editField : null;
            if (editField != null) {
                editField.setVisibility(visibility8);
            }

            if (visibility8 != View.VISIBLE) {
                ScreenBinding binding30 = this.binding;
                editField = binding30 != null ? binding30.editField : null;
                if (editField != null) {
                    editField.setOnClickListener(null);
                }
            } else {
                ScreenBinding binding30 = this.binding;
                editField = binding30 != null ? binding30.editField : null;
                if (editField != null) {
                    editField.setOnClickListener(new ActionsClickListener(this, 2));
                }
            }

            // The stories tile has no slot in the binding, so it is looked up under the root.
            int visibility9 = (capabilities.ampStories.canManage && getVapt().getFeatures().ampStories) ? View.VISIBLE : View.GONE;
            // Uses binding24, read before the inner tiles, so if the view was torn down in
            // between, this still searches under the old root.
            View stories = binding24 != null ? binding24.iconOne.findViewById(R.id.layoutAdStories) : null;
            if (stories != null) {
                stories.setVisibility(visibility9);
                stories.setOnClickListener(visibility9 == View.VISIBLE ? new ActionsClickListener(this, 14) : null);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Sets the same color as onCreateView, undoing the one set in onResume while the screen is
        // not in the foreground.
        d_2.Y(requireActivity(), R.color.systemBackgroundNewStyleBackground);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Forces the lazy value so that its one-time work runs on the first start and is skipped
        // on later starts.
        deferredInit.getValue();

        ActionsFragmentViewModel viewModel = getViewModel();
        // Capabilities already held for the ViewModel's VaptSyncService are pushed into the
        // LiveData right away. A null result leaves the current value unchanged.
        Capabilities capabilities = ActivityUtils.getCapabilities(viewModel.vapt);

        if (capabilities != null) {
            // postValue delivers on the main thread later, not during this call, so observers see
            // the value after onStart returns.
            viewModel.capabilities.postValue(capabilities);
        }
    }

    @Subscribe
    public final void onCapabilities(Capabilities capabilities) {
        Intrinsics.checkNotNullParameter(capabilities, "capabilities");
        getViewModel().capabilities.postValue(capabilities);
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding releases the views while the fragment itself may live on; the null
        // checks in bindActions and onCreateView depend on this.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindActions();
        Analytics.getInstance().trackScreen("actions");
    }
}
