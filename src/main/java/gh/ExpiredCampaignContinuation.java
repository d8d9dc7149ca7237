package gh;

import am.d_2;

import cm.c_2;

import com.vellalix.ui.campaigns.admin.list.viewmodels.ExpiredCampaignViewModel;

/**
 * Sets the top bit of label and keeps its lower bits, then re-enters loadCampaigns with this
 * object as the continuation.
 */
public final class ExpiredCampaignContinuation extends c_2 {
    public Object result;
    public int label;
    public final ExpiredCampaignViewModel viewModel;

    public ExpiredCampaignContinuation(ExpiredCampaignViewModel viewModel, d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q(Object obj) {
        // The result must be stored before label changes and loadCampaigns is re-entered.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadCampaigns(false, this);
    }
}
