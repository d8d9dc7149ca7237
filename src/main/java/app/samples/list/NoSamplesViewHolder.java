/*
 * Holds the views of the placeholder row shown when the samples list is empty, together with the
 * shared samples listener; TYPE_NO_SAMPLES equals the adapter's view type 0 for this row.
 */
package app.samples.list;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NoSamplesViewHolder extends RecyclerView.ViewHolder {

    public final ProgressBinding binding;
    public final SamplesListener listener;
    public static final int TYPE_NO_SAMPLES = 0;

    public NoSamplesViewHolder(ProgressBinding progressBinding, SamplesListener samplesListener) {
        super(progressBinding.getRootLinearLayout());
        Intrinsics.checkNotNullParameter(samplesListener, "listenerInterface");
        binding = progressBinding;
        listener = samplesListener;
    }
}
