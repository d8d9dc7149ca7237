package app.samples

import app.util2.AppUtils

internal suspend fun SampleShareFragment.refreshSamples() {
    try {
        renderPaidOptions(
            AppUtils.fetchProduct(vapt, sample.productId)
        )
    } catch (ignored: Throwable) { }

    // When the fetch fails, rendering is skipped, but the spinner still stops.
    binding?.refreshLayout?.isRefreshing = false
}
