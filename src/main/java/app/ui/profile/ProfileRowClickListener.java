/*
 * Handles taps on two profile rows tied to a specific UserProfile. Action 0 opens
 * UserProfileActivity in its order history view for that profile. Any other value, such as the 1
 * the collector passes for the referrer text, shows a two-option dialog for the referrer code.
 * Both branches first log an analytics event, only when the fragment has a context.
 */
package app.ui.profile;

import analytics.Analytics;

import app.datamodels.UserProfile;

import app.media.DialogUtilsKt;

import app.ui.lambda.TaskLambda;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.vellalix.R;
import com.vellalix.ui.UserProfileActivity;
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment;

import kotlin.Pair;

public final class ProfileRowClickListener implements View.OnClickListener {

    public final int action;
    public final ProfileFragment fragment;
    public final UserProfile userProfile;

    public ProfileRowClickListener(ProfileFragment fragment, UserProfile userProfile, int action) {
        this.action = action;
        this.fragment = fragment;
        this.userProfile = userProfile;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int flags = ProfileFragment.NO_FLAGS;
                Context context = fragment.getContext();
                if (context != null) {
                    Analytics.logEvent(context, "Profile/Order History");
                }
                Intent intent = new Intent(fragment.getContext(), UserProfileActivity.class);
                // Two extras are passed: the profile id under KeyUserProfileId and
                // isOrderHistoryOpened set to true, and the receiving activity must read the same
                // key strings.
                intent.putExtra("KeyUserProfileId", userProfile.profileId);
                intent.putExtra("isOrderHistoryOpened", true);
                fragment.startActivity(intent);
                break;
            }
            default: {
                int flags = ProfileFragment.NO_FLAGS;
                Context context = fragment.getContext();
                if (context != null) {
                    Analytics.logEvent(context, "User/Referrer Code");
                }
                // Each Pair couples an option label with its icon drawable resource.
                Pair[] options = {
                        new Pair(fragment.getString(R.string.copyReferrerCode), R.drawable.material_icon_content_copy),
                        new Pair(fragment.getString(R.string.referrerWebsite), R.drawable.material_icon_open_in_browser)};
                Context dialogContext = fragment.getContext();
                if (dialogContext != null) {
                    // The dialog is shown only with a live context, and TaskLambda is built with
                    // the fragment and this profile.
                    DialogUtilsKt.showOptionsDialog(dialogContext, options, new TaskLambda(20, fragment, userProfile));
                }
                break;
            }
        }
    }
}
