/*
 * Continuation state for RadarDetailsViewModel.loadPage. Resuming it stores the incoming result
 * and calls loadPage again, passing itself and null as the second argument.
 */
package app.radar;

import com.vellalix.ui.radar.RadarDetailsViewModel;

public final class RadarDetailsLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RadarDetailsViewModel detailsModel;
    public Object result;
    public int label;
    public final RadarDetailsViewModel viewModel;

    public RadarDetailsLoadContinuation(RadarDetailsViewModel model, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // Sets the sign bit and keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return RadarDetailsViewModel.loadPage(this.viewModel, null, this);
    }
}
