package com.vellalix.ui.comprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import location.CountryItem
import location.LocationItem
import location.LocationState
import app.location.LoadLocationsCoroutine
import app.location.saveLocationSettingsJob
import app.config.VaptSyncService

/**
 * A single instance is shared by the activity and both fragments through the activity scope.
 */
class LocationSettingsViewModel(val vapt: VaptSyncService) : ViewModel() {

    var backAvailable: Boolean = false
    val selectedCountry = MutableStateFlow<CountryItem?>(null)
    val locations = MutableStateFlow<List<CountryItem>>(listOf())
    val selectedRegion = MutableStateFlow<LocationItem?>(null)
    val profileLocation = MutableStateFlow<LocationState?>(null)
    val locationConfirmed = MutableStateFlow(false)
    /**
     * With no replay and no buffer, emit suspends until every current collector has the event.
     * With no collector, the event is lost.
     * selectEvents tells whether the location was saved (true closes the screen), confirmEvents
     * carries the message of a failed load or save.
     */
    val selectEvents = 
        MutableSharedFlow<Boolean>(
            replay = 0,
            extraBufferCapacity = 0,
            BufferOverflow.SUSPEND,
            )
    val confirmEvents =
            MutableSharedFlow<String?>(
                replay = 0,
                extraBufferCapacity = 0,
                BufferOverflow.SUSPEND,
                )

    fun setArguments(
        backAvailable: Boolean
    ) {
        // These are the settings passed by the container.
        this.backAvailable = backAvailable
    }

    /**
     * Loads the list of countries if it is not loaded yet.
     */
    fun loadCountries() {
        // An empty list counts as not loaded, so a fetch that returns no countries runs again on
        // the next call. A second call made before the first fetch finishes starts another fetch.
        if (locations.value.isEmpty()) {
            viewModelScope.launch {
                // Sets locations, then selects the stored country and region.
                LoadLocationsCoroutine(this@LocationSettingsViewModel)
            }
        }
    }

    /** Saves the selected country and region; the outcome arrives on selectEvents / confirmEvents. */
    suspend fun saveLocationSettings() = saveLocationSettingsJob(this)

    companion object {
        /**
         * Selects the country and the region stored in the profile location.
         */
        suspend fun resolveRegion(model: LocationSettingsViewModel) {
            // Nothing to select without a stored profile location
            val state = model.profileLocation.value ?: return

            // An unknown country code selects null. The region is matched only when the country
            // has regions; otherwise selectedRegion keeps its value.
            model.selectedCountry.emit(model.locations.value.firstOrNull { it.code == state.countryCode })
            model.selectedCountry.value?.let { country ->
                if (country.regions.isNotEmpty()) {
                    model.selectedRegion.emit(country.regions.firstOrNull { it.code == state.regionCode })
                }
            }
        }
    }

}
