/*
 * Flow collector for a SampleOfferFragment. Kind 0 takes a SharedSample, stores it in the fragment
 * and redraws the fragment's views. Any other kind takes a String and passes it, with the
 * fragment's context, to a helper call. Null values are ignored in both cases, and emit returns
 * Unit without suspending.
 */
package app.samples;

import android.content.Context;

import kotlin.coroutines.Continuation;

import datamodels.samples.SharedSample;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class SampleCollector implements FlowCollector {
    public final int kind;
    public final SampleOfferFragment owner;

    public SampleCollector(SampleOfferFragment sampleOfferFragment, int i) {
        this.kind = i;
        this.owner = sampleOfferFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit;
        switch (this.kind) {
            case 0:
                SharedSample sharedSample = (SharedSample) obj;
                if (sharedSample != null) {
                    // Stored before refreshViews so the redraw reads the new sample.
                    this.owner.setSharedSample(sharedSample);
                    this.owner.refreshViews();
                }
                unit = Unit.INSTANCE;
                break;
            default:
                String str = (String) obj;
                if (str != null) {
                    Context context = this.owner.getContext();
                    // getContext is null while the fragment is not attached, and the string is
                    // then dropped.
                    if (context != null) {
                        com.bumptech.glide.c_2.G0(context, str);
                    }
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
