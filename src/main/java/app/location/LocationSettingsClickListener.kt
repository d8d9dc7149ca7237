/*
 * Handles the location settings screen's three clicks, with action choosing the role: 0 saves, 1
 * opens country selection, any other value opens region selection.
 */
package app.location

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.vellalix.R
import com.vellalix.ui.comprofile.LocationSettingsActivity
import com.vellalix.ui.comprofile.LocationSettingsFragment
import kotlinx.coroutines.launch

class LocationSettingsClickListener(
        val fragment: LocationSettingsFragment,
        val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> { // Save button click
                // Finishes without saving when both codes equal the profile's. For example, if
                // country "DE" and region "BY" are selected and the profile holds the same codes,
                // no save runs. If nothing is selected and there is no profile, null equals null
                // and the screen also just finishes.
                if (fragment.viewModel.selectedCountry.value?.code == fragment.viewModel.profileLocation.value?.countryCode &&
                    fragment.viewModel.selectedRegion.value?.code == fragment.viewModel.profileLocation.value?.regionCode) {
                    (fragment.activity as LocationSettingsActivity).finishWithResult()
                } else {

                    val model = fragment.viewModel
                    // Runs in viewModelScope, so the save is bound to the view model, not to this
                    // click or the fragment's view.
                    model.viewModelScope.launch { model.saveLocationSettings() }

                }
            }
            1 -> { // Country selection click
                // The destination gets an empty bundle.
                val bundle = Bundle().apply {
                }
                fragment.findNavController().navigate(R.id.action_locationSettingsFragment_to_selectCountryFragment, bundle, null)
            }
            else -> { // Region selection click
                // Region clicks do nothing until a country is selected.
                if (fragment.viewModel.selectedCountry.value != null) {
                    val bundle = Bundle().apply {
                    }
                    fragment.findNavController().navigate(R.id.action_locationSettingsFragment_to_selectRegionFragment, bundle, null)
                }
            }
        }
    }

}
