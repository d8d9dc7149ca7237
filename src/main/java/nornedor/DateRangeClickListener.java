/*
 * A click handler that saves a campaign with a start time, an optional end time and a flag, all
 * fixed when the listener is built.
 */
package nornedor;

import android.view.View;

import app.campaigns2.Campaign;
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;

public final class DateRangeClickListener implements View.OnClickListener {
    public final int type;
    public final NorneDorViewModel viewModel;
    public final Campaign campaign;
    public final long startTime;
    public final Long endTime;
    public final boolean saveFlag;

    public DateRangeClickListener(NorneDorViewModel norneDorViewModel, Campaign campaign, long startTime, Long endTime, boolean saveFlag, int type) {
        this.type = type;
        this.viewModel = norneDorViewModel;
        this.campaign = campaign;
        this.startTime = startTime;
        this.endTime = endTime;
        this.saveFlag = saveFlag;
    }

    @Override
    public final void onClick(View view) {
        // Both branches make the same saveCampaign call with the stored values, so every type
        // value gives the same save. endTime may be null and is passed through unchanged.
        switch (this.type) {
            case 0:
                this.viewModel.saveCampaign(this.campaign, this.startTime, this.endTime, this.saveFlag);
                return;
            default:
                this.viewModel.saveCampaign(this.campaign, this.startTime, this.endTime, this.saveFlag);
                return;
        }
    }
}
