/*
 * Zero-argument action on a user profile screen that reloads the shown user's profile and logs an
 * analytics event. The kind decides which event is logged and where its Context comes from. invoke
 * runs updateFollowState for every kind and returns Unit.
 */
package app.profile;

import android.content.Context;

import com.vellalix.ui.user.UserProfileFragment;

import hc.Analytics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import app.datamodels.UserProfile;

import um.AppContextHolder;

import kotlin.Unit;

public final class FollowToggleAction extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final UserProfileFragment fragment;
    public final UserProfile user;

    public FollowToggleAction(UserProfileFragment fragment, UserProfile user, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.user = user;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0:
                updateFollowState();
            return unit;
            default:
                updateFollowState();
            return unit;
        }
    }

    public final void updateFollowState() {
        int i = this.kind;
        UserProfile user = this.user;
        UserProfileFragment fragment = this.fragment;

        // Any nonzero kind logs the set event, and only when fragment.D() returns a non-null
        // Context.
        if (i != 0) {
            int defaultValue = UserProfileFragment.DEFAULT_VALUE;

            fragment.getViewModel().loadProfile(user.profileId);

            Context context = fragment.D();
            if (context != null) {
                Analytics.logEvent(context, "User/Followup Set");
            }

        } else {
            int defaultValue = UserProfileFragment.DEFAULT_VALUE;

            fragment.getViewModel().loadProfile(user.profileId);

            // A null referrerState value, read after loadProfile is called, gives the deleted
            // event. Any non-null value gives the changed event.
            String str = fragment.getViewModel().referrerState.getValue() == null ? "User/Followup Deleted" : "User/Followup Changed";

            Context c = AppContextHolder.context;
            if (c == null) {
                // AppContextHolder.context must be set before kind 0 runs. Otherwise this throws
                // and no event is logged.
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }

            Analytics.logEvent(c, str);
        }
    }
}
