/*
 * Passes blitzId, blitzValue and index to d_2.V. If that call returns false or throws, the same
 * failed-to-save string goes to c_2.G0.
 */
package app.ui.handlers

import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.vellalix.R
import com.vellalix.ui.SamplesActivity

internal suspend fun SamplesActivity.saveBlitzSettingsTask(
		blitzId: String,
		blitzValue: String,
		index: Int
) {
	try {
		if (!d_2.V(account, blitzId, blitzValue, index)) {
			c_2.G0(this@saveBlitzSettingsTask, getString(R.string.TrialsScreen_Alert_failedToSaveBlitzSettings))
		}
	} catch (e: Throwable) {
		c_2.G0(this@saveBlitzSettingsTask, getString(R.string.TrialsScreen_Alert_failedToSaveBlitzSettings))
	}
}
