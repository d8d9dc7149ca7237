/*
 * Starts the SearchFragment's two collector coroutines, CollectQueryCoroutine and
 * CollectErrorsCoroutine, by passing each to z0_2.m1 with the scope this coroutine runs in. D
 * builds a fresh instance through l and runs q at once with Unit. l keeps the scope argument,
 * which q needs.
 */
package app.feed.items;

import com.vellalix.ui.feedlist.newsfeed.CollectErrorsCoroutine;
import com.vellalix.ui.feedlist.newsfeed.CollectQueryCoroutine;
import com.vellalix.ui.feedlist.newsfeed.SearchFragment;

import app.vellalix.codec.z0_2;
import kotlin.Unit;

public final class SearchFragmentSetupCoroutine extends cm.h_2 implements jm.e_2 {
    public Object scope;
    public final SearchFragment fragment;

    public SearchFragmentSetupCoroutine(SearchFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        SearchFragmentSetupCoroutine coroutine = (SearchFragmentSetupCoroutine) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        SearchFragmentSetupCoroutine coroutine = new SearchFragmentSetupCoroutine(this.fragment, continuation);
        // q reads the scope from this field, so it must be set before q runs.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object q(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        SearchFragment fragment = this.fragment;
        // Query collection is handed over first, then errors; q returns Unit right after the two
        // calls.
        z0_2.m1(coroutineScope, null, 0, new CollectQueryCoroutine(fragment, null), 3);
        z0_2.m1(coroutineScope, null, 0, new CollectErrorsCoroutine(fragment, null), 3);
        return Unit.INSTANCE;
    }
}
