/*
 * Suspend block that receives a coroutine scope through create and, when resumed, hands six
 * collector blocks built from the same PromotersFragment to
 * AbstractDecoder.createCoroutineWithDefaults$default in that scope, then completes. invoke makes
 * a fresh copy holding the scope in L$0 and runs invokeSuspend on it straight away. It returns
 * Unit whatever invokeSuspend returns.
 */
package community;

import kotlin.ResultKt;
import app.vellalix.codec.AbstractDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PromotersLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope given to create, read back in invokeSuspend, so invokeSuspend needs an instance
     * made by create.
     */
    public Object L$0;
    public final PromotersFragment this$0;

    public PromotersLoadCoroutine(PromotersFragment promotersFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = promotersFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PromotersLoadCoroutine promotersLoadCoroutine = (PromotersLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        promotersLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PromotersLoadCoroutine promotersLoadCoroutine = new PromotersLoadCoroutine(this.this$0, continuation);
        promotersLoadCoroutine.L$0 = value;
        return promotersLoadCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before anything is handed on.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        PromotersFragment promotersFragment = this.this$0;
        // Every call uses the same scope and the same other arguments; only the collector differs,
        // in the order listed.
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new PromotersFirstCollector(promotersFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new PromotersSecondCollector(promotersFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new PromotersThirdCollector(promotersFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new PromotersFourthCollector(promotersFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new PromotersFlowCollector(promotersFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults$default(coroutineScope, null, 0, new PromotersEventsCollector(promotersFragment, null), 3);
        return Unit.INSTANCE;
    }
}
