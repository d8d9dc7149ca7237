/*
 * Fetches a shared sample's product options, adopts the matching price option as the promotion,
 * and refreshes the views; failures show a toast instead.
 */
package app.samples

import app.helpers.AppUtils
import datamodels.samples.SharedSample

suspend fun SampleOfferFragment.selectPaidOption(contactRequest: SharedSample) {
    try {
        val product = AppUtils.fetchProductOptions(vapt, contactRequest.productId)
        // If several options share the id, lastOrNull picks the final one.
        val option = product.productPriceOptions.lastOrNull { o ->
            o.optionId == contactRequest.optionId
        }
        // With no match the previous promotion stays, but the views are still refreshed.
        if (option != null) {
            promotion = option
        }
        refreshViews()
    } catch (e: Throwable) {
        activity?.apply {
            showToast(e.message)
        }
    }
}
