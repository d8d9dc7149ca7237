/*
 * Coroutine body that asks a UserProfileFragmentViewModel to load a profile, then looks up the
 * same id through AppUtils.getProfileById on the model's repository and publishes what it finds.
 * The profile found goes to profileState, and when its sponsor can also be found, the sponsor goes
 * to userState. invoke builds a fresh copy through create and runs it at once; nothing suspends.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.vellalix.ui.user.UserProfileFragmentViewModel;

import kotlin.jvm.functions.Function2;


import app.datamodels.UserProfile;

import app.util3.AppUtils;

import kotlinx.coroutines.CoroutineScope;

import app.config.VaptSyncService;

import kotlin.Unit;

public final class UserProfileDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserProfileFragmentViewModel viewModel;
    public final String profileId;

    public UserProfileDataCoroutine(UserProfileFragmentViewModel viewModel, String profileId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.profileId = profileId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserProfileDataCoroutine coroutine = (UserProfileDataCoroutine)create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Unlike the screen-load coroutines, no scope is kept, because the body never reads one.
        return new UserProfileDataCoroutine(viewModel, profileId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        UserProfileFragmentViewModel model = this.viewModel;
        String id = this.profileId;

        model.loadProfile(id);

        VaptSyncService repository = model.repository;
        // Looked up after loadProfile returns. A null result publishes nothing, neither the
        // profile nor the sponsor.
        UserProfile profile = AppUtils.getProfileById(repository, id);

        if (profile != null) {
            model.profileState.k(profile);

            // Also publish the sponsor's profile when it is known locally.
            String sponsorId = profile.sponsorId;
            // A profile without a sponsorId, or whose sponsor is not found, leaves userState
            // untouched.
            if (sponsorId != null) {
                UserProfile user = AppUtils.getProfileById(repository, sponsorId);

                if (user != null) {
                    model.userState.k(user);
                }
            }
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
