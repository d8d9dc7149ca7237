/*
 * Handles taps on the profile screen's menu entries using whatever profile the fragment's view
 * model holds at the moment of the tap. A listener created before the profile loads therefore
 * still acts on the loaded one. Most branches navigate with a Bundle carrying profileId. The
 * follow-up branch instead opens a dialog through AbstractDecoder, and the broadcasts branch
 * starts FeedMessagesActivity. All branches except 0 and 5 log an analytics event while the
 * fragment has a context.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vellalix.R;
import com.vellalix.ui.FeedMessagesActivity;
import com.vellalix.ui.user.UserProfileFragment;

import app.config.VaptSyncService;
import app.datamodels.UserProfile;
import app.followups.FollowUpType;
import app.vellalix.codec.AbstractDecoder;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Menu handler of the profile screen. Mode 0 is follow-up, 1 is notes, 2 is ripple effect, 3 is
 * order history, 5 is the profile's broadcasts, and any other mode is contact details. Every branch reads the profile from the
 * view model at click time and does nothing while the profile is unset.
 */
public final class ProfileMenuClickListener implements View.OnClickListener {
    public final UserProfileFragment fragment;
    public final int mode;

    public ProfileMenuClickListener(UserProfileFragment userProfileFragment, int i) {
        this.mode = i;
        this.fragment = userProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        UserProfileFragment userProfileFragment = this.fragment;
        // Holds a follow-up entry id only when the tapped view carries a Long tag; every other
        // branch leaves it null.
        Long l = null;
        switch (this.mode) {
            case 0:
                {
                    int defaultValue = UserProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                    UserProfile value = (UserProfile) userProfileFragment.getViewModel().profileState.getValue();
                    if (value != null) {
                        // The result is passed unchanged to whichever of the two dialogs opens
                        // below.
                        FollowUpType target = com.bumptech.glide.c_2.O(value);
                        Object tag;
                        if (view != null) {
                            tag = view.getTag();
                        } else {
                            tag = null;
                        }
                        // Example: a tag of 7L sets l to 7 and leads to the change or delete
                        // dialog. A tag of Integer 7 fails this instanceof check, leaves l null
                        // and opens the date picker for a new entry.
                        if (tag instanceof Long) {
                            l = (Long) tag;
                        }
                        // A Long tag on the view selects an existing entry, otherwise a new one is created
                        if (l != null) {
                            FragmentActivity activity = userProfileFragment.getActivity();
                            // Both dialogs need a hosting activity, so nothing is shown when the
                            // fragment is detached.
                            if (activity != null) {
                                VaptSyncService syncService = userProfileFragment.getViewModel().repository;
                                // FollowToggleAction with mode 0 is the callback for the change or
                                // delete dialog, and mode 1 below is the callback for a new entry.
                                // Both receive the same fragment and profile snapshot.
                                AbstractDecoder.showChangeDeleteDialog(l, activity, syncService, target, value.profileId, value.name, (kotlin.jvm.functions.Function0) new FollowToggleAction(userProfileFragment, value, 0));
                            }
                        } else {
                            FragmentActivity activity = userProfileFragment.getActivity();
                            if (activity != null) {
                                AbstractDecoder.showFollowUpDatePicker(activity, userProfileFragment.getViewModel().repository, value.profileId, value.name, null, target, (kotlin.jvm.functions.Function0) new FollowToggleAction(userProfileFragment, value, 1));
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    int defaultValue = UserProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                    Context context = userProfileFragment.getContext();
                    if (context != null) {
                        // Logged before the profile check, so a tap made before any profile is
                        // loaded is still counted.
                        Analytics.logEvent(context, "User/Notes");
                    }
                    UserProfile value = (UserProfile) userProfileFragment.getViewModel().profileState.getValue();
                    if (value != null) {
                        NavController navController = NavHostFragment.findNavController(userProfileFragment);
                        String userId = value.profileId;
                        // Unlike the ripple effect and contact details branches, a null profileId
                        // here fails this check with an exception instead of being skipped.
                        Intrinsics.checkNotNullParameter(userId, "profileId");
                        navController.getClass();
                        Bundle bundle = new Bundle();
                        bundle.putString("profileId", userId);
                        navController.navigate(R.id.action_userProfileFragment_to_userNotesFragment, bundle, null);
                    }
                    return;
                }
            case 2:
                {
                    int defaultValue = UserProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                    Context context2 = userProfileFragment.getContext();
                    if (context2 != null) {
                        Analytics.logEvent(context2, "User/Ripple Effect");
                    }
                    UserProfile value2 = (UserProfile) userProfileFragment.getViewModel().profileState.getValue();
                    if (value2 != null) {
                        str = value2.profileId;
                        // A profile without an id is skipped without navigating and without
                        // throwing.
                        if (str != null) {
                            NavController navController2 = NavHostFragment.findNavController(userProfileFragment);
                            navController2.getClass();
                            Bundle bundle = new Bundle();
                            bundle.putString("profileId", str);
                            navController2.navigate(R.id.action_userProfileFragment_to_rippleEffectFragment, bundle, null);
                        }
                    }
                    return;
                }
            case 3:
                {
                    int defaultValue = UserProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                    Context context3 = userProfileFragment.getContext();
                    if (context3 != null) {
                        Analytics.logEvent(context3, "User/Order History");
                    }
                    UserProfile value3 = (UserProfile) userProfileFragment.getViewModel().profileState.getValue();
                    if (value3 != null) {
                        NavController navController3 = NavHostFragment.findNavController(userProfileFragment);
                        String userId2 = value3.profileId;
                        // Same rule as the notes branch: a null id throws here instead of being
                        // skipped.
                        Intrinsics.checkNotNullParameter(userId2, "profileId");
                        navController3.getClass();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("profileId", userId2);
                        navController3.navigate(R.id.action_userProfileFragment_to_invoiceHistoryFragment, bundle2, null);
                    }
                    return;
                }
            case 5:
                {
                    // The profile's broadcasts, with the id, name and picture the feed screen shows.
                    UserProfile profile = (UserProfile) userProfileFragment.getViewModel().profileState.getValue();
                    if (profile != null) {
                        // The id, name and picture are put as extras exactly as the profile holds
                        // them, including null values.
                        userProfileFragment.startActivity(new Intent(userProfileFragment.requireContext(), FeedMessagesActivity.class)
                                .putExtra("key_profile_id", profile.profileId)
                                .putExtra("key_profile_name", profile.name)
                                .putExtra("key_profile_avatar", profile.picture));
                    }
                    return;
                }
            default:
                {
                    int defaultValue = UserProfileFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(userProfileFragment, "this$0");
                    Context context4 = userProfileFragment.getContext();
                    if (context4 != null) {
                        Analytics.logEvent(context4, "User/Contact Details");
                    }
                    UserProfile value4 = (UserProfile) userProfileFragment.getViewModel().profileState.getValue();
                    // Reading in two steps means that both a missing profile and a profile without
                    // an id end with no navigation.
                    if (value4 != null) {
                        str = value4.profileId;
                    } else {
                        str = null;
                    }
                    if (str != null) {
                        NavController navController4 = NavHostFragment.findNavController(userProfileFragment);
                        navController4.getClass();
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("profileId", str);
                        navController4.navigate(R.id.action_userProfileFragment_to_userContactDetailsFragment, bundle3, null);
                    }
                    return;
                }
        }
    }
}
