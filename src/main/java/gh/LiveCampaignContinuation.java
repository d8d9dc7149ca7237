package gh;

import am.d_2;

import cm.c_2;

import com.vellalix.ui.campaigns.admin.list.viewmodels.LiveCampaignViewModel;

/**
 * Same shape as the expired and scheduled variants, but bound to LiveCampaignViewModel.
 */
public final class LiveCampaignContinuation extends c_2 {
    public Object result;
    public int label;
    public final LiveCampaignViewModel viewModel;

    public LiveCampaignContinuation(LiveCampaignViewModel viewModel, d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The top bit is set on label before loadCampaigns runs again with false.
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadCampaigns(false, this);
    }
}
