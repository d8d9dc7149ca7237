/*
 * Collects the views of either profile layout into one set of final fields. What both layouts
 * share (badge, picture, name, subtitle, location, referrer code) is reached through the same
 * fields, and everything else through fields that are null in the other variant. Each of the two
 * constructors fixes variant, maps its own layout's views onto these names and assigns null to
 * every field of the other layout. Using a field from the other layout's group therefore throws
 * NullPointerException, so variant or null must be checked first.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding shared by two profile layouts; {@code variant} tells which one the views come from:
 * 0 user_profile_fragment (another user's profile, UserProfileFragment), 1 fragment_profile (the
 * profile tab, see databinding.FragmentProfileBinding). Fields that a layout lacks stay null.
 */
public class ProfileBinding implements ViewBinding {
    /**
     * Set to 0 or 1 by the constructor that ran and never changed after that; nothing else in the
     * binding records which layout it holds.
     */
    public final int variant;
    /**
     * The layout's top view in both variants, and what getRoot returns.
     */
    public final SwipeRefreshLayout rootView;
    /**
     * Variant 1 sets this to rootView itself; variant 0 stores whatever argument was passed for
     * it.
     */
    public final SwipeRefreshLayout refreshLayout;

    // Both layouts.
    public final TextView proBadge;
    /** Variant 0: the referrer's (sponsor's) picture; variant 1: the user's own picture. */
    public final ShapeableImageView profileImage;
    /**
     * The user's name in both variants, from userNameText or userNameTextView.
     */
    public final TextView nameText;
    /**
     * Filled from userRankLocationText in variant 0 and from userRankLocationTextView in variant
     * 1.
     */
    public final TextView subtitleText;
    public final TextView locationText;
    /**
     * From the userReferrerCode argument in both variants.
     */
    public final TextView referrerText;

    // Variant 0: user_profile_fragment.
    public final ShapeableImageView avatar;
    /**
     * Taken from the contactIconsLayout argument.
     */
    public final RelativeLayout contactContainer;
    public final ImageView phoneIcon;
    public final ImageView emailIcon;
    public final ImageView facebookIcon;
    public final ImageView instagramIcon;
    public final ImageView tiktokIcon;
    public final LinearLayout engageLayout;
    /** The follow-up row; its tag holds the follow-up time (Long) when one is set. */
    public final RelativeLayout followUpLayout;
    /**
     * Taken from the fuTextView argument.
     */
    public final TextView dateText;
    /**
     * Taken from the warningIcon argument.
     */
    public final ImageView statusView;
    public final RelativeLayout notesLayout;
    /**
     * Holds the referrerNameLayout argument under this name.
     */
    public final RelativeLayout connectButton;
    /**
     * Holds the referrerNameText argument.
     */
    public final TextView profileNameText;
    /**
     * Holds the referrerRankText argument.
     */
    public final TextView profileSubtitleText;
    /**
     * Holds referrerChevron, an ImageView, despite its container-like name.
     */
    public final ImageView actionContainer;
    /**
     * Variant 0's order history row is a RelativeLayout, so it is kept apart from variant 1's
     * orderHistoryContainer, which is a ConstraintLayout.
     */
    public final RelativeLayout orderHistoryLayout;
    public final RelativeLayout contactDetailsLayout;
    public final RelativeLayout rippleEffectLayout;

    // Variant 1: fragment_profile.
    public final TextView versionText;
    /**
     * This and the next three shortcut rows are ConstraintLayouts from fragment_profile, null in
     * variant 0.
     */
    public final ConstraintLayout cloudOfficeContainer;
    public final ConstraintLayout resourceCenterContainer;
    public final ConstraintLayout rewardsContainer;
    public final ConstraintLayout shopContainer;
    /** The shortcut rows (cloud office, resource center, rewards, shop), each ending with its divider. */
    public final LinearLayout menuContainer;
    /** The whole shortcuts section, hidden when no shortcut row is shown. */
    public final LinearLayout menuDivider;
    /**
     * Variant 1's order history entry; its variant 0 counterpart is orderHistoryLayout.
     */
    public final ConstraintLayout orderHistoryContainer;
    public final ConstraintLayout settingsContainer;
    public final ConstraintLayout helpContainer;
    public final ConstraintLayout logoutContainer;

    /** Variant 0, user_profile_fragment; the root is passed twice, as root and as refresh layout. */
    public ProfileBinding(SwipeRefreshLayout rootView, RelativeLayout contactDetailsLayout,
            RelativeLayout contactIconsLayout, ImageView emailIcon, LinearLayout engageLayout,
            ImageView facebookIcon, RelativeLayout followUpLayout, TextView fuTextView,
            ImageView warningIcon, ImageView instagramIcon, RelativeLayout notesLayout,
            RelativeLayout orderHistoryLayout, ImageView phoneIcon, TextView proBadge,
            ShapeableImageView referrerAvatar, ImageView referrerChevron,
            RelativeLayout referrerNameLayout, TextView referrerNameText, TextView referrerRankText,
            SwipeRefreshLayout refreshLayout, RelativeLayout rippleEffectLayout, ImageView tiktokIcon,
            ShapeableImageView userAvatar, TextView userLocationText, TextView userNameText,
            TextView userRankLocationText, TextView userReferrerCode) {
        // Every field is final, so Java requires each one to be assigned exactly once in this
        // constructor. That is why the fragment_profile fields get explicit nulls below.
        this.variant = 0;
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.proBadge = proBadge;
        // The referrer's avatar fills the shared picture field, and the user's own avatar goes to
        // avatar. In variant 1, profileImage holds the user's picture instead.
        this.profileImage = referrerAvatar;
        this.nameText = userNameText;
        this.subtitleText = userRankLocationText;
        this.locationText = userLocationText;
        this.referrerText = userReferrerCode;
        this.avatar = userAvatar;
        this.contactContainer = contactIconsLayout;
        this.phoneIcon = phoneIcon;
        this.emailIcon = emailIcon;
        this.facebookIcon = facebookIcon;
        this.instagramIcon = instagramIcon;
        this.tiktokIcon = tiktokIcon;
        this.engageLayout = engageLayout;
        this.followUpLayout = followUpLayout;
        this.dateText = fuTextView;
        this.statusView = warningIcon;
        this.notesLayout = notesLayout;
        // The referrer parameters (name layout, name, rank, chevron) are stored under the generic
        // names connectButton, profileNameText, profileSubtitleText and actionContainer.
        this.connectButton = referrerNameLayout;
        this.profileNameText = referrerNameText;
        this.profileSubtitleText = referrerRankText;
        this.actionContainer = referrerChevron;
        this.orderHistoryLayout = orderHistoryLayout;
        this.contactDetailsLayout = contactDetailsLayout;
        this.rippleEffectLayout = rippleEffectLayout;
        // From here on, every fragment_profile-only field is null in this variant.
        this.versionText = null;
        this.cloudOfficeContainer = null;
        this.resourceCenterContainer = null;
        this.rewardsContainer = null;
        this.shopContainer = null;
        this.menuContainer = null;
        this.menuDivider = null;
        this.orderHistoryContainer = null;
        this.settingsContainer = null;
        this.helpContainer = null;
        this.logoutContainer = null;
    }

    /** Variant 1, fragment_profile. */
    public ProfileBinding(SwipeRefreshLayout rootView, TextView appVersionText,
            ConstraintLayout cloudOfficeContainer, ConstraintLayout helpContainer,
            ConstraintLayout logoutContainer, ConstraintLayout orderHistoryContainer, TextView proBadge,
            ConstraintLayout resourceCenterContainer, ConstraintLayout rewardsContainer,
            ConstraintLayout settingsContainer, ConstraintLayout shopContainer,
            LinearLayout shortcutsLayout, LinearLayout shortcutsListLayout,
            ShapeableImageView userAvatarImageView, TextView userLocationText,
            TextView userNameTextView, TextView userRankLocationTextView, TextView userReferrerCode) {
        // The same final-field rule applies: variant 1 sets its own fields and assigns null to
        // every user_profile_fragment-only one.
        this.variant = 1;
        this.rootView = rootView;
        // fragment_profile passes no separate refresh view, so refreshLayout and rootView are the
        // same object here.
        this.refreshLayout = rootView;
        this.proBadge = proBadge;
        this.profileImage = userAvatarImageView;
        this.nameText = userNameTextView;
        this.subtitleText = userRankLocationTextView;
        this.locationText = userLocationText;
        this.referrerText = userReferrerCode;
        this.versionText = appVersionText;
        this.cloudOfficeContainer = cloudOfficeContainer;
        this.resourceCenterContainer = resourceCenterContainer;
        this.rewardsContainer = rewardsContainer;
        this.shopContainer = shopContainer;
        // shortcutsListLayout becomes menuContainer and shortcutsLayout becomes menuDivider; the
        // names cross over, so match by argument when changing either.
        this.menuContainer = shortcutsListLayout;
        this.menuDivider = shortcutsLayout;
        this.orderHistoryContainer = orderHistoryContainer;
        this.settingsContainer = settingsContainer;
        this.helpContainer = helpContainer;
        this.logoutContainer = logoutContainer;
        // From here on, every user_profile_fragment-only field is null in this variant.
        this.avatar = null;
        this.contactContainer = null;
        this.phoneIcon = null;
        this.emailIcon = null;
        this.facebookIcon = null;
        this.instagramIcon = null;
        this.tiktokIcon = null;
        this.engageLayout = null;
        this.followUpLayout = null;
        this.dateText = null;
        this.statusView = null;
        this.notesLayout = null;
        this.connectButton = null;
        this.profileNameText = null;
        this.profileSubtitleText = null;
        this.actionContainer = null;
        this.orderHistoryLayout = null;
        this.contactDetailsLayout = null;
        this.rippleEffectLayout = null;
    }

    /**
     * Returns rootView in both variants, typed only as View although both constructors take a
     * SwipeRefreshLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
