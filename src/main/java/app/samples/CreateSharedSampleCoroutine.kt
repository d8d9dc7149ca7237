package app.samples

import androidx.lifecycle.viewModelScope
import app.repository.generateShareLink
import com.vellalix.ui.samples.SamplesViewModel
import datamodels.samples.GenerateSampleShareLinkRequest
import kotlinx.coroutines.launch

/**
 * Shares [credits] of a trial product with a contact (the offer screen, once its recipient is
 * known): the server makes the shared trial and its link; it joins the cart under [contactName],
 * its credits leave the product, and it becomes the selected sample that the offer screen shows.
 * A failure's message goes to the events.
 */
fun SamplesViewModel.createSharedSample(
    productId: String,
    contactId: String,
    optionId: String?,
    credits: Int,
    contactName: String,
) = viewModelScope.launch {
    try {
        val sample = vapt.generateShareLink(GenerateSampleShareLinkRequest(credits, contactId, optionId, productId))
        SamplesViewModel.addToCart(this@createSharedSample, sample, credits, contactName)
        selectedSample.value = sample
    } catch (e: Throwable) {
        events.emit(e.message)
    }
}
