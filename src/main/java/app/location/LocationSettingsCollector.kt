/*
 * Applies values from view model flows to the settings screen, with action picking the role: 0
 * treats each value as a loading flag, 1 as a finish signal, and any other value as the country
 * list. emit casts each value to the type its role expects and hands flags to handleFlag, which
 * switches on action again.
 */
package app.location

import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.vellalix.ui.comprofile.LocationSettingsActivity
import com.vellalix.ui.comprofile.LocationSettingsFragment
import kotlinx.coroutines.flow.FlowCollector
import location.CountryItem

class LocationSettingsCollector(
        val fragment: LocationSettingsFragment,
        val action: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (action) {
            0 -> handleFlag(value as Boolean)
            1 -> handleFlag(value as Boolean)
            else -> {
                value as List<CountryItem>

                // Preselects a country only when the user has chosen none and the profile has no
                // saved location id.
                if (fragment.viewModel.selectedCountry.value == null && fragment.viewModel.profileLocation.value?.id == null) {
                    // Country of the first configured locale, e.g. "FR" for fr-FR. If no list item
                    // has that code, selectedCountry stays null.
                    val deviceCountryCode = fragment.resources.configuration.locales.get(0).country
                    // Preselect the country matching the device locale
                    fragment.viewModel.locations.value.find { it.code == deviceCountryCode }?.let {
                        fragment.viewModel.selectedCountry.value = it
                    }
                }
            }
        }
    }


    
    fun handleFlag(isLoading: Boolean) {

        when (action) {

            0 -> {
                // Skipped when binding is null. While loading, the spinner shows and both
                // containers stop taking clicks.
                fragment.binding?.apply {
                    (root as SwipeRefreshLayout).isRefreshing = isLoading
                    (countryContainer as ConstraintLayout).isClickable = !isLoading
                    (regionContainer as ConstraintLayout).isClickable = !isLoading
                }
            }
            else -> {
                // Only true finishes the screen. The false that LoadLocationsCoroutine emits after
                // a failure is ignored here, so the screen stays open.
                if (isLoading) {
                    val activity: Activity = fragment.activity as LocationSettingsActivity
                    val intent = Intent()
                    intent.putExtra("SUCCESS_KEY", true)
                    intent.putExtra("LOCATION_CONFIRMED_KEY", true)
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                    activity.window.setWindowAnimations(0)
                }
            }


        }
    }

}
