/*
 * Loads the profile with the given id through the account and runs the sample action for it. Any
 * error message goes to c_2.G0.
 */
package app.ui.handlers

import app.datamodels.UserProfile
import app.util3.AppUtils
import com.bumptech.glide.c_2
import com.vellalix.ui.SamplesActivity
import datamodels.samples.SamplePaidOption
import datamodels.samples.SampleProduct

internal suspend fun SamplesActivity.sampleLoadTask(
		profileId: String,
		product: SampleProduct,
		paidOption: SamplePaidOption?,
		quantity: Int?
) {
	try {
		val profile: UserProfile = AppUtils.requestProfileById(account, profileId)
		executeSampleAction(product, profile, paidOption, quantity)
	} catch (e: Throwable) {
		c_2.G0(this, e.message)
	} finally {
		// The progress dialog is hidden in finally, so this runs on success and on failure, and it
		// is skipped when the dialog is null.
		progressDialog?.hide()
	}
}
