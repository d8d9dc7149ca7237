/*
 * Coroutine body that, when run in a scope, passes FetchWebsitesJob, FetchWebsitesStateJob and
 * FilterWebsitesJob for MyWebsitesFragment to AbstractDecoder.createCoroutineWithDefaults in that
 * same scope. It returns Unit without waiting for any of them. create builds a fresh instance that
 * holds the fragment and stores the scope. invoke runs create and then invokeSuspend, so the scope
 * field is set whenever the body reads it.
 */
package app.async;

import app.vellalix.codec.AbstractDecoder;
import kotlin.ResultKt;
import com.vellalix.ui.fragments.MyWebsitesFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class MyWebsitesLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; an instance built by the constructor alone has a null scope.
     */
    public Object scope;
    public final MyWebsitesFragment fragment;

    public MyWebsitesLoadCoroutine(MyWebsitesFragment myWebsitesFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = myWebsitesFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MyWebsitesLoadCoroutine myWebsitesLoadCoroutine = new MyWebsitesLoadCoroutine(this.fragment, continuation);
        myWebsitesLoadCoroutine.scope = obj;
        return myWebsitesLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MyWebsitesLoadCoroutine myWebsitesLoadCoroutine = (MyWebsitesLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        myWebsitesLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with an error, this rethrows it before any job is
        // requested.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The three jobs are requested one after another and none is awaited.
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new FetchWebsitesJob(this.fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new FetchWebsitesStateJob(this.fragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new FilterWebsitesJob(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
