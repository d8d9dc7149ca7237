/*
 * Click handler for actions tied to one UserProfile on the profile screen, with the mode choosing
 * the action. Mode 0 opens the profile destination again for this profile, and 1 shows a
 * two-option dialog. Modes 2 and 3 pass on the phone number or the email along with the fragment's
 * activity result launcher, and any other mode opens the profile's Facebook page. Each branch logs
 * an analytics event only while the fragment has a context. The profile is captured at
 * construction and is not reread at click time.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.vellalix.R;
import com.vellalix.ui.user.UserProfileFragment;

import app.datamodels.UserProfile;
import app.helpers.AppUtils;
import app.media.DialogUtils;
import app.ui.lambda.TaskLambda;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

public final class ProfileActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 each have their own branch. The value 4, set by the two-argument constructor,
     * and any other value reach the Facebook branch.
     */
    public final int mode;
    public final UserProfileFragment fragment;
    public final UserProfile userProfile;

    public ProfileActionClickListener(UserProfileFragment userProfileFragment, UserProfile userProfile, int i) {
        this.mode = i;
        this.fragment = userProfileFragment;
        this.userProfile = userProfile;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        UserProfile userProfile = this.userProfile;
        UserProfileFragment userProfileFragment = this.fragment;
        switch (mode) {
            case 0:
                {
                    int defaultValue = UserProfileFragment.DEFAULT_VALUE;
                    // Fails fast with an exception if the fragment or the profile captured at
                    // construction is null, and the other branches do the same.
                    Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                    Intrinsics.checkNotNullParameter(userProfile, "$userProfile");
                    NavController navController = NavHostFragment.findNavController(userProfileFragment);
                    String profileId = userProfile.profileId;
                    Intrinsics.checkNotNullParameter(profileId, "profileId");
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("profileId", profileId);
                    // Uses the screen's self action, so the profile destination is opened again
                    // with this profile's id as its profileId argument.
                    navController.navigate(R.id.action_userProfileFragment_self, bundle, null);
                    Context context = userProfileFragment.getContext();
                    if (context != null) {
                        // Logged only when the fragment still has a context after the navigation
                        // call.
                        Analytics.logEvent(context, "User/Refferer");
                    }
                    return;
                }
            case 1:
                {
                    int defaultValue = UserProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                    Intrinsics.checkNotNullParameter(userProfile, "$userProfile");
                    Context context = userProfileFragment.getContext();
                    if (context != null) {
                        Analytics.logEvent(context, "User/Referrer Code");
                    }
                    // Each option pairs a label string with its icon resource. The TaskLambda
                    // below receives the fragment and the captured profile to act on the chosen
                    // option.
                    Pair[] options = {new Pair(userProfileFragment.getString(R.string.copyReferrerCode), R.drawable.material_icon_content_copy),
                            new Pair(userProfileFragment.getString(R.string.referrerWebsite), R.drawable.material_icon_open_in_browser)};
                    Context context1 = userProfileFragment.getContext();
                    if (context1 != null) {
                        // The dialog needs a context; without one, the click does nothing beyond
                        // the logging above.
                        DialogUtils.showOptionsDialog(context1, options, new TaskLambda(22, userProfileFragment, userProfile));
                    }
                    return;
                }
            case 2:
                {
                    int defaultValue = UserProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                    Intrinsics.checkNotNullParameter(userProfile, "$userProfile");
                    Context context = userProfileFragment.getContext();
                    if (context != null) {
                        Analytics.logEvent(context, "User/Phone");
                    }
                    ActivityResultLauncher launcher = userProfileFragment.activityResultLauncher;
                    // The launcher is read from the fragment at click time rather than captured at
                    // construction. The phone number is passed exactly as stored on the profile.
                    com.bumptech.glide.c_2.p0(userProfileFragment, userProfile.phoneNumber, launcher);
                    return;
                }
            case 3:
                {
                    int defaultValue = UserProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                    Intrinsics.checkNotNullParameter(userProfile, "$userProfile");
                    Context context = userProfileFragment.getContext();
                    if (context != null) {
                        Analytics.logEvent(context, "User/Email");
                    }
                    ActivityResultLauncher launcher = userProfileFragment.activityResultLauncher;
                    // Same flow as the phone branch, with the profile's email in place of the
                    // number.
                    com.bumptech.glide.c_2.D(userProfileFragment, userProfile.email, launcher);
                    return;
                }
            default:
                {
                    int defaultValue = UserProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(userProfile, "$userProfile");
                    Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                    // The stored Facebook value is converted to a handle once, and that handle is
                    // used by both the app link and the web fallback.
                    String handle = AppUtils.toHandle(userProfile.facebook);
                    // Try the Facebook app first, fall back to the browser
                    try {
                        // The app link wraps the web page address, so when the Facebook app
                        // handles it, the same page opens as in the fallback.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/" + handle));
                        Context context = userProfileFragment.getContext();
                        if (context != null) {
                            Analytics.logEvent(context, "User/Facebook");
                        }
                        // If no activity can handle the intent, startActivity throws and the catch
                        // below opens the page in the browser instead. By then the analytics event
                        // has already been logged.
                        userProfileFragment.startActivity(intent);
                    } catch (Exception e) {
                        // The clicked view's context is used here. It is still available when the
                        // fragment is detached, which is also a case where startActivity on the
                        // fragment throws and ends up in this block.
                        Context context2 = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                        DialogUtils.openUrl(context2, "https://www.facebook.com/" + handle + "/");
                    }
                    return;
                }
        }
    }

    /**
     * Shortcut for the Facebook action. Its parameters come in the opposite order from the
     * three-argument constructor.
     */
    public ProfileActionClickListener(UserProfile userProfile, UserProfileFragment userProfileFragment) {
        this.mode = 4;
        this.userProfile = userProfile;
        this.fragment = userProfileFragment;
    }
}
