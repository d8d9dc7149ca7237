/*
 * Saves the selected country and optional region through Analytics.saveLocation, emitting the
 * outcome on selectEvents and any error text on confirmEvents; locationConfirmed stays true only
 * while the call runs.
 */
package app.location

import com.vellalix.ui.comprofile.LocationSettingsViewModel
import hc.Analytics
import app.apicalls.comprofile.PostComProfileLocationRequest as SaveLocationRequest

suspend fun saveLocationSettingsJob(viewModel: LocationSettingsViewModel) {
    // With no country selected, the job returns before touching any state.
    val country = viewModel.selectedCountry.value ?: return
    val region = viewModel.selectedRegion.value
    val request = SaveLocationRequest(
        country = country.code,
        region = region?.code
    )
    viewModel.locationConfirmed.value = true
    try {
        val response = Analytics.saveLocation(viewModel.vapt, request)
        viewModel.selectEvents.emit(response.isSuccess)
    } catch (e: Throwable) {
        viewModel.confirmEvents.emit(e.localizedMessage)
        viewModel.selectEvents.emit(false)
    } finally {
        viewModel.locationConfirmed.value = false
    }

}
