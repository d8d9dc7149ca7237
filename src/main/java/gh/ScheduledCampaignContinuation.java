package gh;

import am.d_2;

import cm.c_2;

import com.vellalix.ui.campaigns.admin.list.viewmodels.ScheduledCampaignViewModel;

/**
 * Same shape as the expired and live variants, but bound to ScheduledCampaignViewModel.
 */
public final class ScheduledCampaignContinuation extends c_2 {
    public Object result;
    public int label;
    public final ScheduledCampaignViewModel viewModel;

    public ScheduledCampaignContinuation(ScheduledCampaignViewModel viewModel, d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The top bit of label is set, then loadCampaigns re-enters with reload false.
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadCampaigns(false, this);
    }
}
