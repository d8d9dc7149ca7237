/*
 * Holds the profile screen's state in five q0_2 holders, each built by y_2.a with a starting
 * value: loading false, profile, user and referrer null, and contacts a new UserStatusResult. The
 * fragment reads profileState and repository.userProfile to tell one's own profile from another's.
 */
package com.vellalix.ui.user;

import androidx.lifecycle.ViewModel;

import app.config.VaptSyncService;
import app.datamodels.UserStatusResult;
import app.followups.FollowUp;
import kotlin.jvm.internal.Intrinsics;
import xm.q0_2;
import app.helpers.y_2;

public final class UserProfileFragmentViewModel extends ViewModel {
    public final VaptSyncService repository;
    public final q0_2 loadingState;
    public final q0_2 profileState;
    public final q0_2 userState;
    public final q0_2 referrerState;
    public final q0_2 contactsState;

    public UserProfileFragmentViewModel(VaptSyncService vapt) {
        super();
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.repository = vapt;
        this.loadingState = y_2.a(Boolean.FALSE);
        this.profileState = y_2.a(null);
        this.userState = y_2.a(null);
        this.referrerState = y_2.a(null);
        this.contactsState = y_2.a(new UserStatusResult());
    }

    // Publishes the follow-up data of the given profile
    public final void loadProfile(String profileId) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        // Fetches directly from the repository on the caller's thread, with no scope, then passes
        // the result to referrerState.k.
        FollowUp followUp = this.repository.getFollowup(profileId);
        this.referrerState.k(followUp);
    }
}
