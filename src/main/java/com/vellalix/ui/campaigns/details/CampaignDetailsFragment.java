/*
 * Shows one campaign's media in a three-column grid under a title bar with back and download-all
 * controls, all inside a pull-to-refresh layout. The constructor creates the view-model lazy, the
 * media adapter and the navigation-argument lazy, and later calls share all three. U builds the
 * HeaderBinding, fills the title from the arguments, wires the listeners and starts loading the
 * campaign by its id. f0 then puts the adapter, a three-column GridLayoutManager and a spacing
 * decoration on the RecyclerView held in that binding. Photo taps open PhotoGalleryActivity on a
 * single URL, video taps play inline through one lazily created VideoPlayerHelper, and W drops the
 * binding so view code stops touching widgets.
 */
package com.vellalix.ui.campaigns.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.p1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.e_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.messaging.d0_2;
import com.vellalix.R;
import com.vellalix.ui.PhotoGalleryActivity;

import producers.StoreOwnerProducer;

import app.campaign.media.MediaAdapter;
import app.campaign.media.MediaClickListener;

import app.campaigns.GridSpacingDecoration;

import app.campaigns.details.CampaignDetailsClickListener;
import app.campaigns.details.CampaignDetailsFragmentArgs;
import app.campaigns.details.CampaignDetailsLifecycleCollector;
import app.campaigns.details.CampaignDetailsLoadCampaignJob;

import app.campaigns2.MediaContent;

import app.binding.FollowUpRowHolder;
import app.binding.HeaderBinding;


import coroutines.CoroutineUtils;

import app.player.VideoPlayerHelper;

import app.ui.handlers.BaseFragment;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;

import app.callbacks.DispatchLambda;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import net.renvanix.ActivityUtils;

import viewmodels.FragmentViewModelUtil;

import androidx.core.content.ContextCompat;

import scopes.AppContextHolder;

import kotlin.LazyThreadSafetyMode;
import lazyinit.LazyViewModelHolder;

import analytics.Analytics;

import tracking.ScreenTracker;

import androidx.navigation.NavArgsLazy;
import kotlin.collections.CollectionsKt;

public final class CampaignDetailsFragment extends BaseFragment implements MediaClickListener {
    public static final int DEFAULT_VALUE;
    /**
     * Non-null only between U assigning it and W clearing it; f0 and U's return path check it
     * before use, so view code run outside that window does nothing.
     */
    public HeaderBinding binding;
    /**
     * Created on the first video tap and never reset here, so every later tap reuses the same
     * helper and its callback.
     */
    public VideoPlayerHelper videoPlayerHelper;
    /**
     * Read through getViewModel; the first access gets CampaignDetailsViewModel from the store
     * that the shared owner lazy in the constructor provides.
     */
    public final ViewModelLazy viewModelLazy;
    public final MediaAdapter mediaAdapter;
    /**
     * Supplies campaignTitle for the title view and campaignId for the load job in U.
     */
    public final NavArgsLazy argsLazy;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Runs super.T first, then launches CampaignDetailsLifecycleCollector in the scope
     * ActivityUtils.lifecycleScope returns for this fragment.
     */
    @Override
    public final void T(Bundle bundle) {
        super.T(bundle);
        CoroutineUtils.launch(ActivityUtils.lifecycleScope(this), null, 0, new CampaignDetailsLifecycleCollector(this), 3);
    }

    @Override
    public final View U(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: viewGroup only supplies layout parameters, and the returned root
        // is attached by the caller.
        View inflate = layoutInflater.inflate(R.layout.campaign_details_fragment, viewGroup, false);
        // i is updated before each lookup so that, when a result is null, the exception at the end
        // names that view; for example, a missing progress_bar leaves i at R.id.progress_bar.
        int i = R.id.back_button;
        ImageButton imageButton = (ImageButton) e_2.C(inflate, R.id.back_button);
        if (imageButton != null) {
            i = R.id.campaign_title;
            TextView textView = (TextView) e_2.C(inflate, R.id.campaign_title);
            if (textView != null) {
                i = R.id.download_all_text;
                TextView textView2 = (TextView) e_2.C(inflate, R.id.download_all_text);
                if (textView2 != null) {
                    i = R.id.download_done_image_view;
                    ImageView imageView = (ImageView) e_2.C(inflate, R.id.download_done_image_view);
                    if (imageView != null) {
                        i = R.id.progress_bar;
                        ProgressBar progressBar = (ProgressBar) e_2.C(inflate, R.id.progress_bar);
                        if (progressBar != null) {
                            i = R.id.recycler_view;
                            RecyclerView recyclerView = (RecyclerView) e_2.C(inflate, R.id.recycler_view);
                            if (recyclerView != null) {
                                i = R.id.toolbar_settings;
                                ConstraintLayout constraintLayout = (ConstraintLayout) e_2.C(inflate, R.id.toolbar_settings);
                                if (constraintLayout != null) {
                                    // Reached only after all seven child views are found; the
                                    // layout's root itself is the SwipeRefreshLayout that the
                                    // binding wraps.
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                                    this.binding = new HeaderBinding(swipeRefreshLayout, imageButton, textView, textView2, imageView, progressBar, recyclerView, constraintLayout);
                                    textView.setText(((CampaignDetailsFragmentArgs) this.argsLazy.getValue()).campaignTitle);
                                    // The same color is passed twice, so the refresh spinner
                                    // cycles through a single blue.
                                    swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.systemBlue), ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.systemBlue));
                                    swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.systemBackgroundSecond));
                                    swipeRefreshLayout.setOnRefreshListener(new d0_2(this, 6));
                                    // The back button and the download-all text share
                                    // CampaignDetailsClickListener and are told apart by the
                                    // second argument, 0 or 1.
                                    imageButton.setOnClickListener(new CampaignDetailsClickListener(this, 0));
                                    textView2.setOnClickListener(new CampaignDetailsClickListener(this, 1));
                                    CampaignDetailsViewModel viewModel = getViewModel();
                                    String str = ((CampaignDetailsFragmentArgs) this.argsLazy.getValue()).campaignId;
                                    Intrinsics.checkNotNullParameter(str, "campaignId");
                                    // The load job starts on every view creation, with the id from
                                    // the arguments, in the scope taken from the view model rather
                                    // than the fragment's.
                                    CoroutineUtils.launch(AppContextHolder.viewModelScope(viewModel), null, 0, new CampaignDetailsLoadCampaignJob(viewModel, str), 3);
                                    HeaderBinding headerBinding2 = this.binding;
                                    if (headerBinding2 != null) {
                                        return (SwipeRefreshLayout) headerBinding2.rootView;
                                    }
                                    return null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the seven results above is null; getResourceName turns the id
        // held in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Drops the binding so this fragment no longer references the old view's widgets; f0 and other
     * binding checks skip their work until U runs again.
     */
    @Override
    public final void W() {
        this.l0 = true;
        this.binding = null;
    }

    /**
     * The first call creates the view model through the lazy, and later calls return that same
     * instance.
     */
    public final CampaignDetailsViewModel getViewModel() {
        return (CampaignDetailsViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The add and remove callbacks of MediaClickListener are left empty here; only media and video
     * taps react.
     */
    @Override
    public final void onAddClick() {
    }

    /**
     * Records the screen view as "Campaign Details", skipped when D() returns null.
     */
    @Override
    public final void b0() {
        this.l0 = true;
        Context contextD = D();
        if (contextD != null) {
            ScreenTracker.logScreen(contextD, "Campaign Details");
        }
    }

    @Override
    public final void d0() {
        this.l0 = true;
        // Registers the back-press handler for the view's lifecycle
        ComponentActivity activity = B();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                dispatcher.addCallback(J(), new n0_2(this, 14));
            }
        }
    }

    @Override
    public final void onRemoveClick(MediaContent mediaContent) {
    }

    /**
     * Does nothing without the binding from U; the adapter is the fragment-wide instance, so a
     * recreated view gets the same adapter back.
     */
    @Override
    public final void f0(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        HeaderBinding headerBinding = this.binding;
        if (headerBinding != null) {
            RecyclerView recyclerView = (RecyclerView) headerBinding.backButton;
            if (recyclerView != null) {
                recyclerView.setAdapter(this.mediaAdapter);
                k0();
                // A span count of 3 puts three items per row; for example, seven items fill rows
                // of 3, 3 and 1.
                recyclerView.setLayoutManager(new GridLayoutManager(k0(), 3));
                recyclerView.addItemDecoration(new GridSpacingDecoration(1));
            }
        }
    }

    /**
     * Sends a one-element URL list, so starting_position 0 always points at the tapped item;
     * photo_campaign is passed as true alongside it.
     */
    @Override
    public final void onMediaClick(MediaContent mediaContent) {
        Intent intent = new Intent(D(), PhotoGalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("starting_position", 0);
        bundle.putBoolean("photo_campaign", true);
        bundle.putStringArrayList("array_list", CollectionsKt.arrayListOf(new String[]{mediaContent.originalUrl}));
        intent.putExtras(bundle);
        Context contextD = D();
        if (contextD != null) {
            contextD.startActivity(intent);
        }
        // Logged even when D() returned null and no activity was started.
        Analytics.getInstance().log("Campaign/Asset");
    }

    /**
     * The holder's sixth, second and third fields give the player view, the play icon and the
     * photo image, which go to startInline together with the media's originalUrl.
     */
    @Override
    public final void onVideoClick(MediaContent mediaContent, FollowUpRowHolder followUpRowHolder) {
        if (this.videoPlayerHelper == null) {
            this.videoPlayerHelper = new VideoPlayerHelper(j0(), new DispatchLambda(this, 20));
        }
        VideoPlayerHelper videoPlayerHelper2 = this.videoPlayerHelper;
        if (videoPlayerHelper2 != null) {
            PlayerView styledPlayerView = (PlayerView) followUpRowHolder.sixth;
            Intrinsics.checkNotNullExpressionValue(styledPlayerView, "styledPlayerView");
            ImageView imgPlayVideo = (ImageView) followUpRowHolder.second;
            Intrinsics.checkNotNullExpressionValue(imgPlayVideo, "imgPlayVideo");
            ShapeableImageView photoMediaImageView = (ShapeableImageView) followUpRowHolder.third;
            Intrinsics.checkNotNullExpressionValue(photoMediaImageView, "photoMediaImageView");
            videoPlayerHelper2.startInline(styledPlayerView, imgPlayVideo, photoMediaImageView, mediaContent.originalUrl);
        }
        Analytics.getInstance().log("Campaign/Asset");
    }

    public CampaignDetailsFragment() {
        super(14);
        p1_2 ownerProducer = new p1_2(26, this);
        // One shared owner lazy backs the store, factory and extras producers
        LazyViewModelHolder owner = CoroutineUtils.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer(ownerProducer, 13));
        // The owner lazy above uses LazyThreadSafetyMode.NONE, which has no synchronization, so it
        // and this view-model lazy must be resolved from a single thread.
        this.viewModelLazy = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CampaignDetailsViewModel.class), new ViewModelStoreProducer(owner, 10), new ViewModelFactoryProducer(owner, 8), new ViewModelCreationExtrasProducer(this, owner, 9));
        // The adapter is built once per fragment instance, so it outlives individual views.
        // The details screen only shows the media: no add cell.
        this.mediaAdapter = new MediaAdapter(this, null, () -> Boolean.FALSE);
        // Like the view model, the arguments are only resolved on the first getValue.
        this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CampaignDetailsFragmentArgs.class), new p1_2(27, this));
    }
}
