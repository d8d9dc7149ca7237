package app.samples2;

import datamodels.samples.SharedSample;

import kotlin.jvm.internal.Intrinsics;

public final class SharedSampleInfo {

    public final SharedSample sample;

    public final String label;

    /**
     * Only the sample is passed to Intrinsics.checkNotNullParameter. label is stored as given.
     */
    public SharedSampleInfo(SharedSample sharedSample, String label) {
        Intrinsics.checkNotNullParameter(sharedSample, "sharedSample");
        this.sample = sharedSample;
        this.label = label;
    }
}
