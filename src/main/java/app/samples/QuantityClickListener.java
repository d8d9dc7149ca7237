/*
 * Click handler that moves a SamplesSettingsFragment's selectedQuantity by one, then has the
 * fragment update its quantity controls. Kinds 0 and 2 add one; kind 1 and every other kind
 * subtract one.
 */
package app.samples;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class QuantityClickListener implements View.OnClickListener {
    public final int kind;
    public final SamplesSettingsFragment owner;

    public QuantityClickListener(SamplesSettingsFragment samplesSettingsFragment, int i) {
        this.kind = i;
        this.owner = samplesSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The change is unconditional here. With selectedQuantity at 1, a kind 1 click sets it to
        // 0 and only then calls updateQuantityControls.
        switch (this.kind) {
            case 0:
                // Throws NullPointerException naming this$0 when the listener was built with a
                // null fragment.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                SamplesSettingsFragment samplesSettingsFragment = this.owner;
                samplesSettingsFragment.selectedQuantity++;
                samplesSettingsFragment.updateQuantityControls();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                SamplesSettingsFragment samplesSettingsFragment2 = this.owner;
                samplesSettingsFragment2.selectedQuantity--;
                samplesSettingsFragment2.updateQuantityControls();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                SamplesSettingsFragment samplesSettingsFragment3 = this.owner;
                samplesSettingsFragment3.selectedQuantity++;
                samplesSettingsFragment3.updateQuantityControls();
                break;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                SamplesSettingsFragment samplesSettingsFragment4 = this.owner;
                samplesSettingsFragment4.selectedQuantity--;
                samplesSettingsFragment4.updateQuantityControls();
                break;
        }
    }
}
