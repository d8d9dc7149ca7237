/*
 * Coroutine body run for the websites view model: it first publishes any websites result cached in
 * the user database, then starts a WebsitesLoader in the view model's scope. The cached step reads
 * stored API result 14, decodes its string with the client serializer into a WebsitesResult and
 * pushes it into userFlow. Any failure in that step is reported and skipped, so the loader still
 * starts. The body never suspends, so invoke runs it to completion directly.
 */
package app.async;

import app.claims.SerializerHolder;
import app.vellalix.codec.AbstractDecoder;
import app.datamodels.WebsitesResult;
import app.db.AppDatabase;
import app.results.ApiResult;
import com.vellalix.ui.fragments.MyWebsitesFragmentViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.AppContextHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import reporting.ErrorReporter;
import kotlin.ResultKt;

public final class MyWebsitesLoadCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MyWebsitesFragmentViewModel viewModel;

    public MyWebsitesLoadCoroutine2(MyWebsitesFragmentViewModel myWebsitesFragmentViewModel, Continuation<? super MyWebsitesLoadCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = myWebsitesFragmentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body synchronously,
        // returning Unit.
        MyWebsitesLoadCoroutine2 coroutine = (MyWebsitesLoadCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MyWebsitesLoadCoroutine2(this.viewModel, continuation);
    }

    // Publishes the cached websites result, then launches the websites loader.
    @Override
    public final Object invokeSuspend(Object obj) {
        MyWebsitesFragmentViewModel myWebsitesFragmentViewModel = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it was resumed with is a failure, as every suspend lambda body
        // must first do.
        ResultKt.throwOnFailure(obj);
        try {
            ApiResult apiResult = ((AppDatabase) myWebsitesFragmentViewModel.vapt.getVaptUserDatabase()).getApiResult(14);
            app.datamodels.WebsitesResult websitesResult = null;
            if (apiResult != null) {
                websitesResult = (WebsitesResult) SerializerHolder.clientSerializer.decodeFromString(WebsitesResult.Companion.serializer(), apiResult.result);
            }
            // With no cached entry, userFlow keeps its current value.
            if (websitesResult != null) {
                myWebsitesFragmentViewModel.userFlow.setValue(websitesResult);
            }
        } catch (Throwable e) {
            ErrorReporter.getInstance().recordException(e);
        }
        // Launched outside the try, so an error reading or decoding the cache never stops the
        // loader from running.
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.viewModelScope(myWebsitesFragmentViewModel), null, 0, new WebsitesLoader(myWebsitesFragmentViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
