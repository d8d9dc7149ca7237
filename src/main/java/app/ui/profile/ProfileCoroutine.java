/*
 * A Kotlin suspend lambda that, when run in a coroutine scope, starts four child coroutines, one
 * each for the fragment's user status, user profile, refresh state and error message observers,
 * and then completes. invoke builds a fresh instance through create, which records the receiving
 * scope, and then runs invokeSuspend on that instance.
 */
package app.ui.profile;

import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import launcher.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so it must run on an instance
     * made there, as invoke does.
     */
    public Object scope;
    public final ProfileFragment fragment;

    public ProfileCoroutine(ProfileFragment profileFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileCoroutine profileCoroutine = (ProfileCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        profileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares this one's fragment, so every run drives the same
        // ProfileFragment.
        ProfileCoroutine profileCoroutine = new ProfileCoroutine(this.fragment, continuation);
        profileCoroutine.scope = obj;
        return profileCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ProfileFragment fragment = this.fragment;
        /// Starts the fragment's state collectors in this scope.
        CoroutineLauncher.launch(coroutineScope, null, 0, new UserStatusObserver(fragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, 0, new UserProfileObserver(fragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, 0, new RefreshStateObserver(fragment, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, 0, new ErrorMessageObserver(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
