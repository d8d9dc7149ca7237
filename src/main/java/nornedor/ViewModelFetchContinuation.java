package nornedor;

import am.d_2;
import app.campaigns2.MediaContent;
import cm.c_2;
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel;

public final class ViewModelFetchContinuation extends c_2 {
    public MediaContent campaign;
    public Object fragment;
    public int label;
    public Object result;
    public final NorneDorViewModel viewModel;

    public ViewModelFetchContinuation(NorneDorViewModel norneDorViewModel, d_2 continuation) {
        super(continuation);
        this.viewModel = norneDorViewModel;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the other bits, then re-enters uploadMedia with this
        // object holding the result.
        this.label |= Integer.MIN_VALUE;
        return NorneDorViewModel.uploadMedia(this.viewModel, null, this);
    }
}
