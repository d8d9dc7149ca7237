/*
 * Loads one user profile by id for the contact details view model and publishes it to
 * model.contactDetails. D builds a fresh instance through l and runs its body q. q first rethrows
 * a failed result and then fetches the profile with the model's api.
 */
package usercontact;

import cm.h_2;

import com.vellalix.ui.user.contactdetails.UserContactDetailsViewModel;


import app.datamodels.UserProfile;

import kotlin.coroutines.Continuation;


import jm.e_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

public final class ProfileLoadCoroutine extends h_2 implements e_2 {

    public final /* synthetic */ UserContactDetailsViewModel model;
    public final /* synthetic */ String profileId;

    public ProfileLoadCoroutine(UserContactDetailsViewModel viewModel, String profileId, Continuation completion) {
        super(2, completion);

        this.model = viewModel;
        this.profileId = profileId;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        return ((ProfileLoadCoroutine) l((CoroutineScope) obj, (Continuation) obj2)).q(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Object obj, Continuation completion) {
        return new ProfileLoadCoroutine(model, profileId, completion);
    }

    @Override
    public final Object q(Object result) {
        UserContactDetailsViewModel model = this.model;
        kotlin.ResultKt.throwOnFailure(result);
        // Any Throwable from the fetch or from setValue is caught and ignored, so after a failure
        // contactDetails keeps its previous value and the body still returns Unit.
        try {
            UserProfile profile = app.util3.AppUtils.getProfileById(model.api, profileId);
            model.contactDetails.setValue(profile);

        } catch (Throwable ex) {
        }
        return Unit.INSTANCE;
    }
}
