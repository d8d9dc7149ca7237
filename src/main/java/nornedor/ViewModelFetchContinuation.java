/*
 * Resume state for NorneDorViewModel.uploadMedia: on resume it stores the result, sets the sign
 * bit of label and calls uploadMedia again with null and itself, so the call is treated as a
 * resumption.
 */
package nornedor;

import kotlin.coroutines.Continuation;
import app.campaigns2.MediaContent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;

public final class ViewModelFetchContinuation extends ContinuationImpl {
    public MediaContent campaign;
    public Object fragment;
    public int label;
    public Object result;
    public final NorneDorViewModel viewModel;

    public ViewModelFetchContinuation(NorneDorViewModel norneDorViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = norneDorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NorneDorViewModel.uploadMedia(this.viewModel, null, this);
    }
}
