/*
 * Shows one user profile, chosen by the profileId navigation argument, inside a
 * SwipeRefreshLayout, and recolours the host activity's background and action bar while it is in
 * front. onCreate reads profileId and hands three tasks for it to the
 * UserProfileFragmentViewModel's scope, plus one launcher to the fragment's own lifecycle scope,
 * so loading begins before any view exists. onCreateView inflates the layout, requires each listed
 * child view to be present, keeps them in a ProfileBinding and wires pull-to-refresh and the row
 * click listeners. Which rows get listeners depends on whether the shown profile's id matches the
 * repository's current user. The binding exists only between onCreateView and onDestroyView, and
 * onResume and onPause swap the colours back and forth.
 */
package com.vellalix.ui.user;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellalix.R;

import analytics.Analytics;
import app.async.BaseFragment;
import app.binding.ProfileBinding;
import colors.ThemeColors;
import app.datamodels.UserProfile;
import androidx.appcompat.app.AppCompatActivity;
import app.vellalix.codec.z0_2;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import owners.ViewModelStoreSupplier;
import app.profile.CreationExtrasProvider;
import app.profile.ProfileMenuClickListener;
import profile.StatusSerializer;
import app.profile.UserProfileDataCoroutine;
import app.profile.UserProfileFragmentArgs;
import app.profile.UserProfileLifecycleLauncher;
import app.profile.UserProfileRequestTask;
import app.samples2.FragmentLazyProvider;
import results.ResultHandler;
import app.stories.ui.DefaultViewModelFactorySupplier;
import viewmodels.StoreProducer;
import androidx.appcompat.app.ActionBar;
import androidx.navigation.NavArgsLazy;
import kotlin.LazyThreadSafetyMode;

/**
 * Holds no profile data itself: loaded data lives in the view model's state holders and views live
 * in binding. The view model therefore outlasts a recreated view, while binding is rebuilt for
 * each new view.
 */
public final class UserProfileFragment extends BaseFragment {
    /**
     * Set near the end of onCreateView and cleared in onDestroyView, so it is null before the
     * first view is built and after each view is torn down; each read in this file copies it into
     * a local and checks that local for null before touching a view.
     */
    public ProfileBinding binding;
    /**
     * Resolves the UserProfileFragmentViewModel on the first getValue and hands back that same
     * instance afterwards; read it through getViewModel so the cast lives in one place.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Reads UserProfileFragmentArgs from the fragment's arguments when getValue is called;
     * onCreate takes profileId from it three times, once per task.
     */
    public final NavArgsLazy navArgs;
    /**
     * Registered in the constructor because androidx accepts result registrations only before the
     * fragment has been created; results delivered to it go to the ResultHandler passed in here.
     */
    public final ActivityResultLauncher activityResultLauncher;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Only builds lazy holders and registers the result launcher; nothing is resolved here,
     * because the fragment's arguments and view model store are not available while the object is
     * still being constructed.
     */
    public UserProfileFragment() {
        super(21);
        FragmentLazyProvider fragmentProvider = new FragmentLazyProvider(14, this);
        // The view model owner is resolved lazily without synchronization
        app.lazy.LazyViewModelHolder ownerLazy = z0_2.n1(LazyThreadSafetyMode.NONE, new ViewModelStoreSupplier(fragmentProvider, 7));
        // The store, extras and factory suppliers all receive the same ownerLazy, so all three
        // resolve against one owner; qm.r.M builds the ViewModelLazy from them and the view model
        // class.
        this.viewModelLazy = qm.r.M(this, Reflection.getOrCreateKotlinClass(UserProfileFragmentViewModel.class), new StoreProducer(ownerLazy, 5), new CreationExtrasProvider(ownerLazy, 1), new DefaultViewModelFactorySupplier(this, ownerLazy, 3));
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(UserProfileFragmentArgs.class), new FragmentLazyProvider(13, this));
        ActivityResultContracts.StartActivityForResult resultContract = new ActivityResultContracts.StartActivityForResult();
        this.activityResultLauncher = this.registerForActivityResult(resultContract, new ResultHandler(8));
    }

    /**
     * All data work is handed off here rather than in onCreateView, so it happens once per
     * fragment instance and not again each time the view is rebuilt, for example when returning
     * from the back stack.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = this.getActivity();
        // getActivity can return null, so the screen-view event is logged only when a host
        // activity is present; nothing else in onCreate depends on it.
        if (activity != null) {
            Analytics.logScreen(activity, "Profile Details");
        }

        // Uses the fragment's lifecycle scope, so this launcher's work is tied to the fragment's
        // lifecycle and ends with it, unlike the three tasks below that use the view model's
        // scope.
        z0_2.m1(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new UserProfileLifecycleLauncher(this, null), 3);
        // Each of the next three tasks re-reads the view model and profileId; both lazies return
        // the same view model and arguments each time, so all three act on one profile in one view
        // model.
        UserProfileFragmentViewModel viewModel = this.getViewModel();
        String profileId = ((UserProfileFragmentArgs)this.navArgs.getValue()).profileId;
        // Throws if the argument holds null, before any of the three tasks is handed off, so no
        // task ever receives a null id.
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        // First of three tasks on the view model's scope; that scope belongs to the view model
        // rather than to this fragment, and each new fragment instance hands the tasks over again
        // from its own onCreate.
        z0_2.m1(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new UserProfileDataCoroutine(viewModel, profileId, null), 3);
        viewModel = this.getViewModel();
        profileId = ((UserProfileFragmentArgs)this.navArgs.getValue()).profileId;
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        // Second task for the same id, built as a StatusSerializer with the view model and
        // profileId.
        z0_2.m1(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new StatusSerializer(viewModel, profileId, null), 3);
        viewModel = this.getViewModel();
        profileId = ((UserProfileFragmentArgs)this.navArgs.getValue()).profileId;
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        // Third task for the same id; the three are handed over in this order, one after another,
        // within this single onCreate call.
        z0_2.m1(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, 0, new UserProfileRequestTask(viewModel, profileId, null), 3);
    }

    /**
     * Builds the view tree and its binding in one pass: each required child is looked up in turn,
     * and the first one absent ends the chain and falls through to the throw at the bottom, so no
     * listener or colour is set on a partial layout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the container only supplies layout parameters; the
        // fragment manager adds the returned view to the container itself.
        View contentView = inflater.inflate(R.layout.user_profile_fragment, container, false);
        // missingId is updated before every lookup so that, when a lookup gives null, it still
        // holds the ID that failed; for example, if notes_layout is absent, missingId is
        // R.id.notes_layout when control reaches the throw.
        int missingId = R.id.contact_details_layout;
        // Each e_2.C result is null-checked before going on; a null result skips all remaining
        // lookups, the binding, the colours and every listener.
        RelativeLayout contactDetailsLayout = (RelativeLayout)com.bumptech.glide.e_2.C(contentView, R.id.contact_details_layout);
        if (contactDetailsLayout != null) {
            missingId = R.id.contact_icons_layout;
            RelativeLayout contactIconsLayout = (RelativeLayout)com.bumptech.glide.e_2.C(contentView, R.id.contact_icons_layout);
            if (contactIconsLayout != null) {
                missingId = R.id.email_icon_image_view;
                ImageView emailIcon = (ImageView)com.bumptech.glide.e_2.C(contentView, R.id.email_icon_image_view);
                if (emailIcon != null) {
                    missingId = R.id.engage_layout;
                    LinearLayout engageLayout = (LinearLayout)com.bumptech.glide.e_2.C(contentView, R.id.engage_layout);
                    if (engageLayout != null) {
                        missingId = R.id.facebook_icon_image_view;
                        ImageView facebookIcon = (ImageView)com.bumptech.glide.e_2.C(contentView, R.id.facebook_icon_image_view);
                        if (facebookIcon != null) {
                            missingId = R.id.follow_up_layout;
                            RelativeLayout followUpLayout = (RelativeLayout)com.bumptech.glide.e_2.C(contentView, R.id.follow_up_layout);
                            if (followUpLayout != null) {
                                missingId = R.id.fu_icon_image_view;
                                RelativeLayout fuIconLayout = (RelativeLayout)com.bumptech.glide.e_2.C(contentView, R.id.fu_icon_image_view);
                                if (fuIconLayout != null) {
                                    missingId = R.id.fu_text_view;
                                    TextView fuTextView = (TextView)com.bumptech.glide.e_2.C(contentView, R.id.fu_text_view);
                                    if (fuTextView != null) {
                                        missingId = R.id.icon_cart_image;
                                        ImageView iconImage = (ImageView)com.bumptech.glide.e_2.C(contentView, R.id.icon_cart_image);
                                        if (iconImage != null) {
                                            missingId = R.id.icon_contact_image;
                                            iconImage = (ImageView)com.bumptech.glide.e_2.C(contentView, R.id.icon_contact_image);
                                            if (iconImage != null) {
                                                missingId = R.id.icon_globe_image;
                                                iconImage = (ImageView)com.bumptech.glide.e_2.C(contentView, R.id.icon_globe_image);
                                                if (iconImage != null) {
                                                    missingId = R.id.image_view_warning_icon;
                                                    ImageView warningIcon = (ImageView)com.bumptech.glide.e_2.C(contentView, R.id.image_view_warning_icon);
                                                    if (warningIcon != null) {
                                                        missingId = R.id.instagram_icon_image_view;
                                                        ImageView instagramIcon = (ImageView)com.bumptech.glide.e_2.C(contentView, R.id.instagram_icon_image_view);
                                                        if (instagramIcon != null) {
                                                            missingId = R.id.notes_icon_image_view;
                                                            ImageView notesIcon = (ImageView)com.bumptech.glide.e_2.C(contentView, R.id.notes_icon_image_view);
                                                            if (notesIcon != null) {
                                                                missingId = R.id.notes_layout;
                                                                RelativeLayout notesLayout = (RelativeLayout)com.bumptech.glide.e_2.C(contentView, R.id.notes_layout);
                                                                if (notesLayout != null) {
                                                                    missingId = R.id.notes_text_view;
                                                                    TextView notesText = (TextView)com.bumptech.glide.e_2.C(contentView, R.id.notes_text_view);
                                                                    if (notesText != null) {
                                                                        missingId = R.id.order_history_layout;
                                                                        RelativeLayout orderHistoryLayout = (RelativeLayout)com.bumptech.glide.e_2.C(contentView, R.id.order_history_layout);
                                                                        if (orderHistoryLayout != null) {
                                                                            missingId = R.id.phone_icon_image_view;
                                                                            ImageView phoneIcon = (ImageView)com.bumptech.glide.e_2.C(contentView, R.id.phone_icon_image_view);
                                                                            if (phoneIcon != null) {
                                                                                missingId = R.id.pro_badge;
                                                                                TextView proBadge = (TextView)com.bumptech.glide.e_2.C(contentView, R.id.pro_badge);
                                                                                if (proBadge != null) {
                                                                                    missingId = R.id.referrer_avatar_image_view;
                                                                                    ShapeableImageView referrerAvatar = (ShapeableImageView)com.bumptech.glide.e_2.C(contentView, R.id.referrer_avatar_image_view);
                                                                                    if (referrerAvatar != null) {
                                                                                        missingId = R.id.referrer_chevron;
                                                                                        ImageView referrerChevron = (ImageView)com.bumptech.glide.e_2.C(contentView, R.id.referrer_chevron);
                                                                                        if (referrerChevron != null) {
                                                                                            missingId = R.id.referrer_name_layout;
                                                                                            RelativeLayout referrerNameLayout = (RelativeLayout)com.bumptech.glide.e_2.C(contentView, R.id.referrer_name_layout);
                                                                                            if (referrerNameLayout != null) {
                                                                                                missingId = R.id.referrer_name_text_view;
                                                                                                TextView referrerNameText = (TextView)com.bumptech.glide.e_2.C(contentView, R.id.referrer_name_text_view);
                                                                                                if (referrerNameText != null) {
                                                                                                    missingId = R.id.referrer_rank_text_view;
                                                                                                    TextView referrerRankText = (TextView)com.bumptech.glide.e_2.C(contentView, R.id.referrer_rank_text_view);
                                                                                                    if (referrerRankText != null) {
                                                                                                        // The inflated root itself is cast rather than
                                                                                                        // looked up, so the layout's top element must be a
                                                                                                        // SwipeRefreshLayout or this throws
                                                                                                        // ClassCastException; it has no missingId step of
                                                                                                        // its own.
                                                                                                        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)contentView;
                                                                                                        missingId = R.id.ripple_effect_layout;
                                                                                                        RelativeLayout rippleEffectLayout = (RelativeLayout)com.bumptech.glide.e_2.C(contentView, R.id.ripple_effect_layout);
                                                                                                        if (rippleEffectLayout != null) {
                                                                                                            missingId = R.id.tiktok_icon_image_view;
                                                                                                            ImageView tiktokIcon = (ImageView)com.bumptech.glide.e_2.C(contentView, R.id.tiktok_icon_image_view);
                                                                                                            if (tiktokIcon != null) {
                                                                                                                missingId = R.id.user_avatar_image_view;
                                                                                                                ShapeableImageView userAvatar = (ShapeableImageView)com.bumptech.glide.e_2.C(contentView, R.id.user_avatar_image_view);
                                                                                                                if (userAvatar != null) {
                                                                                                                    missingId = R.id.user_location_text;
                                                                                                                    TextView userLocationText = (TextView)com.bumptech.glide.e_2.C(contentView, R.id.user_location_text);
                                                                                                                    if (userLocationText != null) {
                                                                                                                        missingId = R.id.user_name_text_view;
                                                                                                                        TextView userNameText = (TextView)com.bumptech.glide.e_2.C(contentView, R.id.user_name_text_view);
                                                                                                                        if (userNameText != null) {
                                                                                                                            missingId = R.id.user_rank_location_text_view;
                                                                                                                            TextView userRankLocationText = (TextView)com.bumptech.glide.e_2.C(contentView, R.id.user_rank_location_text_view);
                                                                                                                            if (userRankLocationText != null) {
                                                                                                                                missingId = R.id.user_referrer_code;
                                                                                                                                TextView userReferrerCode = (TextView)com.bumptech.glide.e_2.C(contentView, R.id.user_referrer_code);
                                                                                                                                if (userReferrerCode != null) {
                                                                                                                                    // refreshLayout is passed twice, as the first
                                                                                                                                    // argument and again later in the list; every other
                                                                                                                                    // argument is a view that passed the null checks
                                                                                                                                    // above, so the binding never holds a null child.
                                                                                                                                    this.binding = new ProfileBinding(refreshLayout, contactDetailsLayout, contactIconsLayout, emailIcon, engageLayout, facebookIcon, followUpLayout, fuTextView, warningIcon, instagramIcon, notesLayout, orderHistoryLayout, phoneIcon, proBadge, referrerAvatar, referrerChevron, referrerNameLayout, referrerNameText, referrerRankText, refreshLayout, rippleEffectLayout, tiktokIcon, userAvatar, userLocationText, userNameText, userRankLocationText, userReferrerCode);
                                                                                                                                    // Applies the new-style background colour resource
                                                                                                                                    // to the activity while this view exists; onResume
                                                                                                                                    // applies the same pair again and onPause switches
                                                                                                                                    // both back to the first background colours.
                                                                                                                                    com.bumptech.glide.d_2.Y(this.requireActivity(), R.color.systemBackgroundNewStyleBackground);
                                                                                                                                    // Casts the host without checking its type, so a
                                                                                                                                    // host that is not an AppCompatActivity throws
                                                                                                                                    // ClassCastException here; onStart, by contrast,
                                                                                                                                    // checks the type first.
                                                                                                                                    ActionBar actionBar = ((AppCompatActivity)this.requireActivity()).getSupportActionBar();
                                                                                                                                    if (actionBar != null) {
                                                                                                                                        // ColorDrawable needs a resolved colour value rather
                                                                                                                                        // than a resource ID, hence the ThemeColors call
                                                                                                                                        // with the current context.
                                                                                                                                        actionBar.setBackgroundDrawable(new ColorDrawable(ThemeColors.newStyleBackgroundColor(this.requireContext())));
                                                                                                                                    }

                                                                                                                                    // Copies binding into a local before use, the
                                                                                                                                    // pattern repeated for each row below, so each use
                                                                                                                                    // checks one snapshot for null.
                                                                                                                                    ProfileBinding currentBinding = this.binding;
                                                                                                                                    if (currentBinding != null) {
                                                                                                                                        SwipeRefreshLayout swipeLayout = currentBinding.refreshLayout;
                                                                                                                                        if (swipeLayout != null) {
                                                                                                                                            // Both progress colours are the accent colour, each
                                                                                                                                            // taken from the root view's context, and the
                                                                                                                                            // spinner background matches the new-style
                                                                                                                                            // background given to the action bar.
                                                                                                                                            swipeLayout.setColorSchemeColors(ThemeColors.accentColor(swipeLayout.getRootView().getContext()), ThemeColors.accentColor(swipeLayout.getRootView().getContext()));
                                                                                                                                            swipeLayout.setProgressBackgroundColorSchemeColor(ThemeColors.newStyleBackgroundColor(swipeLayout.getRootView().getContext()));
                                                                                                                                            // The refresh listener receives this fragment; it is
                                                                                                                                            // attached to the view and so is dropped along with
                                                                                                                                            // the view hierarchy.
                                                                                                                                            swipeLayout.setOnRefreshListener(new com.google.firebase.messaging.d0_2(this, 23));
                                                                                                                                        }
                                                                                                                                    }

                                                                                                                                    // Own versus other profile is decided once, from
                                                                                                                                    // whatever profileState holds when the view is
                                                                                                                                    // built; the tasks handed off in onCreate may not
                                                                                                                                    // have published a profile yet, and this decision
                                                                                                                                    // runs only in onCreateView.
                                                                                                                                    UserProfile shownProfile = (UserProfile)this.getViewModel().profileState.getValue();
                                                                                                                                    // A null profileState value yields a null id here
                                                                                                                                    // instead of an exception.
                                                                                                                                    String shownProfileId = shownProfile != null ? shownProfile.profileId : null;
                                                                                                                                    // areEqual treats two nulls as equal, so with no
                                                                                                                                    // shown profile and no repository user the view is
                                                                                                                                    // set up as one's own; with no shown profile but a
                                                                                                                                    // repository user whose id is u1, the ids compared
                                                                                                                                    // are null and u1 and the other-profile branch runs.
                                                                                                                                    UserProfile currentProfile = this.getViewModel().repository.userProfile;
                                                                                                                                    // On one's own profile the engage and ripple sections are hidden
                                                                                                                                    if (Intrinsics.areEqual(shownProfileId, currentProfile != null ? currentProfile.profileId : null)) {
                                                                                                                                        ProfileBinding ownBinding = this.binding;
                                                                                                                                        LinearLayout engage;
                                                                                                                                        if (ownBinding != null) {
                                                                                                                                            engage = ownBinding.engageLayout;
                                                                                                                                        } else {
                                                                                                                                            engage = null;
                                                                                                                                        }

                                                                                                                                        if (engage != null) {
                                                                                                                                            // Visibility 8 is View.GONE, so the hidden section
                                                                                                                                            // also gives up its layout space instead of leaving
                                                                                                                                            // a blank gap.
                                                                                                                                            engage.setVisibility(8);
                                                                                                                                        }

                                                                                                                                        ownBinding = this.binding;
                                                                                                                                        RelativeLayout ripple;
                                                                                                                                        if (ownBinding != null) {
                                                                                                                                            ripple = ownBinding.rippleEffectLayout;
                                                                                                                                        } else {
                                                                                                                                            ripple = null;
                                                                                                                                        }

                                                                                                                                        if (ripple != null) {
                                                                                                                                            // Ripple is only hidden in this branch; no click
                                                                                                                                            // listener is set on it, unlike the other-profile
                                                                                                                                            // branch.
                                                                                                                                            ripple.setVisibility(8);
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        // Only on someone else's profile do the follow-up,
                                                                                                                                        // notes and ripple rows get listeners, built with 0,
                                                                                                                                        // 1 and 2; on one's own profile follow-up and notes
                                                                                                                                        // stay visible but get no listener here.
                                                                                                                                        ProfileBinding otherBinding = this.binding;
                                                                                                                                        RelativeLayout followUp;
                                                                                                                                        if (otherBinding != null) {
                                                                                                                                            followUp = otherBinding.followUpLayout;
                                                                                                                                        } else {
                                                                                                                                            followUp = null;
                                                                                                                                        }

                                                                                                                                        if (followUp != null) {
                                                                                                                                            followUp.setOnClickListener(new ProfileMenuClickListener(this, 0));
                                                                                                                                        }

                                                                                                                                        otherBinding = this.binding;
                                                                                                                                        RelativeLayout notes;
                                                                                                                                        if (otherBinding != null) {
                                                                                                                                            notes = otherBinding.notesLayout;
                                                                                                                                        } else {
                                                                                                                                            notes = null;
                                                                                                                                        }

                                                                                                                                        if (notes != null) {
                                                                                                                                            notes.setOnClickListener(new ProfileMenuClickListener(this, 1));
                                                                                                                                        }

                                                                                                                                        otherBinding = this.binding;
                                                                                                                                        RelativeLayout ripple;
                                                                                                                                        if (otherBinding != null) {
                                                                                                                                            ripple = otherBinding.rippleEffectLayout;
                                                                                                                                        } else {
                                                                                                                                            ripple = null;
                                                                                                                                        }

                                                                                                                                        if (ripple != null) {
                                                                                                                                            ripple.setOnClickListener(new ProfileMenuClickListener(this, 2));
                                                                                                                                        }
                                                                                                                                    }

                                                                                                                                    // Order history and contact details get listeners in
                                                                                                                                    // both branches, built with 3 and 4, so they respond
                                                                                                                                    // whether or not the profile is one's own.
                                                                                                                                    ProfileBinding listenerBinding = this.binding;
                                                                                                                                    RelativeLayout orderHistory;
                                                                                                                                    if (listenerBinding != null) {
                                                                                                                                        orderHistory = listenerBinding.orderHistoryLayout;
                                                                                                                                    } else {
                                                                                                                                        orderHistory = null;
                                                                                                                                    }

                                                                                                                                    if (orderHistory != null) {
                                                                                                                                        orderHistory.setOnClickListener(new ProfileMenuClickListener(this, 3));
                                                                                                                                    }

                                                                                                                                    listenerBinding = this.binding;
                                                                                                                                    RelativeLayout contactDetails;
                                                                                                                                    if (listenerBinding != null) {
                                                                                                                                        contactDetails = listenerBinding.contactDetailsLayout;
                                                                                                                                    } else {
                                                                                                                                        contactDetails = null;
                                                                                                                                    }

                                                                                                                                    // The broadcasts row after this one is found with
                                                                                                                                    // plain findViewById and no null check, so a layout
                                                                                                                                    // without broadcasts_layout fails there with a bare
                                                                                                                                    // NullPointerException rather than the Missing
                                                                                                                                    // required view message.
                                                                                                                                    if (contactDetails != null) {
                                                                                                                                        contactDetails.setOnClickListener(new ProfileMenuClickListener(this, 4));
                                                                                                                                    }
                                                                                                                                    // So do the profile's broadcasts (case 5), a row with no slot in the binding.
                                                                                                                                    contentView.findViewById(R.id.broadcasts_layout).setOnClickListener(new ProfileMenuClickListener(this, 5));

                                                                                                                                    // binding was assigned earlier in this same call, so
                                                                                                                                    // rootView here is the SwipeRefreshLayout inflated
                                                                                                                                    // above, returned as the fragment's view.
                                                                                                                                    ProfileBinding resultBinding = this.binding;
                                                                                                                                    SwipeRefreshLayout rootView;
                                                                                                                                    if (resultBinding != null) {
                                                                                                                                        rootView = resultBinding.rootView;
                                                                                                                                    } else {
                                                                                                                                        rootView = null;
                                                                                                                                    }

                                                                                                                                    return rootView;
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

        // Reached only when a lookup returned null; getResourceName turns the ID into its full
        // name, of the form package:id/notes_layout, so the message names the view the layout
        // lacks.
        String resourceName = contentView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Goes through viewModelLazy, so the first call creates or fetches the view model and later
     * calls return that same instance; onCreate and onCreateView each call it several times.
     */
    public final UserProfileFragmentViewModel getViewModel() {
        return (UserProfileFragmentViewModel)this.viewModelLazy.getValue();
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not kept reachable from the fragment,
     * which can outlive its view; binding then stays null until the next onCreateView.
     */
    @Override
    public final void onDestroyView() {
        // Marks the superclass callback as called
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Undoes the colours set in onCreateView and onResume, handing the activity the first
     * background colour resource and colouring the action bar to match whenever the fragment
     * leaves the foreground.
     */
    @Override
    public final void onPause() {
        super.onPause();
        com.bumptech.glide.d_2.Y(this.requireActivity(), R.color.systemBackgroundFirst);
        // Same unchecked cast as in onCreateView: a host that is not an AppCompatActivity throws
        // ClassCastException here.
        ActionBar actionBar = ((AppCompatActivity)this.requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(ThemeColors.firstBackgroundColor(this.requireContext())));
        }

    }

    /**
     * Reapplies the new-style colours each time the fragment returns to the foreground; onPause
     * replaced them, and onCreateView alone would cover only the first display of each view.
     */
    @Override
    public final void onResume() {
        super.onResume();
        com.bumptech.glide.d_2.Y(this.requireActivity(), R.color.systemBackgroundNewStyleBackground);
        ActionBar actionBar = ((AppCompatActivity)this.requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(new ColorDrawable(ThemeColors.newStyleBackgroundColor(this.requireContext())));
        }

    }

    /**
     * Clears the action bar title; unlike onPause and onResume it checks the host type, so a host
     * that is not an AppCompatActivity, or a null activity, is skipped rather than causing a
     * throw.
     */
    @Override
    public final void onStart() {
        super.onStart();
        Object activity = this.getActivity();
        AppCompatActivity hostActivity = null;
        if (activity instanceof AppCompatActivity) {
            hostActivity = (AppCompatActivity)activity;
        }

        ActionBar actionBar;
        if (hostActivity != null) {
            actionBar = hostActivity.getSupportActionBar();
        } else {
            actionBar = null;
        }

        if (actionBar != null) {
            // onStart runs before onResume, so the title is already cleared when onResume
            // reapplies the colours.
            actionBar.setTitle(null);
        }

    }
}
