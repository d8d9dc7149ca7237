/*
 * Shows one campaign photo. T decodes the MediaContent JSON held in the navigation args and starts
 * PhotoAssetLifecycleCollector. U inflates and binds the layout and wires clicks on the download
 * layout, the delete layout (only when the args say it is deletable) and the back button. f0 loads
 * the original image with Glide, registers backCallback and hides the host action bar. W drops the
 * binding, removes backCallback and unregisters the download receiver. f0 dereferences
 * mediaContent and binding without null checks, so it needs T and U to have run first.
 */
package com.vellalix.ui.campaigns;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.n0_2;
import androidx.fragment.app.p1_2;
import androidx.lifecycle.ViewModelLazy;

import app.binding.MultiLayoutBinding;
import app.campaigns.CampaignAssetDownloader;
import app.campaigns.CampaignDetailsNavProvider;
import app.campaigns.PhotoAssetClickListener;
import app.campaigns.PhotoAssetLifecycleCollector;
import app.campaigns.PhotoAssetViewArgs;
import app.campaigns2.MediaContent;
import app.claims.SerializerHolder;
import app.media.DialogUtilsKt;
import async.Coroutines;
import app.ui.handlers.BaseFragment;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;
import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.Reflection;
import net.renvanix.ActivityUtils;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.Glide;
import com.vellalix.R;
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;
import com.vellalix.ui.widgets.TouchImageView;

import producers.StoreOwnerProducer;


import ui.HostActivity;

import kotlin.LazyThreadSafetyMode;
import lazy.LazyViewModelHolder;
import lazy.NavProviderSource;

import androidx.navigation.NavArgsLazy;

import viewmodels.FragmentViewModelUtil;

public final class PhotoAssetViewFragment extends BaseFragment {

    public static final int INITIAL_STATE = 0;

    /**
     * Read in T for the encoded media and in U for the deletable flag. It is resolved on the first
     * getValue.
     */
    public final NavArgsLazy navArgs;

    /**
     * When it is non-null, W unregisters its receiver from its activity.
     */
    public CampaignAssetDownloader downloadReceiver;

    /**
     * Set from the JSON in T and read in f0 for originalUrl.
     */
    public MediaContent mediaContent;

    public final n0_2 backCallback;

    /**
     * Set in U and set to null in W.
     */
    public MultiLayoutBinding binding;

    /**
     * Both view model lazies create their instance on the first getValue, not in this constructor.
     */
    public final ViewModelLazy viewModel;
    public final ViewModelLazy norneDorViewModel;

    public PhotoAssetViewFragment() {
        super(11);
        LazyViewModelHolder provider = new LazyViewModelHolder(new CampaignDetailsNavProvider(this, 0));

        // NorneDorViewModel gets its store, factory and creation extras through the provider built
        // from CampaignDetailsNavProvider, not through initializer.
        this.norneDorViewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NorneDorViewModel.class), new ViewModelStoreProducer(provider, 4), new ViewModelStoreProducer(provider, 5), new ViewModelCreationExtrasProducer(this, provider, 4));
        p1_2 initializer = new p1_2(22, this);

        // LazyThreadSafetyMode.NONE does no locking, so this lazy must only be read from one
        // thread.
        final NavProviderSource provider2 = Coroutines.createStrategy(LazyThreadSafetyMode.NONE,
            new StoreOwnerProducer(initializer, 9)
        );
        this.viewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhotoAssetViewFragmentViewModel.class), new ViewModelStoreProducer(provider2, 6), new ViewModelFactoryProducer(provider2, 4), new ViewModelCreationExtrasProducer(this, provider2, 5));
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PhotoAssetViewArgs.class), new p1_2(21, this));
        // W removes backCallback from the dispatcher, so this same instance must be the one
        // registered in f0.
        this.backCallback = new n0_2(this, 12);
    }

    @Override
    public final void T(Bundle bundle) {
        super.T(bundle);

        // decodeFromString throws when the string does not fit the MediaContent serializer, so T
        // fails rather than leave mediaContent null.
        this.mediaContent = (MediaContent) SerializerHolder.json.decodeFromString
            (MediaContent.Companion.serializer(), ((PhotoAssetViewArgs) this.navArgs.getValue()).mediaContent);

        // The collector is launched in this fragment's lifecycle scope. The null, 0 and 3
        // arguments are passed on to createCoroutineWithDefaults unchanged.
        Coroutines.createCoroutineWithDefaults(ActivityUtils.lifecycleScope(this), null, 0, new
                PhotoAssetLifecycleCollector(this), 3);
    }

    @Override
    public final View U(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayoutCompat deleteLayout = null;
        // Inflated with no parent and attachToRoot false. The root is returned from U rather than
        // attached here.
        View view = E().inflate((int) R.layout.fragment_photo_asset_view, (ViewGroup) null, false);
        // i always holds the ID being looked up, so if any lookup below gives null, the exception
        // names that view.
        int i = R.id.back_button;
        ImageButton imageButton = (ImageButton) com.bumptech.glide.e_2.C(view, i);
        if (imageButton != null) {
            i = R.id.delete_layout;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) com.bumptech.glide.e_2.C(view, i);
            if (linearLayoutCompat != null) {
                i = R.id.download_all_text;
                TextView textView = (TextView) com.bumptech.glide.e_2.C(view, i);
                if (textView != null) {
                    i = R.id.download_done_image_view;
                    ImageView imageView = (ImageView) com.bumptech.glide.e_2.C(view, i);
                    if (imageView != null) {
                        i = R.id.download_image_view;
                        ImageView imageView2 = (ImageView) com.bumptech.glide.e_2.C(view, i);
                        if (imageView2 != null) {
                            i = R.id.download_layout;
                            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) com.bumptech.glide.e_2.C(view, i);
                            if (linearLayoutCompat2 != null) {
                                i = R.id.photo_asset;
                                TouchImageView touchImageView = (TouchImageView) com.bumptech.glide.e_2.C(view, i);
                                if (touchImageView != null) {
                                    i = R.id.progress_bar;
                                    ProgressBar progressBar = (ProgressBar) com.bumptech.glide.e_2.C(view, i);
                                    if (progressBar != null) {
                                        i = R.id.toolbar;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.e_2.C(view, i);
                                        if (constraintLayout != null) {
                                            // The binding is built only after all nine views have
                                            // been found.
                                            this.binding = new MultiLayoutBinding((LinearLayoutCompat) view, imageButton, linearLayoutCompat, textView, imageView, imageView2, linearLayoutCompat2, touchImageView, progressBar, constraintLayout);
                                            // Each PhotoAssetClickListener gets this fragment plus
                                            // a code: 0 here on the download layout, 1 on the
                                            // delete layout and 2 on the back button.
                                            linearLayoutCompat2.setOnClickListener(new PhotoAssetClickListener(this, 0));
                                            if (((PhotoAssetViewArgs) this.navArgs.getValue()).deletable) {
                                                MultiLayoutBinding campaignAssetViewBinding = this.binding;
                                                // The layout held in subtitleText only gets a click
                                                // listener when the args mark the asset deletable.
                                                if (campaignAssetViewBinding != null && (linearLayoutCompat = (LinearLayoutCompat) campaignAssetViewBinding.subtitleText) != null) {
                                                    linearLayoutCompat.setOnClickListener(new PhotoAssetClickListener(this, 1));
                                                }
                                            }
                                            else {
                                                MultiLayoutBinding campaignAssetViewBinding2 = this.binding;
                                                if (campaignAssetViewBinding2 != null) {
                                                    deleteLayout = (LinearLayoutCompat) campaignAssetViewBinding2.subtitleText;
                                                }
                                                if (deleteLayout != null) {
                                                    // 8 is View.GONE, so a non-deletable asset shows no
                                                    // delete layout and takes up no space.
                                                    deleteLayout.setVisibility(8);
                                                }
                                            }
                                            MultiLayoutBinding campaignAssetViewBinding3 = this.binding;
                                            if (campaignAssetViewBinding3 != null) {
                                                ImageButton imageButton2 = (ImageButton) campaignAssetViewBinding3.actionButton;
                                                if (imageButton2 != null) {
                                                    imageButton2.setOnClickListener(new PhotoAssetClickListener(this, 2));
                                                }
                                            }
                                            MultiLayoutBinding campaignAssetViewBinding4 = this.binding;
                                            // binding was assigned above, so this returns its root
                                            // layout.
                                            return campaignAssetViewBinding4 != null ? (LinearLayoutCompat) campaignAssetViewBinding4.rootLayout : null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. getResourceName turns the ID in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void f0(View view) {
        com.bumptech.glide.RequestManager requestManager = Glide.with(this);
        MediaContent mediaContentData = this.mediaContent;
        // The placeholder drawable shows until the image loads, and the image then cross-fades in.
        com.bumptech.glide.RequestBuilder request = requestManager.load(DialogUtilsKt.toFileOrUrl(mediaContentData.originalUrl))
            .placeholder((int) R.drawable.image_placeholder).transition(DrawableTransitionOptions.withCrossFade());
        MultiLayoutBinding binding2 = this.binding;
        // binding is used without a null check, so f0 must run after U and before W.
        request.into((TouchImageView) binding2.iconImage);
        // The same backCallback instance is added here and removed in W.
        j0().getOnBackPressedDispatcher().addCallback(J(), this.backCallback);
        // The cast throws ClassCastException unless j0 returns a HostActivity. The action bar is
        // hidden only when a controller exists.
        ActionBar controller = ((HostActivity) j0()).getBaseController();
        if (controller != null) {
            controller.hide();
        }
    }

    @Override
    public final void W() {
        l0 = true;
        // Dropping the binding lets the views be collected after W.
        this.binding = null;
        this.backCallback.remove();

        CampaignAssetDownloader downloadReceiver2 = this.downloadReceiver;
        if (downloadReceiver2 != null) {
            // Any Throwable from unregisterReceiver is swallowed, so W always finishes, even when
            // the receiver was never registered.
            try {
                downloadReceiver2.activity.unregisterReceiver(downloadReceiver2.downloadReceiver);
            }
            catch (Throwable th) {
            }
        }
    }
}
