/*
 * Sends and saves a contact post whose text combines the promotion's total price and the sample
 * product's title, then logs an analytics event; any thrown error, including a failed non-null
 * assertion, is shown as a toast.
 */
package app.samples

import app.analytics.Analytics
import app.helpers.AppUtils.Companion.formatCurrency
import com.vellalix.R

suspend fun SampleOfferFragment.sendContactPost() {
    try {
        // If promotion, its price or its currency code is null, null is passed as the price
        // argument.
        vapt.sendAndSaveMessage(
            contactId!!, String.format(
                getString(R.string.ShareTrialScreen_postContactActivityFormatAndroid),
                promotion?.price?.let { price ->
                    price.currencyCode?.let { formatCurrency(it, price.priceAmount * quantity!!) }
                },
                sampleProduct!!.title
            )
        )
        context?.apply {
            Analytics.trackEvent(this, "Contact Post Activity")
        }
    } catch (e: Throwable) {
        context?.apply {
            showToast(e.message)
        }
    }
}
