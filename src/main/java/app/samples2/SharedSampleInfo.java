package app.samples2;

import datamodels.samples.SharedSample;

import lj.c0_2;

public final class SharedSampleInfo {

    public final SharedSample sample;

    public final String label;

    /**
     * Only the sample is passed to c0_2.t. label is stored as given.
     */
    public SharedSampleInfo(SharedSample sharedSample, String label) {
        c0_2.t(sharedSample, "sharedSample");
        this.sample = sharedSample;
        this.label = label;
    }
}
