/*
 * Shows a sample's price options with a quantity counter. onCreateView draws any options
 * loadSampleOptions returns at once, then launches refreshSamples. renderPaidOptions clamps
 * quantity to the credit range and rebuilds the rows. updateQuantityControls wires the counter
 * buttons for the current quantity and rebinds the paid rows. Paid options become
 * SampleOptionBinder rows kept in optionRows. A tap on a free row reaches onClick, which hands the
 * option and quantity to the hosting SamplesActivity and opens the contact picker.
 */
package app.samples

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.async.BaseFragment
import app.binding.RowShareSampleLoadingOptionBinding
import com.vellalix.databinding.FragmentSamplesShareBinding as SkuOptionBinding
import app.config.VaptSyncService
import app.helpers.AppUtils
import app.helpers.AppUtils.Companion.formatCurrency
import com.vellalix.R
import com.vellalix.ui.ContactsActivity
import com.vellalix.ui.SamplesActivity
import datamodels.samples.SamplePaidOption
import datamodels.samples.SampleProduct
import datamodels.samples.SampleProductOptions
import kotlinx.coroutines.launch

/**
 * Screen that shows the paid and free sharing options of a sample.
 * The user picks a quantity and then one of those options by tapping on it.
 *
 * @param sample instance of SampleProduct that this screen shows
 * the options for.
 */
class SampleShareFragment internal constructor(
    val sample: SampleProduct,
    activity: SamplesActivity
) : BaseFragment(13), View.OnClickListener {

    /**
     * Set in onCreateView and null before that, so the other methods guard or use safe calls.
     */
    var binding: SkuOptionBinding? = null
    /**
     * Assigning the SamplesActivity here compiles only because it is a SampleActionListener;
     * onClick casts it back.
     */
    val shareHost: SampleActionListener = activity
    /**
     * Current number of units; renderPaidOptions clamps it into quantityRange, and it prices every
     * row.
     */
    @JvmField var quantity = 1
    /**
     * Holds only the value 1 until options arrive, then runs from minimumCredits to the smaller of
     * maximumCredits and the sample's remainingCredits.
     */
    var quantityRange = IntRange(1, 1)
    /**
     * Binders of the paid rows only, which updateQuantityControls rebinds when quantity changes.
     */
    val optionRows: MutableList<SampleOptionBinder> = ArrayList()

    /**
     * Must be assigned before onCreateView, which reads it synchronously.
     */
    lateinit var vapt: VaptSyncService

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(R.string.TrialsScreen_pricingOptions))
        val view = inflater.inflate(R.layout.fragment_samples_share, container, false)
        binding = SkuOptionBinding.bind(view)
        val binding = binding!!
        binding.refreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.main_brand_color),
            ContextCompat.getColor(requireActivity(), R.color.main_brand_color),
        )
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(binding.refreshLayout.context, R.color.systemBackgroundSecond)
        )
        binding.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch {
                refreshSamples()
            }
        }
        // Shows the spinner at once while options load.
        binding.refreshLayout.isRefreshing = true

        // Options returned here are drawn immediately, before the refresh launched below.
        val options = AppUtils.loadSampleOptions(vapt, sample.productId)
        if (options != null) {
            renderPaidOptions(options)
        }
        lifecycleScope.launch { refreshSamples() }
        return binding.refreshLayout
    }

    /**
     * Exceptions from the suspending fetch propagate to the caller.
     */
    private suspend fun refreshInfo() {
        val options = AppUtils.fetchProductOptions(vapt, sample.productId)
        renderPaidOptions(options)
    }

    /**
     * Updates the quantity range and rebuilds the option rows: paid
     * options get a bound row, free options a clickable row showing
     * the profit for the current quantity.
     *
     * @param options instance of SampleProductOptions containing the
     * options and the credit range.
     */
    fun renderPaidOptions(options: SampleProductOptions) {
        // Does nothing once the fragment is detached, since rows are inflated with the fragment's
        // layoutInflater.
        if (!isAdded) return
        val creditRange = options.creditRange
        // Example: minimumCredits 1, maximumCredits 10 and remainingCredits 4 give 1..4. If
        // remainingCredits is below minimumCredits, the range is empty and the next line leaves
        // quantity at minimumCredits.
        quantityRange = IntRange(
            creditRange.minimumCredits, creditRange.maximumCredits.coerceAtMost(sample.remainingCredits)
        )
        // The upper bound is applied first, then the lower one: with range 1..4, a quantity of 7
        // becomes 4 and 0 becomes 1.
        quantity = quantity.coerceAtMost(quantityRange.last).coerceAtLeast(quantityRange.first)
        // Runs after the clamp so the counter matches the new range; it also rebinds the old rows,
        // which are cleared just after.
        updateQuantityControls()
        binding?.optionLayout?.isVisible = true
        // Old rows are removed so that repeated calls, such as the early draw and a later refresh,
        // do not duplicate them.
        binding?.radioButton?.removeAllViews()
        optionRows.clear()
        for (paidOption in options.productPriceOptions) {
            if (paidOption.isPaid) {
                val row = createPaidOptionRow(paidOption)
                optionRows.add(row)
                binding?.radioButton?.addView(row.binding.root)
            } else {
                val freeView = layoutInflater.inflate(
                    R.layout.row_share_sample_free_option, binding?.radioButton, false
                )
                val layoutFree = freeView.findViewById<View>(R.id.layout_free)
                val freeEarnAmount: TextView = layoutFree.findViewById(R.id.text_free_earn_amount)
                // Profit for the whole quantity: profitAmount 2.5 with quantity 3 shows 7.5 in the
                // option's currency. This text is not in optionRows, so updateQuantityControls
                // leaves it unchanged.
                freeEarnAmount.text = String.format(
                    AppUtils.getAppString(R.string.TrialsScreen_optionProfit),
                    formatCurrency(
                        paidOption.price.currencyCode, paidOption.price.profitAmount * quantity
                    )
                )
                // Carries the option to onClick, which casts the tag back.
                layoutFree.tag = paidOption

                layoutFree.setOnClickListener(this)

                binding?.radioButton?.addView(freeView)
            }
        }
    }

    /**
     * Inflates the row of a paid option and binds it to the current
     * quantity.
     *
     * @param paidOption instance of SamplePaidOption represented
     * by this row.
     *
     * @return instance of SampleOptionBinder, used to update the row.
     */
    private fun createPaidOptionRow(paidOption: SamplePaidOption): SampleOptionBinder {
        // Inflated without a parent; renderPaidOptions adds the root to the radioButton container.
        val rowBinding = RowShareSampleLoadingOptionBinding.inflate(
            layoutInflater, null, false
        )
        val row = SampleOptionBinder(rowBinding, paidOption, this)
        // Later quantity changes rebind this row through updateQuantityControls.
        row.bind(quantity)

        return row
    }

    /**
     * Sets the counter from quantity's position in quantityRange, then rebinds the paid rows and
     * shows the number. A single-value range disables both buttons. At the minimum only add works,
     * at the maximum only remove, and otherwise both. Each state passes a different integer, 0 to
     * 3, to CounterClickListener.
     */
    fun updateQuantityControls() {
        if (binding == null) {
            return
        }
        val min = quantityRange.first
        val max = quantityRange.last
        // The binding's priceText serves as the add button and rootLayout as the remove button.
        val addQuantityButton = binding!!.priceText
        val removeQuantityButton = binding!!.rootLayout

        val context = binding!!.refreshLayout.context
        val removeColor: Int
        // Example: with range 1..4, quantity 1 takes the second branch, 4 the third and 2 the
        // last.
        if (min == max) {
            addQuantityButton.setOnClickListener(null)
            addQuantityButton.isClickable = false
            addQuantityButton.setColorFilter(
                ContextCompat.getColor(context, R.color.secondaryLabel), PorterDuff.Mode.SRC_IN
            )
            removeQuantityButton.setOnClickListener(null)
            removeQuantityButton.isClickable = false
            removeColor = ContextCompat.getColor(context, R.color.secondaryLabel)
        } else if (quantity == min) {
            addQuantityButton.setOnClickListener(
                CounterClickListener(
                    this,
                    0
                )
            )
            addQuantityButton.setColorFilter(
                ContextCompat.getColor(context, R.color.main_brand_color),
                PorterDuff.Mode.SRC_IN
            )
            removeQuantityButton.setOnClickListener(null)
            removeQuantityButton.isClickable = false
            removeColor = ContextCompat.getColor(context, R.color.secondaryLabel)
        } else if (quantity == max) {
            addQuantityButton.setOnClickListener(null)
            addQuantityButton.isClickable = false
            addQuantityButton.setColorFilter(
                ContextCompat.getColor(context, R.color.secondaryLabel), PorterDuff.Mode.SRC_IN
            )
            removeQuantityButton.setOnClickListener(
                CounterClickListener(this, 1)
            )
            removeColor = ContextCompat.getColor(context, R.color.main_brand_color)
        } else {
            addQuantityButton.setOnClickListener(
                CounterClickListener(
                    this,
                    2
                )
            )
            addQuantityButton.setColorFilter(
                ContextCompat.getColor(context, R.color.main_brand_color),
                PorterDuff.Mode.SRC_IN
            )
            removeQuantityButton.setOnClickListener(
                CounterClickListener(this, 3)
            )
            removeColor = ContextCompat.getColor(context, R.color.main_brand_color)
        }
        // The remove color is applied once here; the add color is set inside each branch.
        removeQuantityButton.setColorFilter(removeColor, PorterDuff.Mode.SRC_IN)
        for (i in optionRows.indices) {
            val row = optionRows[i]
            row.bind(quantity)
        }
        binding?.quantityText?.text = quantity.toString()
    }

    override fun onClick(v: View) {
        // Free rows register this listener and tag themselves with their SamplePaidOption.
        val option = v.tag as SamplePaidOption
        val quantity = quantity
        (shareHost as SamplesActivity).also { a ->
            a.sampleTarget = option
            // Stored on the host before launching, so they are set by the time the picker returns.
            a.pendingPosition = quantity
            // Nothing is launched if resultLauncher is null.
            a.resultLauncher?.launch(
                Intent(a, ContactsActivity::class.java).apply {
                    putExtra("KeyContactIdRequest", true)
                    putExtra("KeyShoeHasSharedSample", true)
                }
            )
        }
    }
}
