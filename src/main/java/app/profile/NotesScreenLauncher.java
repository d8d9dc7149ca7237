/*
 * Coroutine body that, when run in a scope, starts two child coroutines for a UserNotesFragment: a
 * NotesLoadingObserver first, then a NotesDataLoader. create builds a fresh instance for the same
 * fragment and stores the scope it receives. invokeSuspend later reads that stored scope, so
 * create has to run before invokeSuspend, which is the order invoke follows.
 */
package app.profile;

import com.vellalix.ui.user.UserNotesFragment;

import app.vellalix.codec.AbstractDecoder;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class NotesScreenLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserNotesFragment fragment;
    /**
     * Set only by create. It is the scope both child coroutines are started in.
     */
    public Object scope;

    public NotesScreenLauncher(UserNotesFragment userNotesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = userNotesFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotesScreenLauncher notesScreenLauncher = (NotesScreenLauncher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend runs on the new instance rather than on this one, because only the new
        // instance holds the scope.
        notesScreenLauncher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotesScreenLauncher notesScreenLauncher = new NotesScreenLauncher(this.fragment, continuation);
        notesScreenLauncher.scope = obj;
        return notesScreenLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before either child is started.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        UserNotesFragment userNotesFragment = this.fragment;
        // Both children share the received scope and the same fragment, and the loading observer
        // is launched before the data loader.
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new NotesLoadingObserver(userNotesFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new NotesDataLoader(userNotesFragment, null), 3);
        return Unit.INSTANCE;
    }
}
