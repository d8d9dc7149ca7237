/*
 * Shows a help screen with contact rows and the user's referrer details. The constructor builds
 * lazy view-model wiring, and onCreate launches HelpCollector in the fragment's lifecycle scope
 * before any view exists. onCreateView checks each required view, builds a FooterBinding, attaches
 * click listeners and launches HelpLoader in the view model's scope. showReferrer fills the
 * referrer section from a UserProfile, using setTextOrPlaceholder for the fields that may be
 * blank. Because onDestroyView clears the binding, showReferrer does nothing until a new view
 * exists.
 */
package com.vellalix.ui.fragments;

import app.async.HelpClickListener;
import app.async.HelpContactClickListener;
import app.async.HelpCollector;
import app.async.HelpLoader;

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

import com.google.android.material.imageview.ShapeableImageView;

import app.vellalix.codec.AbstractDecoder;

import coroutines.AppContextHolder;

import net.renvanix.ActivityUtils;

import app.binding.FooterBinding;

import viewmodel.FragmentViewModelUtil;

import app.ui.handlers.BaseFragment;
import app.ui.handlers.ViewModelCreationExtrasProducer;
import app.ui.handlers.ViewModelFactoryProducer;
import app.ui.handlers.ViewModelStoreProducer;

import initializers.ViewModelInitializer;

import kotlin.LazyThreadSafetyMode;
import lazy.LazyValue;

import community.FragmentAccessor;

import kotlin.jvm.internal.Reflection;

import screentracking.ScreenTracker;

import app.config.VaptSyncService;
import app.datamodels.UserProfile;

import com.bumptech.glide.Glide;

import analytics.Analytics;

public final class HelpFragment extends BaseFragment {
    /**
     * Resolved on its first getValue(); in this class that happens in onCreateView.
     */
    public final ViewModelLazy<HelpFragmentViewModel> viewModel;
    public VaptSyncService vapt;
    /**
     * Non-null only between a successful onCreateView and onDestroyView, so every use below
     * null-checks it first.
     */
    public FooterBinding binding;

    public HelpFragment() {
        super(27);
        FragmentAccessor instantiate = new FragmentAccessor(29, this);
        // All three producers share this one LazyValue, and LazyThreadSafetyMode.NONE means no
        // locking, so it must be read from a single thread, as the fragment lifecycle callbacks
        // are.
        LazyValue instantiate2 = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(instantiate, 21));
        ViewModelStoreProducer instantiate3 = new ViewModelStoreProducer(instantiate2, 20);
        ViewModelCreationExtrasProducer instantiate4 = new ViewModelCreationExtrasProducer(instantiate2, 16);
        this.viewModel = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HelpFragmentViewModel.class), instantiate3, instantiate4,
                new ViewModelFactoryProducer(this, instantiate2, 18));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Started once per fragment instance, before any view is inflated, so whatever
        // HelpCollector does may happen while binding is still null.
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(this), null, 0,
                new HelpCollector(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Holds the id being checked; when a check fails it still holds that id, which the error
        // thrown after the nested checks names.
        int index;
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(com.vellalix.R.layout.fragment_help, viewGroup, false);
        index = com.vellalix.R.id.buttonBack;
        // Each required id is checked in turn, and the first null result skips every later check
        // and falls through to the NullPointerException at the end.
        ImageButton button = (ImageButton) com.bumptech.glide.e_2.C(view, index);
        if (button != null) {
            index = com.vellalix.R.id.customer_support_image_view;
            ImageView businessImage = (ImageView) com.bumptech.glide.e_2.C(view, index);
            if (businessImage != null) {
                index = com.vellalix.R.id.customer_support_text_view;
                TextView businessText = (TextView) com.bumptech.glide.e_2.C(view, index);
                if (businessText != null) {
                    index = com.vellalix.R.id.email_icon_image_view;
                    ImageView emailImage = (ImageView) com.bumptech.glide.e_2.C(view, index);
                    if (emailImage != null) {
                        index = com.vellalix.R.id.help_center_image_view;
                        ImageView helpCenterImage = (ImageView) com.bumptech.glide.e_2.C(view, index);
                        if (helpCenterImage != null) {
                            index = com.vellalix.R.id.help_center_text_view;
                            TextView helpCenterText = (TextView) com.bumptech.glide.e_2.C(view, index);
                            if (helpCenterText != null) {
                                index = com.vellalix.R.id.imageAvatar;
                                ShapeableImageView imageAvatar = (ShapeableImageView) com.bumptech.glide.e_2.C(view, index);
                                if (imageAvatar != null) {
                                    index = com.vellalix.R.id.layoutCustomerSupport;
                                    ConstraintLayout dividerC = (ConstraintLayout) com.bumptech.glide.e_2.C(view, index);
                                    if (dividerC != null) {
                                        index = com.vellalix.R.id.layoutEmail;
                                        ConstraintLayout dividerD = (ConstraintLayout) com.bumptech.glide.e_2.C(view, index);
                                        if (dividerD != null) {
                                            index = com.vellalix.R.id.layoutHelpCenter;
                                            ConstraintLayout actionStatusLabel = (ConstraintLayout) com.bumptech.glide.e_2.C(view, index);
                                            if (actionStatusLabel != null) {
                                                index = com.vellalix.R.id.layoutName;
                                                RelativeLayout contentTabs = (RelativeLayout) com.bumptech.glide.e_2.C(view, index);
                                                if (contentTabs != null) {
                                                    index = com.vellalix.R.id.layoutPhone;
                                                    ConstraintLayout mainGroup = (ConstraintLayout) com.bumptech.glide.e_2.C(view, index);
                                                    if (mainGroup != null) {
                                                        index = com.vellalix.R.id.phone_icon_image_view;
                                                        ImageView phoneIconImageView = (ImageView) com.bumptech.glide.e_2.C(view, index);
                                                        if (phoneIconImageView != null) {
                                                            index = com.vellalix.R.id.referrer_name_text_view;
                                                            TextView refNameTextView = (TextView) com.bumptech.glide.e_2.C(view, index);
                                                            if (refNameTextView != null) {
                                                                index = com.vellalix.R.id.referrer_rank_text_view;
                                                                TextView refRankTextView = (TextView) com.bumptech.glide.e_2.C(view, index);
                                                                if (refRankTextView != null) {
                                                                    index = com.vellalix.R.id.textEmail;
                                                                    TextView textEmail = (TextView) com.bumptech.glide.e_2.C(view, index);
                                                                    if (textEmail != null) {
                                                                        index = com.vellalix.R.id.textPhone;
                                                                        TextView textPhone = (TextView) com.bumptech.glide.e_2.C(view, index);
                                                                        if (textPhone != null) {
                                                                            index = com.vellalix.R.id.toolbar_settings;
                                                                            // toolbar_settings only has to be present; it is not
                                                                            // passed into the binding.
                                                                            if (((RelativeLayout) com.bumptech.glide.e_2.C(view, index)) != null) {
                                                                                // The inflated root is cast to LinearLayout, so the
                                                                                // layout's root must be one or this line throws
                                                                                // ClassCastException.
                                                                                this.binding = new FooterBinding((LinearLayout) view, button,
                                                                                        emailImage, helpCenterText, imageAvatar,
                                                                                        dividerC, dividerD, actionStatusLabel,
                                                                                        contentTabs, mainGroup, refNameTextView,
                                                                                        refRankTextView, textEmail, textPhone);
                                                                                // Each HelpClickListener gets this fragment and a
                                                                                // different int: 1 here, 2 and 3 below, and 0 in
                                                                                // showReferrer.
                                                                                button.setOnClickListener(new HelpClickListener(this, 1));
                                                                                FooterBinding binding3 = this.binding;
                                                                                View clickTarget;
                                                                                // The binding is read back from the field and
                                                                                // null-checked before each listener is attached,
                                                                                // even though it was just assigned.
                                                                                if (binding3 != null && (clickTarget = (ConstraintLayout) binding3.dividerC) != null) {
                                                                                    clickTarget.setOnClickListener(new HelpClickListener(this, 2));
                                                                                }

                                                                                binding3 = this.binding;
                                                                                if (binding3 != null && (clickTarget = binding3.container) != null) {
                                                                                    clickTarget.setOnClickListener(new HelpClickListener(this, 3));
                                                                                }
                                                                                // A new HelpLoader is launched on every
                                                                                // onCreateView, so each view recreation starts
                                                                                // another load in the view model's scope.
                                                                                HelpFragmentViewModel viewModel = (HelpFragmentViewModel) this.viewModel.getValue();
                                                                                AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(viewModel), null, 0,
                                                                                        new HelpLoader(viewModel, null), 3);
                                                                                binding3 = this.binding;
                                                                                return binding3 != null ? binding3.headerLayout : null;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example of the message: "Missing required view with ID: com.vellalix:id/buttonBack", since
        // getResourceName returns package:type/entry.
        String resourceName = view.getResources().getResourceName(index);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Clearing the binding drops references to the destroyed views.
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Null or empty text shows the not-shared string in the label colour; any other text is shown
     * as given in the brand colour. For example, "" gives the placeholder in label, while "x" is
     * shown as "x" in main_brand_color.
     */
    public final void setTextOrPlaceholder(TextView view, String text) {
        // The brand colour is the default and is swapped only on the placeholder branch.
        int i = com.vellalix.R.color.main_brand_color;
        if (text != null && text.length() > 0) {
            view.setText(text);
        } else {
            view.setText(getString(com.vellalix.R.string.ProfileScreen_notShared));
            i = com.vellalix.R.color.label;
        }
        view.setTextColor(AbstractDecoder.getAppColor(i));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // getContext() returns null when the fragment is not attached, and logging is then
        // skipped.
        Context context = getContext();
        if (context != null) {
            ScreenTracker.logScreen(context, "help");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Logs again on every view creation, not once per fragment.
        Analytics.getInstance().log("profile_help");
    }

    /**
     * Shows the referrer (sponsor) section: name, rank, avatar, and the email and phone rows, which
     * open their copy / send menus. A null referrer (none loaded yet, or no sponsor) leaves it hidden.
     */
    public final void showReferrer(UserProfile referrer) {
        // Read once into a local so the null check and every use below see the same binding.
        FooterBinding binding = this.binding;
        if (referrer == null || binding == null) {
            return;
        }
        // The container is looked up by id under headerLayout because the binding holds no field
        // for it.
        binding.headerLayout.findViewById(com.vellalix.R.id.referrer_container).setVisibility(View.VISIBLE);
        binding.titleText.setText(referrer.name);
        binding.subtitleText.setText(referrer.rank);
        // Email and phone may be blank and then show the placeholder, while name and rank are set
        // as given.
        setTextOrPlaceholder(binding.timeText, referrer.email);
        setTextOrPlaceholder(binding.valueText, referrer.phoneNumber);
        // Glide.with(this) ties the request to this fragment's lifecycle; the placeholder shows
        // while the picture loads and, with no error or fallback drawable set, also when picture
        // is null.
        Glide.with(this).load(referrer.picture).placeholder(com.vellalix.R.drawable.friend_avatar_placeholder)
                .into((ImageView) binding.dividerA);
        binding.toolbar.setOnClickListener(new HelpClickListener(this, 0));
        // Both contact listeners capture this referrer, so a later call with another profile
        // replaces them rather than adding to them.
        binding.dividerB.setOnClickListener(new HelpContactClickListener(referrer, this, 0));
        binding.dividerD.setOnClickListener(new HelpContactClickListener(referrer, this, 1));
    }

    /**
     * Final and set to 0 by the static initializer, so it is always 0.
     */
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
