/*
 * Coroutine body that fills an AdBannerViewModel's text flows with descriptions derived from a
 * banner list and broadcast filter settings. create builds a fresh instance carrying the same
 * captured values, and invoke runs that instance's invokeSuspend with Unit. The body runs to
 * completion without suspending: it sets sending to true, writes six descriptions, then sets
 * sending back to false.
 */
package app.tordelix;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.vellalix.ui.tordelix.AdBannerViewModel;
import app.datamodels.BroadcastFilters;
import kotlin.jvm.functions.Function2;
import app.support2.BaseController;
import kotlin.Unit;

import java.util.List;

public final class UpdateTordeLixContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context $context;
    public final AdBannerViewModel $viewModel;
    public final List banners;
    public final BroadcastFilters settings;

    public UpdateTordeLixContinuation(AdBannerViewModel viewModel, List banners, BroadcastFilters settings, Context context
            , Continuation completion) {
        super(2, completion);
        this.$viewModel = viewModel;
        this.banners = banners;
        this.settings = settings;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateTordeLixContinuation) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateTordeLixContinuation(this.$viewModel, this.banners, settings, this.$context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result carries a failure, so nothing is written in that case.
        kotlin.ResultKt.throwOnFailure(result);
        AdBannerViewModel model = this.$viewModel;
        model.sending.setValue(true);
        // Content and target flow names differ: the filter name goes to imageUrl, account types to
        // body, branches to linkUrl, filters to startDate, ticket relations to endDate and regions
        // to title.
        String text = BaseController.findFilterName(this.banners, this.settings);
        model.imageUrl.setValue(text);
        text = BaseController.describeAccountTypes(this.banners, this.$context, this.settings);
        model.body.setValue(text);
        String description = BaseController.describeBranches(this.banners, this.$context, this.settings);
        model.linkUrl.setValue(description);
        description = BaseController.describeFilters(this.banners, this.$context, this.settings);
        model.startDate.setValue(description);
        description = BaseController.describeTicketRelations(this.banners, this.settings);
        model.endDate.setValue(description);
        description = BaseController.describeRegions(this.banners, this.$context, this.settings);
        model.title.setValue(description);
        // No try block surrounds the updates, so an exception from any BaseController call leaves
        // sending at true.
        model.sending.setValue(false);
        return Unit.INSTANCE;
    }
}
