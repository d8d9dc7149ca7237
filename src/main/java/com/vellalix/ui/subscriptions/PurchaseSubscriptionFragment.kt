/*
 * Shows a subscription purchase screen: it inflates the layout, requires every listed view, wraps
 * them in a binding and attaches click listeners to the purchase and back buttons. When the view
 * is created, two skeleton option rows are added to skeletonItems and a product query is launched
 * in the view model's scope. showProducts later fills those rows by index and makes them tappable.
 * onClick stores the tapped product as the view model's selectedProduct and checks only that row's
 * radio button. skeletonItems is shared by these three steps, so products can only land in rows
 * that onViewCreated created.
 */
package com.vellalix.ui.subscriptions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import app.async.BaseFragment
import app.binding.FooterBinding
import app.binding.SkuOptionBinding
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.e_2
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.vellalix.R
import app.vellalix.codec.AbstractDecoder
import net.renvanix.ActivityUtils
import app.samples2.FragmentLazyProvider
import androidx.lifecycle.viewModelScope
import app.subscriptions.PurchaseClickListener
import app.subscriptions.PurchaseQueryTask
import app.subscriptions.SubscriptionParams
import app.subscriptions.LifecycleObserver
import app.subscriptions.ViewModelExtrasSupplier
import viewmodel.FragmentViewModelUtil
import java.util.ArrayList

class PurchaseSubscriptionFragment : BaseFragment(18), View.OnClickListener {
    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * The view model is built by the shared helper but only resolved when the viewModel getter is
     * first read.
     */
    private val viewModelLazy: ViewModelLazy<PurchaseSubscriptionViewModel> = FragmentViewModelUtil.createViewModelLazy(
        this,
        PurchaseSubscriptionViewModel::class,
        FragmentLazyProvider(7, this),
        ViewModelExtrasSupplier(this, 0),
        FragmentLazyProvider(8, this)
    ) as ViewModelLazy<PurchaseSubscriptionViewModel>
    /**
     * Rows are kept in insertion order, and showProducts pairs row i with products[i]; a list
     * longer than this one has its extra products ignored.
     */
    private val skeletonItems: ArrayList<SubscriptionParams> = ArrayList()
    /**
     * This is non-null only between onCreateView and onDestroyView; every ?. access outside that
     * window does nothing.
     */
    private var binding: FooterBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is started once per fragment creation in the fragment's lifecycle scope,
        // independent of the view's lifetime.
        AbstractDecoder.createCoroutineWithDefaults(
            ActivityUtils.getLifecycleScope(this),
            null,
            0,
            LifecycleObserver(this, null),
            3
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.purchase_subscription_fragment, container, false)

        // Every view of the layout is required; a missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // If any required view is missing, inflation aborts with an exception naming that view's
        // resource instead of failing later on a null view.
        val backButton = e_2.C(root, R.id.back_button) as ImageButton? ?: missingView(R.id.back_button)
        val benefitsLayout = e_2.C(root, R.id.benefits_layout) as ConstraintLayout? ?: missingView(R.id.benefits_layout)
        e_2.C(root, R.id.image_logo) as ImageView? ?: missingView(R.id.image_logo)
        e_2.C(root, R.id.options_label) as TextView? ?: missingView(R.id.options_label)
        val optionsPlaceholder = e_2.C(root, R.id.options_placeholder) as LinearLayout? ?: missingView(R.id.options_placeholder)
        e_2.C(root, R.id.pulse_pro_layout) as LinearLayout? ?: missingView(R.id.pulse_pro_layout)
        val purchaseButton = e_2.C(root, R.id.purchase_button) as TextView? ?: missingView(R.id.purchase_button)
        val textBenefit1 = e_2.C(root, R.id.text_benefit1) as TextView? ?: missingView(R.id.text_benefit1)
        val textBenefit1Check = e_2.C(root, R.id.text_benefit1_check) as TextView? ?: missingView(R.id.text_benefit1_check)
        val textBenefit2 = e_2.C(root, R.id.text_benefit2) as TextView? ?: missingView(R.id.text_benefit2)
        val textBenefit2Check = e_2.C(root, R.id.text_benefit2_check) as TextView? ?: missingView(R.id.text_benefit2_check)
        e_2.C(root, R.id.text_benefit3) as TextView? ?: missingView(R.id.text_benefit3)
        val textBenefit3Check = e_2.C(root, R.id.text_benefit3_check) as TextView? ?: missingView(R.id.text_benefit3_check)
        val textBenefit4 = e_2.C(root, R.id.text_benefit4) as TextView? ?: missingView(R.id.text_benefit4)
        val textBenefit4Check = e_2.C(root, R.id.text_benefit4_check) as TextView? ?: missingView(R.id.text_benefit4_check)
        val textBenefit5 = e_2.C(root, R.id.text_benefit5) as TextView? ?: missingView(R.id.text_benefit5)
        e_2.C(root, R.id.text_benefit5_check) as TextView? ?: missingView(R.id.text_benefit5_check)
        val toolbar = e_2.C(root, R.id.toolbar) as RelativeLayout? ?: missingView(R.id.toolbar)

        // Views checked above but not passed here are only required to exist.
        binding = FooterBinding(
            root as FrameLayout,
            backButton,
            benefitsLayout,
            optionsPlaceholder,
            purchaseButton,
            textBenefit1,
            textBenefit1Check,
            textBenefit2,
            textBenefit2Check,
            textBenefit3Check,
            textBenefit4,
            textBenefit4Check,
            textBenefit5,
            toolbar
        )

        // The purchase listener uses the local reference, while the back button goes through
        // binding, which was assigned on the previous statement and so is non-null here.
        purchaseButton.setOnClickListener(PurchaseClickListener(this, 0))
        binding?.backButton?.setOnClickListener(PurchaseClickListener(this, 1))

        // The cast keeps the declared return type nullable, matching the binding's lifetime.
        return binding?.root as FrameLayout?
    }

    val viewModel: PurchaseSubscriptionViewModel get() = viewModelLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Two placeholder options are shown as skeletons until the products are loaded
        for (i in 0 until 2) {
            val skuOptionBinding = SkuOptionBinding.inflate(layoutInflater, binding?.headerLayout)
            val item = SubscriptionParams(skuOptionBinding, null)
            (item.skuOptionBinding.skeletonLayout as SkeletonLayout).showSkeleton()
            skeletonItems.add(item)
        }
        val viewModel = this.viewModel
        // The query starts after both skeleton rows exist, so any result delivered to showProducts
        // finds rows to fill; viewModelScope ties the query to the view model rather than to this
        // view.
        AbstractDecoder.createCoroutineWithDefaults(
            viewModel.viewModelScope,
            null,
            0,
            PurchaseQueryTask(viewModel, view.context, null),
            3
        )
    }

    override fun onClick(v: View) {
        // Only rows tagged in showProducts have this fragment as their click listener, so the tag
        // is a ProductDetails whenever this runs.
        val productDetails = v.tag as ProductDetails
        viewModel.selectedProduct = productDetails

        // With rows tagged A and B, tapping B sets B's radio button and clears A's; the match uses
        // ProductDetails equality.
        for (item in skeletonItems) {
            val tagDetails = (item.skuOptionBinding.layoutOption as RelativeLayout).tag as ProductDetails
            (item.skuOptionBinding.radioButton as RadioButton).isChecked = (tagDetails == productDetails)
        }
    }

    /**
     * Fills the placeholder options with the loaded products, in order (monthly, annual): the name,
     * the price of the first offer's first phase, and the product as the tag a tap reads. An option
     * with no product stays a skeleton; a null list (nothing loaded yet) changes nothing.
     */
    fun showProducts(products: List<ProductDetails>?) {
        products ?: return
        skeletonItems.forEachIndexed { index, item ->
            val product = products.getOrNull(index) ?: return@forEachIndexed
            val option = item.skuOptionBinding
            // The tag is set before the listener is attached, so no tap can reach onClick from an
            // untagged row.
            option.layoutOption.tag = product
            option.name.text = product.name
            (option.price as TextView).text = product.subscriptionOfferDetails?.firstOrNull()
                ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
            (option.skeletonLayout as SkeletonLayout).showOriginal()
            option.layoutOption.setOnClickListener(this)
        }
    }
}
