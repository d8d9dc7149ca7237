/*
 * Forwards a campaign submission to the view model on any click, using filters, ids, dates and a
 * callback captured when the listener was built; the clicked view itself is ignored.
 */
package nornedor;

import android.view.View;

import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;

import java.util.List;
import java.util.Map;

public final class ApplyFilterClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0 $callback;
    /**
     * Boxed and so nullable, unlike the primitive start date; it is passed on to submitCampaign as
     * is.
     */
    public final Long $endDate;
    public final Map $filters;
    public final List $ids;
    public final long $startDate;
    public final NorneDorViewModel $viewModel;

    public ApplyFilterClickListener(NorneDorViewModel norneDorViewModel, Map map, List list, long startDate, Long endDate, kotlin.jvm.functions.Function0 callback) {
        this.$viewModel = norneDorViewModel;
        this.$filters = map;
        this.$ids = list;
        this.$startDate = startDate;
        this.$endDate = endDate;
        this.$callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.$viewModel.submitCampaign(this.$filters, this.$ids, this.$startDate, this.$endDate, this.$callback);
    }
}
