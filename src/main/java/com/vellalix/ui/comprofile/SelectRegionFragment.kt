/*
 * Shows the regions of the country held in the shared LocationSettingsViewModel as a vertical
 * list, and on a tap stores the chosen region in that model and pops back to the location settings
 * screen. The view model is scoped to the activity, so the settings screen reads the same
 * selectedRegion this fragment writes. The action bar title shows the selected country's name on
 * each resume.
 */
package com.vellalix.ui.comprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.BaseFragment
import app.binding.ConstraintListBinding
import com.vellalix.R
import app.location.LocationAdapter
import app.location.LocationClickListener
import location.LocationItem

class SelectRegionFragment : BaseFragment(23), LocationClickListener {

    private var binding: ConstraintListBinding? = null
    private val viewModel by activityViewModels<LocationSettingsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_select_region, container, false)
        // When this lookup yields null, inflation fails with an exception that names the missing
        // id resource.
        val list = com.bumptech.glide.e_2.C(view, R.id.recycler_view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.recycler_view)))
        // The binding is kept in a field because onViewCreated reaches the list through it.
        return ConstraintListBinding(view as ConstraintLayout, list, 2).also { binding = it }.root
    }

    override fun onResume() {
        super.onResume()
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.let {
            // The title becomes null when no country is selected.
            it.title = viewModel.selectedCountry.value?.name
        }
        activity.supportActionBar?.show()
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = LocationAdapter(this)
        binding?.list?.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // Regions are read once, with no observer; with no country or no regions the list is
        // empty, and a later country change is not shown until the view is created again.
        val list = viewModel.selectedCountry.value?.regions.orEmpty()
        adapter.items = list
        adapter.notifyDataSetChanged()
    }

    /** The tapped region becomes the selection, and the settings show again. */
    override fun onLocationClicked(location: LocationItem) {
        viewModel.selectedRegion.value = location
        // Passing false keeps locationSettingsFragment on the back stack, so only the screens
        // above it are removed.
        findNavController().popBackStack(R.id.locationSettingsFragment, false)
    }
}
