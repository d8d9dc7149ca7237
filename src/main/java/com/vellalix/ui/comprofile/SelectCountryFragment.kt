/*
 * Lists the countries held by the shared LocationSettingsViewModel and acts as the adapter's click
 * listener. The list is copied from locations.value once, when the view is created, so countries
 * loaded afterwards appear only after the view is rebuilt. A tap writes the selection into the
 * shared state flows, which the settings screen observes, and then moves on within the navigation
 * graph.
 */
package com.vellalix.ui.comprofile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellalix.R
import com.vellalix.databinding.FragmentSelectCountryBinding
import app.location.CountryClickListener
import app.location.CountryAdapter
import app.ui.handlers.BaseFragment
import location.CountryItem

class SelectCountryFragment : BaseFragment(), CountryClickListener {

    private val viewModel: LocationSettingsViewModel by activityViewModels()

    // set in onCreateView
    private var _binding: FragmentSelectCountryBinding? = null
    /**
     * Null before onCreateView, so onViewCreated reaches the views through safe calls.
     */
    private val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            FragmentSelectCountryBinding.inflate(
                inflater,
                container,
                false
            ).also {
                this._binding = it
            }
        return binding.root
    }

    override fun onResume() {
        val parent = (activity as AppCompatActivity)
        parent.supportActionBar?.title = getString(R.string.Country)
        // The bar is shown here because the settings screen hides it when back is not available.
        parent.supportActionBar?.show()

        // Display the "back arrow" in the upper left corner to return
        // to the previous screen.
        parent.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context: Context = requireContext()
        val adapter: CountryAdapter = CountryAdapter(this)

        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)

        with(viewModel) {
            adapter.items = locations.value
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * The tapped country becomes the selection and its region is chosen anew: a country with
     * regions goes on to their list, any other back to the settings.
     */
    override fun onCountryClicked(country: CountryItem) {
        // The previous region belongs to the old country, so it is cleared. Back on the settings
        // screen, the save button stays disabled until a region is chosen, unless this country has
        // no regions.
        viewModel.selectedCountry.value = country
        viewModel.selectedRegion.value = null
        if (country.regions.isNotEmpty()) {
            findNavController().navigate(R.id.action_selectCountryFragment_to_selectRegionFragment)
        } else {
            findNavController().popBackStack()
        }
    }
}
