/*
 * Shows the paid options and a credit quantity for one sample product, and saves the chosen pair
 * through the host activity. fetchData asks the view model for both the option list and the stored
 * settings. The LiveData observers set up in onStart call applyState, which waits until both are
 * present and then rebuilds the option rows and the quantity range. updateQuantityControls enables
 * or greys out the plus and minus buttons from selectedQuantity and quantityRange, and onClick
 * moves the radio selection between rows. The apply menu item sends the product id, option id and
 * quantity to SamplesActivity.
 */
package app.samples

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.async.BaseFragment
import app.config.VaptSyncService
import datamodels.samples.SamplePaidOption
import datamodels.samples.SampleProduct
import com.vellalix.R
import com.vellalix.databinding.FragmentSamplesSettingsBinding
import com.vellalix.databinding.RowShareSampleSettingBinding
import com.vellalix.ui.SamplesActivity
import kotlinx.coroutines.launch

class SamplesSettingsFragment(
    private val product: SampleProduct, samplesActivity: SamplesActivity
) : BaseFragment(12), View.OnClickListener, MenuProvider {

    /**
     * Held as SelectionMarker but cast back to SamplesActivity when saving, so the constructor
     * argument must stay a SamplesActivity.
     */
    private val hostActivity: SelectionMarker = samplesActivity

    val viewModel: SamplesStateViewModel by viewModels()

    lateinit var vapt: VaptSyncService

    private var selectedOptionId: String? = null

    private var binding: FragmentSamplesSettingsBinding? = null

    private val optionViews: MutableList<TrialOptionBinder> = mutableListOf()

    /**
     * Starts at 1 but is replaced by the stored credits once settings load, or by 0 if those
     * credits are null.
     */
    @JvmField var selectedQuantity: Int = 1
    /**
     * The default 1..1 makes min equal max, so both quantity buttons stay disabled until the
     * options arrive.
     */
    private var quantityRange: IntRange = IntRange(1, 1)

    /**
     * Both observers call this, so whichever LiveData arrives second triggers the build. It runs
     * again on every later emission of either one.
     */
    private fun applyState(fragment: SamplesSettingsFragment) {
        // Nothing is built until the option list and the stored settings are both loaded.
        if (fragment.viewModel.items.value == null || fragment.viewModel.samples.value == null) return

        // Each run resets the selection to the stored option, replacing any row picked through
        // onClick.
        fragment.selectedOptionId = fragment.viewModel.items.value?.optionId

        fragment.viewModel.items.value?.let { settings ->
            fragment.selectedQuantity = settings.credits ?: 0
        }

        // Rebuild the option rows and the quantity range for the current sample product.
        fragment.viewModel.samples.value?.let { options ->
            val creditRange = options.creditRange
            // For example, minimumCredits 1 and maximumCredits 5 give 1..5, which decides which
            // buttons updateQuantityControls enables.
            fragment.quantityRange = IntRange(creditRange.minimumCredits, creditRange.maximumCredits)

            // Clearing the binders and the placeholder first keeps repeated runs from stacking
            // duplicate rows.
            fragment.optionViews.clear()
            fragment.binding?.layoutPlaceholder?.removeAllViews()

            // Add a selectable row for each available paid option.
            for (option in options.productPriceOptions) {
                val rowBinding = RowShareSampleSettingBinding.inflate(fragment.layoutInflater, null, false)
                val trialOptionBinder = TrialOptionBinder(rowBinding, option, fragment)

                // Rows are bound with the quantity and option id only when a stored option exists.
                fragment.selectedOptionId?.let { trialOptionBinder.bind(fragment.selectedQuantity, it) }

                fragment.binding?.layoutPlaceholder?.addView(trialOptionBinder.binding.root)
                fragment.optionViews.add(trialOptionBinder)
            }
        }

        fragment.updateQuantityControls()
        // Setting refreshing to false lets the observer in onStart hide both the progress bar and
        // the pull-to-refresh spinner.
        fragment.viewModel.refreshing.value = false

        fragment.binding?.progressBarLoading?.visibility = View.GONE
        fragment.binding?.quantityLayout?.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // SAFETY: Fragment's CoroutineScope is bound with the lifecycle ensuring it will be cancelled when the fragment
        //         is destroyed, thus the task neither will get executed, nor create a memory leak once the fragment
        //         becomes unused.

        lifecycleScope.launch {
            // When this runs in onCreate the view is not inflated yet, so binding is null and only
            // the fields are updated; the layout calls become no-ops.
            applyState(this@SamplesSettingsFragment)
        }
        // A failed load's message is shown while the screen is started.
        lifecycleScope.launch { collectFlow() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = requireContext()
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.Settings))

        binding = FragmentSamplesSettingsBinding.inflate(inflater, container, false)
        // The root's refresh listener reloads both options and settings on a pull.
        binding?.root?.apply {
            setColorSchemeColors(ContextCompat.getColor(context, R.color.main_brand_color), ContextCompat.getColor(context, R.color.main_brand_color))
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, R.color.systemBackgroundSecond))
            setOnRefreshListener {
                fetchData()
            }
        }
        return binding?.root
    }

    /**
     * Both results come back through the samples and items LiveData, not as return values.
     */
    private fun fetchData() {
        viewModel.loadSampleOptions(vapt, product.productId)
        viewModel.loadSettings(vapt, product.productId)
    }

    /**
     * For example, with a range of 1..5, a quantity of 1 enables only plus, 5 enables only minus,
     * and 3 enables both. A range where min equals max disables both.
     */
    fun updateQuantityControls() {
        val currentBinding = binding ?: return
        val min = quantityRange.first
        val max = quantityRange.last

        currentBinding.apply {
            // Buttons that would leave the allowed range are disabled and greyed out.
            if (min == max) {
                addQuantity.setOnClickListener(null)
                addQuantity.isClickable = false
                addQuantity.setColorFilter(ContextCompat.getColor(root.context, R.color.secondaryLabel), PorterDuff.Mode.SRC_IN)
                removeQuantity.setOnClickListener(null)
                removeQuantity.isClickable = false
                removeQuantity.setColorFilter(ContextCompat.getColor(root.context, R.color.secondaryLabel), PorterDuff.Mode.SRC_IN)
            } else {
                when (selectedQuantity) {
                    min -> {
                        addQuantity.setOnClickListener(QuantityClickListener(this@SamplesSettingsFragment, 0))
                        addQuantity.setColorFilter(ContextCompat.getColor(root.context, R.color.main_brand_color), PorterDuff.Mode.SRC_IN)
                        removeQuantity.setOnClickListener(null)
                        removeQuantity.isClickable = false
                        removeQuantity.setColorFilter(ContextCompat.getColor(root.context, R.color.secondaryLabel), PorterDuff.Mode.SRC_IN)
                    }
                    max -> {
                        addQuantity.setOnClickListener(null)
                        addQuantity.isClickable = false
                        addQuantity.setColorFilter(ContextCompat.getColor(root.context, R.color.secondaryLabel), PorterDuff.Mode.SRC_IN)
                        removeQuantity.setOnClickListener(QuantityClickListener(this@SamplesSettingsFragment, 1))
                        removeQuantity.setColorFilter(ContextCompat.getColor(root.context, R.color.main_brand_color), PorterDuff.Mode.SRC_IN)
                    }
                    else -> {
                        addQuantity.setOnClickListener(QuantityClickListener(this@SamplesSettingsFragment, 2))
                        addQuantity.setColorFilter(ContextCompat.getColor(root.context, R.color.main_brand_color), PorterDuff.Mode.SRC_IN)
                        removeQuantity.setOnClickListener(QuantityClickListener(this@SamplesSettingsFragment, 3))
                        removeQuantity.setColorFilter(ContextCompat.getColor(root.context, R.color.main_brand_color), PorterDuff.Mode.SRC_IN)
                    }
                }
            }

            quantityText.text = selectedQuantity.toString()
        }

        // Rebinding every row keeps the rows in step with the new quantity.
        selectedOptionId?.let { id ->
            optionViews.forEach { it.bind(selectedQuantity, id) }
        }
    }

    override fun onStart() {
        super.onStart()

        // Removing the provider before adding it again keeps a restart from registering the apply
        // menu twice.
        requireActivity().removeMenuProvider(this)
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        viewModel.refreshing.observe(viewLifecycleOwner) { refreshing ->
            if (refreshing == true) {
                binding?.progressBarLoading?.visibility = View.VISIBLE
            } else {
                // Hide pull to refresh
                binding?.root?.isRefreshing = false
                binding?.progressBarLoading?.visibility = View.GONE
            }
        }
        viewModel.samples.observe(viewLifecycleOwner) {
            applyState(this)
        }
        viewModel.items.observe(viewLifecycleOwner) {
            applyState(this)
        }

        // Each start reloads from the service, so returning to the screen refreshes the options
        // and settings.
        fetchData()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // The apply item is always consumed. Nothing is saved while no option is selected.
        return if (menuItem.itemId == R.id.action_apply) {
            val optionId = selectedOptionId
            if (optionId != null) {
                (hostActivity as SamplesActivity).saveSampleSettings(product.productId, optionId, selectedQuantity)
            }
            true
        } else false
    }

    override fun onMenuClosed(menu: Menu) {}

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_action_apply, menu)
    }

    override fun onPrepareMenu(menu: Menu) {}

    override fun onClick(v: View) {
        // Every clickable row must carry its SamplePaidOption as the view tag and be a ViewGroup
        // holding radioButton, or the casts throw.
        val option = v.tag as SamplePaidOption

        // Each row is inflated on its own outside any RadioGroup, so the single selection is kept
        // by hand: every checked button is cleared before the clicked one is checked.
        optionViews.forEach { binder ->
            if (binder.binding.radioButton.isChecked) {
                binder.binding.radioButton.isChecked = false
            }
        }

        (v as ViewGroup).findViewById<RadioButton>(R.id.radioButton)?.isChecked = true
        // Only the id changes here. The rows are not rebound until updateQuantityControls or
        // applyState runs.
        selectedOptionId = option.optionId
    }
}
