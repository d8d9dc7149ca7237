package app.location

import com.vellalix.ui.comprofile.LocationSettingsViewModel
import hc.Analytics
import ze.SaveLocationRequest

suspend fun saveLocationSettingsJob(viewModel: LocationSettingsViewModel) {
    // Without a selected country nothing is sent and the confirmed flag is never raised.
    val country = viewModel.selectedCountry.value ?: return
    val region = viewModel.selectedRegion.value
    val request = SaveLocationRequest(
        country = country.code,
        region = region?.code
    )
    viewModel.locationConfirmed.value = true
    try {
        val response = Analytics.saveLocation(viewModel.vapt, request)
        viewModel.selectEvents.send(response.isSuccess)
    } catch (e: Throwable) {
        viewModel.confirmEvents.send(e.localizedMessage)
        // selectEvents still gets a result on failure, so listeners see false as well as the
        // message.
        viewModel.selectEvents.send(false)
    } finally {
        // Runs on success, failure and cancellation, so the flag never stays set after the request
        // ends.
        viewModel.locationConfirmed.value = false
    }

}
