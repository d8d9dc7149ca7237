/*
 * Shows one invoice's details, taken mostly from the values passed in the navigation arguments,
 * plus the customer's name and rank, which the view model loads. onCreateView inflates the
 * binding, titles and colours the action bar and starts the load with the "profileId" value.
 * onViewCreated then fills the dates, status, amount and counts straight from the arguments. A
 * collector started in onCreate writes the customer fields each time the view model's invoice flow
 * emits while the fragment is started. All view writes go through the nullable binding and are
 * skipped while it is null.
 */
package com.vellalix.ui.user.invoices.invoicedetails

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import app.async.BaseFragment
import binding.InvoiceDetailsBinding
import com.bumptech.glide.MiscHelpers
import com.vellalix.R
import dates.DateFormatFactory
import dates.DateFormatter
import dates.DateUIType
import dates.ShortTimeUIType
import app.helpers.AppUtils
import app.ui.invoice.InvoiceDetailsFragmentArgs
import kotlinx.coroutines.launch
import invoices.InvoiceStatus
import app.ui.invoice.loadInvoice

class InvoiceDetailsFragment : BaseFragment(24) {

    /**
     * Assigned in onCreateView before onViewCreated runs; every access uses ?.let, so writes made
     * before the view exists do nothing.
     */
    private var binding: InvoiceDetailsBinding? = null
    private val viewModel: InvoiceDetailsViewModel by viewModels()
    private val args: InvoiceDetailsFragmentArgs by navArgs()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // All displayed fields except the customer come from this argument set, read by key.
        val params = args.params

        binding?.let {

            // Date-only format (no time part) for the invoice date, unlike the paid-on format
            // below.
            val dateFormat: DateFormatter = DateFormatFactory.create(
                DateUIType.DateMedium, ShortTimeUIType.None
            )

            val invoiceDateFormatted = dateFormat.format(params.getAsLong("invoiceDate"))
            it.invoiceDateText.text = invoiceDateFormatted

            // The stored status is uppercased to match the enum constant names, so "paid" becomes
            // "PAID". Any exception, such as a name with no matching constant, is caught here.
            val statusResult = runCatching {
                InvoiceStatus.valueOf(params.getAsString("invoicePayStatus").uppercase()).caption
            }

            // A failed lookup shows the UNKNOWN caption instead of crashing the screen.
            val invoicePayStatus: String = statusResult.getOrDefault(InvoiceStatus.UNKNOWN.caption)

            it.invoicePaymentStatusText.text = invoicePayStatus


            // Same date style but with a short time, since the payment moment matters here.
            val paidOnDateFormat: DateFormatter = DateFormatFactory.create(
                DateUIType.DateMedium, ShortTimeUIType.Short
            )

            val paidOnFormatted = paidOnDateFormat.format(params.getAsLong("paidOn"))
            it.invoicePaidOnText.text = paidOnFormatted


            val currency: String = params.getAsString("currency")

            val invoiceAmount: Double = params.getAsDouble("invoiceAmount")
            // The amount is formatted with the currency code carried in the same arguments, so
            // both must describe the same invoice.
            val amountFormatted = AppUtils.formatCurrency(currencyCode = currency, amount = invoiceAmount)

            it.invoicePaymentAmountText.text = amountFormatted


            it.invoiceNumberOrdersText.text = params.getAsString("numberOfOrders")


            it.invoiceNumberRecurringText.text = params.getAsString("recurringCharges")

        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Shows the invoice's customer once the view model has loaded it.
        lifecycleScope.launch {
            // Collection starts when the fragment reaches STARTED and is cancelled when it stops,
            // so the text is updated only while the fragment is visible; the coroutine belongs to
            // the fragment, not its view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.invoice.collect { customer ->
                    binding?.let {
                        // A null customer sets both texts to null, which clears them.
                        it.customerNameTextView.text = customer?.name
                        it.customerRankTextView.text = customer?.rank
                    }
                }
            }
        }
    }



    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?

    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = InvoiceDetailsBinding.inflate(inflater, container, false)


        // Throws a ClassCastException if the host activity is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        val toolbar = appCompatActivity.supportActionBar
        toolbar?.apply {
            title = appCompatActivity.getString(R.string.Details)

        }

        // The same colour resource is used for the system bars and the action bar below, so they
        // match.
        MiscHelpers.applySystemBarColors(appCompatActivity, R.color.systemBackgroundNewStyleBackground)

        appCompatActivity.supportActionBar?.setBackgroundDrawable(

            ColorDrawable(
                ResourcesCompat.getColor(
                    appCompatActivity.resources, R.color.systemBackgroundNewStyleBackground, null
                )
            )
        )


        val brandId: String = args.params.getAsString("profileId")
        // Runs on every view creation, so a recreated view starts a new load.
        viewModel.loadInvoice(brandId)




        return binding?.root

    }


}
