/*
 * Holds resume state for RadarDetailsViewModel.fetchRadars and passes itself back to that method.
 */
package app.radar;

import com.vellalix.ui.radar.RadarDetailsViewModel;

public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RadarDetailsViewModel viewModel2;
    public RadarDetailsViewModel viewModel;

    public ViewModelContinuation(RadarDetailsViewModel radarDetailsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel2 = radarDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set before re-entry, e.g. label 1 becomes -2147483647. fetchRadars then
        // receives viewModel2 and a null second argument.
        this.label |= Integer.MIN_VALUE;
        return RadarDetailsViewModel.fetchRadars(this.viewModel2, null, this);
    }
}
