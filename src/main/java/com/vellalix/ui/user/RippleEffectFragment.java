/*
 * Shows a ripple header for a profile inside a swipe-to-refresh layout. The constructor wires a
 * lazily created view model and lazily read navigation args. onCreate launches
 * RippleEffectLifecycleLauncher on the lifecycle scope and sets the analytics screen name.
 * onCreateView inflates the layout, requires five child views and configures the refresh spinner.
 * onViewCreated starts RippleEffectLoader for the profileId argument. bindRippleHeader fills a
 * freshly inflated header row and swaps it into the binding's fourth slot.
 */
package com.vellalix.ui.user;

import app.async.BaseFragment;
import app.async.ClickHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FollowUpRowHolder;
import app.datamodels.Address;
import app.datamodels.UserProfile;
import app.vellalix.codec.AbstractDecoder;
import app.profile.RippleEffectFragmentArgs;
import app.profile.RippleEffectLifecycleLauncher;
import app.profile.RippleEffectLoader;
import app.samples2.FragmentLazyProvider;
import app.stories.ui.DefaultViewModelFactorySupplier;
import producers.ViewModelStoreSupplier;
import owners.ViewModelOwnerProducer;
import extras.ViewModelExtrasSupplier;
import kotlin.jvm.internal.Reflection;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;


import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.messaging.d0_2;
import com.vellalix.R;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import net.renvanix.ActivityUtils;

import concurrency.AppContextHolder;

import fragmentutil.FragmentViewModelUtil;

import androidx.core.content.ContextCompat;

import kotlin.LazyThreadSafetyMode;
import app.lazy.LazyViewModelHolder;

import androidx.navigation.NavArgsLazy;

public final class RippleEffectFragment extends BaseFragment {
    public static final int STABILITY;
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use null-checks it, so calls outside
     * that window leave the view alone.
     */
    public FollowUpRowHolder binding;
    public final ClickHandler retryAction;
    /**
     * Resolved on the first getViewModel() call, not in the constructor, since the owner's store
     * may not exist yet.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Read on the first getValue(), so the arguments must be present by then.
     */
    public final NavArgsLazy navArgs;

    /** Read by the ripple collectors; it has no other use. */
    public static final int INITIAL_VALUE = 0;

    static {
        STABILITY = 0;
    }

    public RippleEffectFragment() {
        super(19);
        FragmentLazyProvider ownerProvider = new FragmentLazyProvider(10, this);
        // LazyThreadSafetyMode.NONE means the owner lazy is unsynchronised and must only be
        // touched from one thread.
        LazyViewModelHolder owner = AbstractDecoder.createStrategy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProducer(ownerProvider, 5));
        // The store, creation extras and factory all come from the same owner lazy, so the view
        // model lives in that owner's store.
        this.viewModelLazy = FragmentViewModelUtil.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RippleEffectFragmentViewModel.class), new ViewModelStoreSupplier(owner, 3), new ViewModelExtrasSupplier(owner, 29),
                new DefaultViewModelFactorySupplier(this, owner, 1));
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(RippleEffectFragmentArgs.class), new FragmentLazyProvider(9, this));
        this.retryAction = new ClickHandler(this, 18);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Launched in onCreate, so it starts once per fragment instance rather than once per view.
        AbstractDecoder.createCoroutineWithDefaults(ActivityUtils.getLifecycleScope(this), null, 0, new RippleEffectLifecycleLauncher(this, null), 3);
        FragmentActivity activity = getActivity();
        // getActivity() is null when the fragment is detached, and then no screen name is set.
        if (activity != null) {
            Analytics.setScreenName(activity, "Ripple Effect");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.ripple_effect_fragment, container, false);
        // i always holds the id of the view being checked, so the exception at the end names the
        // one that was missing. For example, if the footer lookup returns null, i is
        // ripple_footer_layout and the message names that resource.
        int i = R.id.me_avatar_image;
        ShapeableImageView shapeableImageView = (ShapeableImageView) com.bumptech.glide.e_2.C(inflate, R.id.me_avatar_image);
        if (shapeableImageView != null) {
            i = R.id.me_name_text;
            TextView label = (TextView) com.bumptech.glide.e_2.C(inflate, R.id.me_name_text);
            if (label != null) {
                i = R.id.ripple_footer_layout;
                RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.e_2.C(inflate, R.id.ripple_footer_layout);
                if (relativeLayout != null) {
                    i = R.id.ripple_header_layout;
                    LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.e_2.C(inflate, R.id.ripple_header_layout);
                    if (linearLayout2 != null) {
                        i = R.id.ripple_scroll_layout;
                        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.e_2.C(inflate, R.id.ripple_scroll_layout);
                        if (linearLayout != null) {
                            // The root is cast without a check, so the layout's root must be a
                            // SwipeRefreshLayout or a ClassCastException follows.
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
                            this.binding = new FollowUpRowHolder(swipeRefreshLayout, shapeableImageView, label, relativeLayout, linearLayout2, linearLayout);
                            if (swipeRefreshLayout != null) {
                                // The same brand colour is given twice, so the spinner shows one
                                // colour rather than cycling between two.
                                swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.main_brand_color), ContextCompat.getColor(swipeRefreshLayout.getContext(), R.color.main_brand_color));
                                swipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.systemBackgroundSecond));
                                swipeRefreshLayout.setOnRefreshListener(new d0_2(this, 21));
                            }
                            FollowUpRowHolder followUpRowHolder2 = this.binding;
                            if (followUpRowHolder2 != null) {
                                return (SwipeRefreshLayout) followUpRowHolder2.sixth;
                            }
                            return null;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final RippleEffectFragmentViewModel getViewModel() {
        // The first call creates or fetches the view model through the suppliers set in the
        // constructor; later calls return the same instance.
        return (RippleEffectFragmentViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view hierarchy be collected while the fragment lives
        // on. Later header binds then find null and skip the container.
        this.binding = null;
    }

    public final void bindRippleHeader(Integer num, UserProfile userProfile) {
        // The row is inflated against binding.fourth only for layout params and is not attached
        // yet. It is added below, after the old children are removed.
        View inflate = getLayoutInflater().inflate(R.layout.row_ripple_header, (ViewGroup) (this.binding != null ? this.binding.fourth : null), false);
        ImageView avatarImg = (ImageView) inflate.findViewById(R.id.user_avatar_image);
        TextView levelLabel = (TextView) inflate.findViewById(R.id.user_level_text);
        TextView nameLabel = (TextView) inflate.findViewById(R.id.user_name_text);
        TextView userMembershipText = (TextView) inflate.findViewById(R.id.user_membership_text);
        TextView userRankText = (TextView) inflate.findViewById(R.id.user_rank_text);
        TextView userLocationText = (TextView) inflate.findViewById(R.id.user_location_text);
        // A null num leaves the level text as the layout defines it; 7 shows "7".
        if (num != null) {
            levelLabel.setText(String.valueOf(num.intValue()));
        }
        if (userProfile != null) {
            // The avatar is centre-cropped and requested at 200x200,
            // with a placeholder shown until it loads.
            Glide.with(this).load(userProfile.picture).apply(new RequestOptions().centerCrop().placeholder(R.drawable.friend_avatar_placeholder).override(200, 200)).into(avatarImg);
            nameLabel.setText(userProfile.name);
            userMembershipText.setText(userProfile.membershipStatus);
            userRankText.setText(userProfile.rank);
            Integer num2 = userProfile.rankRaw;
            // Ranks of 70 or above get purple text. A rank of 69 or a null rankRaw keeps the
            // layout colour. Each row is newly inflated, so lower ranks need no reset.
            if (num2 != null && num2.intValue() >= 70) {
                Context context = userRankText.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                userRankText.setTextColor(ContextCompat.getColor(context, R.color.systemPurple));
            }
            Address address = userProfile.address;
            // A missing address passes null to setText, which shows empty text.
            userLocationText.setText(address != null ? address.countryDisplay : null);
        } else {
            // With no profile, only the name gets the fallback string; avatar, level-independent
            // fields and location stay as inflated.
            nameLabel.setText(getString(R.string.RippleScreen_infoMissing));
        }
        FollowUpRowHolder followUpRowHolder = this.binding;
        LinearLayout linearLayout = followUpRowHolder != null ? (LinearLayout) followUpRowHolder.fourth : null;
        if (linearLayout != null) {
            // Clearing first keeps at most one header row in the container across repeated calls.
            linearLayout.removeAllViews();
        }
        FollowUpRowHolder followUpRowHolder2 = this.binding;
        LinearLayout linearLayout2 = followUpRowHolder2 != null ? (LinearLayout) followUpRowHolder2.fourth : null;
        if (linearLayout2 != null) {
            linearLayout2.addView(inflate);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The load starts in onViewCreated, so each new view, such as one recreated from the back
        // stack, triggers a fresh load for profileId. The check throws if profileId is null.
        RippleEffectFragmentViewModel viewModel = getViewModel();
        String str = ((RippleEffectFragmentArgs) this.navArgs.getValue()).profileId;
        Intrinsics.checkNotNullParameter(str, "profileId");
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(viewModel), null, 0, new RippleEffectLoader(viewModel, str, null), 3);
    }
}
