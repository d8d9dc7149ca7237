/*
 * Fetches the product's paid options and renders them, swallowing any failure, then always stops
 * the pull-to-refresh spinner.
 */
package app.samples

import app.helpers.AppUtils

internal suspend fun SampleShareFragment.refreshSamples() {
    try {
        renderPaidOptions(
            AppUtils.fetchProductOptions(vapt, sample.productId)
        )
    } catch (ignored: Throwable) { }

    binding?.refreshLayout?.isRefreshing = false
}
