/*
 * Resume state for ScheduledCampaignViewModel.loadCampaigns, holding the value it resumed with and
 * a label word.
 */
package gh;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.vellalix.ui.campaigns.admin.list.viewmodels.ScheduledCampaignViewModel;

public final class ScheduledCampaignContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScheduledCampaignViewModel viewModel;

    public ScheduledCampaignContinuation(ScheduledCampaignViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    /**
     * Stores the value, sets label's sign bit while keeping its low bits, then calls loadCampaigns
     * again with reload false and itself as continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadCampaigns(false, this);
    }
}
