/*
 * Coroutine body that hands three collector jobs for a CommunitySeeAllCardsFragment to jc.z0_2.m1,
 * in the scope it is started with. l makes a fresh instance bound to the given scope, D builds one
 * that way and runs its q, and q issues the three calls.
 */
package community;

import com.vellalix.ui.community.CommunitySeeAllCardsFragment;
import kotlin.Unit;

public final class CommunitySeeAllCardsLoader extends cm.h_2 implements jm.e_2 {
    public Object scope;
    public final CommunitySeeAllCardsFragment fragment;

    public CommunitySeeAllCardsLoader(CommunitySeeAllCardsFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object D(Object o, Object o1) {
        // D works on the new instance from l, so this instance's scope is never set or used here.
        CommunitySeeAllCardsLoader loader = (CommunitySeeAllCardsLoader) l((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        Unit unit = Unit.INSTANCE;
        loader.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object o, kotlin.coroutines.Continuation continuation) {
        CommunitySeeAllCardsLoader loader = new CommunitySeeAllCardsLoader(fragment, continuation);
        // q casts this field to CoroutineScope, so it must be set here before q runs.
        loader.scope = o;
        return loader;
    }

    // Starts the three fragment jobs side by side in the given scope.
    @Override
    public final Object q(Object o) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        CommunitySeeAllCardsFragment fragment = this.fragment;
        // The three calls follow one another with no wait between them, and q returns Unit right
        // after the last one.
        jc.z0_2.m1(coroutineScope, null, 0, new SeeAllCardsCollector(fragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new SeeAllCardsSuspendCollector(fragment, null), 3);
        jc.z0_2.m1(coroutineScope, null, 0, new SeeAllCardsStateCollector(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
