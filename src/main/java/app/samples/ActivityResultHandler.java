/*
 * Receives an activity result for a SampleOfferFragment and asks that fragment to schedule its
 * follow-up.
 */
package app.samples;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final SampleOfferFragment owner;

    public ActivityResultHandler(SampleOfferFragment sampleOfferFragment, int i) {
        this.kind = i;
        this.owner = sampleOfferFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            default:
                // The cast throws if obj is not an ActivityResult. Otherwise the follow-up is
                // scheduled for every kind and every result code.
                ActivityResult result = (ActivityResult) obj;
                SampleOfferFragment.scheduleFollowUp(this.owner);
                break;
        }
    }
}
