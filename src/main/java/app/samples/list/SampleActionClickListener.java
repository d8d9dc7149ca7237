/*
 * Runs one of three actions for a sample row, picked by the action code the adapter passes in.
 * Each branch reaches the hosting SamplesActivity by casting the holder's listener, so a listener
 * of any other class makes the click throw ClassCastException. Sharing first records the chosen
 * sample on the activity. It then either asks for a contact through the activity's result launcher
 * or opens a share fragment. The link action opens the link and logs it, and any other code opens
 * the settings fragment.
 */
package app.samples.list;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.samples.SampleShareFragment;
import app.samples.SamplesSettingsFragment;

import com.vellalix.ui.ContactsActivity;
import com.vellalix.ui.SamplesActivity;

import analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

import datamodels.samples.ProductType;
import datamodels.samples.SampleProduct;

public final class SampleActionClickListener implements View.OnClickListener {
    // 0: share the sample, 1: open the blitz link, otherwise: open the sample settings
    public final int action;

    public final SampleViewHolder holder;

    public final SampleProduct sample;

    public SampleActionClickListener(SampleViewHolder sampleViewHolder, SampleProduct sampleProduct, int action) {
        this.action = action;
        holder = sampleViewHolder;
        sample = sampleProduct;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SampleViewHolder sampleViewHolder = holder;
                SampleProduct sampleProduct = sample;
                Intrinsics.checkNotNullParameter(sampleViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(sampleProduct, "$sample");
                SamplesActivity samplesActivity = (SamplesActivity) sampleViewHolder.listener;
                samplesActivity.getClass();
                samplesActivity.sampleSelection = sampleProduct;
                // Products without SKUs skip the share fragment: the target and pending position
                // are cleared and a contact is requested instead, while sampleSelection stays set
                // on the activity.
                if (sampleProduct.type == ProductType.product_without_skus) {
                    samplesActivity.sampleTarget = null;
                    samplesActivity.pendingPosition = null;
                    Intent intent = new Intent(samplesActivity, (Class<?>) ContactsActivity.class);
                    intent.putExtra("KeyContactIdRequest", true);
                    intent.putExtra("KeyShoeHasSharedSample", true);
                    ActivityResultLauncher launcher = samplesActivity.resultLauncher;
                    // Nothing is launched if the activity has no result launcher at this point.
                    if (launcher != null) {
                        launcher.launch(intent);
                        return;
                    }
                    return;
                }
                samplesActivity.showFragment(new SampleShareFragment(sampleProduct, samplesActivity), true);
                return;
            case 1:
                SampleViewHolder sampleViewHolder2 = holder;
                SampleProduct sampleProduct2 = sample;
                Intrinsics.checkNotNullParameter(sampleViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(sampleProduct2, "$sample");
                SamplesActivity samplesActivity2 = (SamplesActivity) sampleViewHolder2.listener;
                samplesActivity2.getClass();
                String blitzLink = sampleProduct2.blitzLink;
                // A null link does nothing; the adapter also disables the link row whenever the
                // link is null, so this tap normally cannot arrive.
                if (blitzLink != null) {
                    Analytics.openLink(samplesActivity2, null, blitzLink);
                    // Logged only after the link is opened, tagged with the sample title.
                    Analytics.logEvent(samplesActivity2, "trial", sampleProduct2.title);
                    return;
                }
                return;
            default:
                SampleViewHolder sampleViewHolder3 = holder;
                SampleProduct sampleProduct3 = sample;
                Intrinsics.checkNotNullParameter(sampleViewHolder3, "this$0");
                Intrinsics.checkNotNullParameter(sampleProduct3, "$sample");
                SamplesActivity samplesActivity3 = (SamplesActivity) sampleViewHolder3.listener;
                samplesActivity3.getClass();
                // The adapter shows this settings view only for products with SKUs whose link is
                // unlocked.
                samplesActivity3.showFragment(new SamplesSettingsFragment(sampleProduct3, samplesActivity3), true);
                return;
        }
    }
}
