/*
 * Builds the profile tab's binding by passing every view it receives straight to ProfileBinding,
 * adding no fields or behaviour of its own.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ProfileBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The profile tab's binding (layout fragment_profile): ProfileBinding's variant 1, which the
 * profile tab's collectors read.
 */
public final class FragmentProfileBinding extends ProfileBinding {

    /**
     * rootView is the swipe-to-refresh layout that encloses the tab; the other arguments are the
     * tab's rows, text views, avatar and shortcut lists.
     */
    public FragmentProfileBinding(SwipeRefreshLayout rootView, TextView appVersionText,
            ConstraintLayout cloudOfficeContainer, ConstraintLayout helpContainer,
            ConstraintLayout logoutContainer, ConstraintLayout orderHistoryContainer, TextView proBadge,
            ConstraintLayout resourceCenterContainer, ConstraintLayout rewardsContainer,
            ConstraintLayout settingsContainer, ConstraintLayout shopContainer,
            LinearLayout shortcutsLayout, LinearLayout shortcutsListLayout,
            ShapeableImageView userAvatarImageView, TextView userLocationText,
            TextView userNameTextView, TextView userRankLocationTextView, TextView userReferrerCode) {
        // The arguments go on in exactly the order they arrived. Many of them share a type
        // (ConstraintLayout, TextView), so reordering them would still compile but would bind the
        // wrong views.
        super(rootView, appVersionText, cloudOfficeContainer, helpContainer, logoutContainer,
                orderHistoryContainer, proBadge, resourceCenterContainer, rewardsContainer,
                settingsContainer, shopContainer, shortcutsLayout, shortcutsListLayout,
                userAvatarImageView, userLocationText, userNameTextView, userRankLocationTextView,
                userReferrerCode);
    }
}
