package androidx.emoji2.text

import app.config.VaptSyncService
import datamodels.samples.SharedSample

/**
 * The app's pool and main-thread tasks that R8 merged into one Runnable: [caseId] picks the task over
 * [first], [second] and [third].
 */
class n_2(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val caseId: Int) : Runnable {

    override fun run() {
        when (caseId) {
            // A sample put in the cart is kept in the signed-in user's database.
            25 -> (first as VaptSyncService).vaptUserDatabase.sharedSampleTable.saveSample(second as SharedSample)
            else -> throw IllegalStateException("n_2: no task for case $caseId")
        }
    }
}
