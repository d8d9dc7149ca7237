/*
 * Coroutine body that starts the details fragment's collectors. invoke makes a new instance
 * through create, which stores the given CoroutineScope in scope, and then runs invokeSuspend
 * directly with Unit. invokeSuspend starts seven child coroutines on that scope, each built with
 * the same fragment and a null continuation, and returns Unit after the last call without waiting
 * on any of them. The scope field is written only in create, so invokeSuspend relies on create
 * having run first.
 */
package app.tordelix;

import kotlin.coroutines.Continuation;
import app.vellalix.codec.AbstractDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class AdBannerScreenStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; it holds the CoroutineScope that every launch in invokeSuspend uses.
     */
    public Object scope;
    public final AdBannerDetailsFragment fragment;

    public AdBannerScreenStarter(AdBannerDetailsFragment adBannerDetailsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = adBannerDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the arguments here means a caller that passes something other than a
        // CoroutineScope and a Continuation fails at once.
        AdBannerScreenStarter adBannerScreenStarter = (AdBannerScreenStarter) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adBannerScreenStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdBannerScreenStarter adBannerScreenStarter = new AdBannerScreenStarter(this.fragment, continuation);
        // invokeSuspend reads this back, so the copy must receive the scope before it runs.
        adBannerScreenStarter.scope = obj;
        return adBannerScreenStarter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if called with null; invoke always passes Unit.
        Intrinsics.checkNotNull(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AdBannerDetailsFragment adBannerDetailsFragment = this.fragment;
        // The launch calls run in this order: the request collector first, then the six state
        // collectors.
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new CollectRequestCoroutine(adBannerDetailsFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new AdBannerFirstCollector(adBannerDetailsFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new AdBannerSecondCollector(adBannerDetailsFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new AdBannerThirdCollector(adBannerDetailsFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new AdBannerFourthCollector(adBannerDetailsFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new AdBannerFifthCollector(adBannerDetailsFragment, null), 3);
        AbstractDecoder.createCoroutineWithDefaults(coroutineScope, null, 0, new AdBannerSixthCollector(adBannerDetailsFragment, null), 3);
        return Unit.INSTANCE;
    }
}
