/*
 * Holds the bound views of one sample row with the shared samples listener, which
 * SampleActionClickListener casts to SamplesActivity to act on clicks. The row's root view is the
 * binding's FrameLayout.
 */
package app.samples.list;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailScreenBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SampleViewHolder extends RecyclerView.ViewHolder {

    public final DetailScreenBinding binding;
    public final SamplesListener listener;
    public static final int TYPE_SAMPLE = 0;

    public SampleViewHolder(DetailScreenBinding detailScreenBinding, SamplesListener samplesListener) {
        super((FrameLayout) detailScreenBinding.rootView);
        Intrinsics.checkNotNullParameter(samplesListener, "listenerInterface");
        binding = detailScreenBinding;
        listener = samplesListener;
    }
}
