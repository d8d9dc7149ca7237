/*
 * Coroutine body that fills a RippleEffectFragmentViewModel for one profile id. It first publishes
 * the sync service's own user profile and the profile matching the id. It then publishes the
 * cached ripple effect read from the local database. Finally it launches RippleEffectLoadTask in
 * the view model's scope for the same id, so cached values are set before that task starts. A
 * lookup that finds nothing leaves the earlier value in place instead of clearing it.
 */
package app.profile;

import android.database.Cursor;

import app.datamodels.RippleEffect;
import app.datamodels.UserProfile;
import app.db.AppDatabase;
import app.claims.SerializerHolder;
import app.storage.RippleEffectDao;
import app.util3.AppUtils;
import app.vellalix.codec.AbstractDecoder;

import kotlin.jvm.internal.Intrinsics;

import com.vellalix.ui.user.RippleEffectFragmentViewModel;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.Json;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;

import kotlinx.serialization.KSerializer;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class RippleEffectLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RippleEffectFragmentViewModel model;
    public final String profileId;

    public RippleEffectLoader(RippleEffectFragmentViewModel rippleEffectFragmentViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.model = rippleEffectFragmentViewModel;
        this.profileId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RippleEffectLoader rippleEffectLoader = (RippleEffectLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        rippleEffectLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope passed in is not kept; the follow-up task runs in the view model's scope
        // instead.
        return new RippleEffectLoader(this.model, this.profileId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RippleEffect rippleEffect;
        ResultKt.throwOnFailure(obj);
        RippleEffectFragmentViewModel rippleEffectFragmentViewModel = this.model;
        // Set unconditionally, even to null when the sync service holds no user profile.
        rippleEffectFragmentViewModel.currentUser.setValue(rippleEffectFragmentViewModel.syncService.userProfile);
        String str = this.profileId;
        UserProfile userProfile = AppUtils.getProfileById(rippleEffectFragmentViewModel.syncService, str);
        // When the id matches no profile, selectedProfile keeps whatever value it had before.
        if (userProfile != null) {
            rippleEffectFragmentViewModel.selectedProfile.setValue(userProfile);
        }
        Intrinsics.checkNotNullParameter(rippleEffectFragmentViewModel.syncService, "<this>");
        RippleEffectDao dao = ((AppDatabase) rippleEffectFragmentViewModel.syncService.getVaptUserDatabase()).rippleEffectDao;
        dao.getClass();
        // The cached ripple effect of this profile is stored as JSON
        Cursor query = dao.databaseProvider.getDatabase().query("rippleEffect", new String[]{"json"}, "profileid = ?", new String[]{str}, null, null, null);
        try {
            if (query.moveToFirst()) {
                Json json = SerializerHolder.clientSerializer;
                KSerializer serializer = RippleEffect.Companion.serializer();
                String jsonString = query.getString(query.getColumnIndexOrThrow("json"));
                Intrinsics.checkNotNullExpressionValue(jsonString, "getString(...)");
                rippleEffect = (RippleEffect) json.decodeFromString(serializer, jsonString);
            } else {
                rippleEffect = null;
            }
        } catch (Throwable th) {
            query.close();
            throw th;
        }
        query.close();
        // An empty query result leaves the previous ripples value unchanged.
        if (rippleEffect != null) {
            rippleEffectFragmentViewModel.ripples.setValue(rippleEffect);
        }
        // Launched last, after the cached value is published, and in the view model's scope rather
        // than the scope this body received.
        AbstractDecoder.createCoroutineWithDefaults(ViewModelKt.getViewModelScope(rippleEffectFragmentViewModel), null, 0, new RippleEffectLoadTask(rippleEffectFragmentViewModel, str, null), 3);
        return Unit.INSTANCE;
    }
}
