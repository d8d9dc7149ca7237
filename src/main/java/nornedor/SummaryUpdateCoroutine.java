/*
 * Coroutine body that rebuilds six filter descriptions for the campaign from a list and the
 * broadcast filter settings, computing each through BaseController and handing it to its own state
 * in the view model. isDirty receives true before the six and false after them, bracketing the
 * update. q runs straight through without suspending; l builds a fresh instance for each new
 * continuation, and D chains l and then q.
 */
package nornedor;

import android.content.Context;

import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;
import app.datamodels.BroadcastFilters;
import app.support2.BaseController;

import java.util.List;
import kotlin.Unit;

public final class SummaryUpdateCoroutine extends cm.h_2 implements jm.e_2 {
    public final Context $context;
    /**
     * NorneDorCollector fills this with the campaign's message filter list.
     */
    public final List $languages;
    public final BroadcastFilters $settings;
    public final NorneDorViewModel $viewModel;

    public SummaryUpdateCoroutine(NorneDorViewModel norneDorViewModel, List list, BroadcastFilters broadcastfilters, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = norneDorViewModel;
        this.$languages = list;
        this.$settings = broadcastfilters;
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not kept; only the captured values carry over.
        return new SummaryUpdateCoroutine(this.$viewModel, this.$languages, this.$settings, this.$context, continuation);
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        return ((SummaryUpdateCoroutine) l((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).q(Unit.INSTANCE);
    }

    @Override
    public final Object q(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        NorneDorViewModel norneDorViewModel = this.$viewModel;
        List list = this.$languages;
        BroadcastFilters broadcastfilters = this.$settings;
        Context context = this.$context;
        // Nothing here catches, so if a BaseController call throws, isDirty never receives false.
        norneDorViewModel.isDirty.k(Boolean.TRUE);
        // findFilterName and describeTicketRelations use only the list and settings; the other
        // four also take the context.
        norneDorViewModel.coverState.k(BaseController.findFilterName(list, broadcastfilters));
        norneDorViewModel.thumbnailState.k(BaseController.describeAccountTypes(list, context, broadcastfilters));
        norneDorViewModel.videoState.k(BaseController.describeBranches(list, context, broadcastfilters));
        norneDorViewModel.errorState.k(BaseController.describeFilters(list, context, broadcastfilters));
        norneDorViewModel.draftState.k(BaseController.describeTicketRelations(list, broadcastfilters));
        norneDorViewModel.previewState.k(BaseController.describeRegions(list, context, broadcastfilters));
        norneDorViewModel.isDirty.k(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
