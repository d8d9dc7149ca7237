/*
 * Resume state for ExpiredCampaignViewModel.loadCampaigns, holding the value it resumed with and a
 * label word.
 */
package gh;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.vellalix.ui.campaigns.admin.list.viewmodels.ExpiredCampaignViewModel;

public final class ExpiredCampaignContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ExpiredCampaignViewModel viewModel;

    public ExpiredCampaignContinuation(ExpiredCampaignViewModel viewModel, Continuation continuation) {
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
