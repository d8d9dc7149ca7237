/*
 * Coroutine body that starts collecting the photo asset fragment's load flow in the scope it is
 * created with. invoke makes a fresh instance bound to that scope through create and runs it once.
 * invokeSuspend launches a single child coroutine around PhotoAssetLoadCollector and returns Unit
 * immediately, leaving collection running in that scope.
 */
package app.campaigns;

import com.vellalix.ui.campaigns.PhotoAssetViewFragment;

import app.vellalix.codec.AbstractDecoder;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Launches the collector for observer flows
public final class PhotoAssetObserversLauncher extends SuspendLambda implements Function2<CoroutineScope, Continuation, Object> {
    public final PhotoAssetViewFragment fragment;
    public Object scope; // CoroutineScope

    public PhotoAssetObserversLauncher(PhotoAssetViewFragment photoAssetViewFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = photoAssetViewFragment;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((PhotoAssetObserversLauncher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhotoAssetObserversLauncher coroutine = new PhotoAssetObserversLauncher(this.fragment, continuation);
        // create is the only place that sets scope, which invokeSuspend later casts and passes to
        // the launch.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AbstractDecoder.createCoroutineWithDefaults((CoroutineScope) this.scope, null, 0, new PhotoAssetLoadCollector(this.fragment), 3);
        return Unit.INSTANCE;
    }
}
