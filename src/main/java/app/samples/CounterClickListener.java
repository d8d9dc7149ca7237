/*
 * Click handler that steps a SampleShareFragment's quantity up or down by one, then lets the
 * fragment refresh its quantity controls. Kinds 0 and 2 add one; kind 1 and every other value
 * subtract one.
 */
package app.samples;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CounterClickListener implements View.OnClickListener {
    public final int kind;
    public final SampleShareFragment owner;

    public CounterClickListener(SampleShareFragment sampleShareFragment, int i) {
        this.kind = i;
        this.owner = sampleShareFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SampleShareFragment sampleShareFragment = this.owner;
        // No bound is checked in this listener: a quantity of 0 clicked with kind 1 becomes -1
        // before updateQuantityControls runs.
        switch (this.kind) {
            case 0:
                // Throws NullPointerException naming this$0 if the fragment reference is null.
                Intrinsics.checkNotNullParameter(sampleShareFragment, "this$0");
                sampleShareFragment.quantity++;
                sampleShareFragment.updateQuantityControls();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(sampleShareFragment, "this$0");
                sampleShareFragment.quantity--;
                sampleShareFragment.updateQuantityControls();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(sampleShareFragment, "this$0");
                sampleShareFragment.quantity++;
                sampleShareFragment.updateQuantityControls();
                return;
            default:
                Intrinsics.checkNotNullParameter(sampleShareFragment, "this$0");
                sampleShareFragment.quantity--;
                sampleShareFragment.updateQuantityControls();
                return;
        }
    }
}
