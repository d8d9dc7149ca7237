/*
 * Shows a profile's invoice history in a swipe-to-refresh list, with a details menu action that
 * opens an order-history link. The view model is created through an owner resolved lazily, and the
 * navigation arguments supply profileId. onCreate starts a lifecycle collector and a load for that
 * profile before any view exists. onCreateView builds the binding and styles the action bar and
 * refresh indicator. onViewCreated attaches the adapter, scroll listener, layout manager and
 * refresh listener, and registers the menu provider for the view's lifetime. The menu callbacks
 * inflate the menu, set its title and handle the details action.
 */
package com.vellalix.ui.user.invoices

import app.ui.handlers.RowAdapter
import analytics.Analytics
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.async.BaseFragment
import app.binding.ListScreenBinding
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.firebase.messaging.d0_2
import com.vellalix.R
import androidx.core.content.ContextCompat
import links.LinkHelper
import app.profile.CreationExtrasProvider
import app.vellalix.codec.AbstractDecoder
import initializers.LazyProducerInitializer
import app.invoices.InvoiceHistoryFragmentArgs
import app.invoices.InvoiceHistoryLifecycleCollector
import app.invoices.InvoiceHistoryLoadCoroutine
import net.renvanix.ActivityUtils
import producers.ViewModelFactoryProducer
import producers.ViewModelStoreProducer
import app.samples2.FragmentLazyProvider
import scopes.ViewModelStoreSupplier
import viewmodel.FragmentViewModelUtil

class InvoiceHistoryFragment : BaseFragment(23), MenuProvider {
    companion object {
        const val INITIAL_VALUE = 0
    }

    private val viewModelLazy: ViewModelLazy<InvoiceHistoryViewModel>

    init {
        // The view model owner is resolved lazily on first use
        val ownerProducer = FragmentLazyProvider(18, this)
        // LazyThreadSafetyMode.NONE adds no locking, so the owner must first be read from a single
        // thread.
        val owner = AbstractDecoder.createLazy(LazyThreadSafetyMode.NONE, LazyProducerInitializer(ownerProducer, 9))
        // The store, creation extras and factory producers all share the one lazily resolved
        // owner, so they resolve to the same owner.
        viewModelLazy = FragmentViewModelUtil.createViewModelLazy(
            this,
            InvoiceHistoryViewModel::class,
            ViewModelStoreProducer(owner, 7),
            CreationExtrasProvider(owner, 3),
            ViewModelFactoryProducer(this, owner, 5)
        )
    }

    /**
     * The argument Bundle is only read, and the args object only built, on first access through
     * getNavArgs.
     */
    private val navArgs: NavArgsLazy<InvoiceHistoryFragmentArgs> = NavArgsLazy(
        InvoiceHistoryFragmentArgs::class,
        { FragmentLazyProvider(17, this).invoke() as Bundle }
    )

    /**
     * This is null outside the view's lifetime, and the ?.let blocks below do nothing then.
     */
    @JvmField var binding: ListScreenBinding? = null
    @JvmField val invoiceAdapter = RowAdapter(this, 4)
    /**
     * This is registered in onViewCreated as a scroll listener on the recycler view.
     */
    private val spacingDecoration = w_2(this, 7)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scope = ActivityUtils.getLifecycleScope(this)

        AbstractDecoder.createCoroutineWithDefaults(
            scope,
            null,
            0,
            InvoiceHistoryLifecycleCollector(this, null),
            3
        )

        val viewModel = this.viewModel
        // Reading profileId here forces both the nav args and the view model to resolve during
        // onCreate.
        val profileId = getNavArgs().profileId

        // The load runs in the view model's scope, so it is not cancelled when this fragment's
        // view is destroyed.
        AbstractDecoder.createCoroutineWithDefaults(
            ViewModelStoreSupplier.getViewModelScope(viewModel),
            null,
            0,
            InvoiceHistoryLoadCoroutine(viewModel, profileId, null),
            3
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_invoice_history, container, false)

        val recyclerView = e_2.C(view, R.id.invoice_recycler_view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.invoice_recycler_view)
            )
        val noResultsText = e_2.C(view, R.id.no_results_text) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.no_results_text)
            )

        binding = ListScreenBinding(
            view as SwipeRefreshLayout,
            recyclerView,
            noResultsText
        )

        val activity = getActivity() as AppCompatActivity
        activity.supportActionBar?.title = activity.getString(R.string.Order_history)
        d_2.Y(activity, R.color.systemBackgroundNewStyleBackground)

        // The action bar background uses the same color resource as the refresh indicator's
        // background below.
        activity.supportActionBar?.setBackgroundDrawable(
            ColorDrawable(ResourcesCompat.getColor(activity.resources, R.color.systemBackgroundNewStyleBackground, null))
        )

        binding?.let { invoiceBinding ->
            (invoiceBinding.rootView as SwipeRefreshLayout?)?.apply {
                // Both colors are the brand color, so the refresh spinner shows one color
                // throughout.
                setColorSchemeColors(
                    ContextCompat.getColor(requireContext(), R.color.main_brand_color),
                    ContextCompat.getColor(requireContext(), R.color.main_brand_color)
                )
                setProgressBackgroundColorSchemeColor(
                    ResourcesCompat.getColor(resources, R.color.systemBackgroundNewStyleBackground, null)
                )
            }
        }

        return binding?.rootView as SwipeRefreshLayout?
    }

    fun getNavArgs(): InvoiceHistoryFragmentArgs = navArgs.value
    val viewModel: InvoiceHistoryViewModel get() = viewModelLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        // Registering with viewLifecycleOwner removes the provider when the view is destroyed, so
        // recreating the view does not add a second menu.
        activity.addMenuProvider(this, viewLifecycleOwner)

        binding?.let { invoiceBinding ->
            (invoiceBinding.rootView as SwipeRefreshLayout).setOnRefreshListener(d0_2(this, 24))
            (invoiceBinding.recyclerView as RecyclerView).apply {
                // The adapter instance is a field, so the same adapter is reattached each time the
                // view is recreated.
                adapter = invoiceAdapter
                addOnScrollListener(spacingDecoration)
                layoutManager = LinearLayoutManager(requireContext())
            }
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_action_details) {
            context?.let { Analytics.logEvent(it, "User/Invoice More Details Clicked") }

            val viewModel = this.viewModel
            val profileId = getNavArgs().profileId

            // This stays null when there is no user profile or the profile has no number.
            var invoiceUrl: String? = null

            val apiService = viewModel.api
            val userProfile = apiService.userProfile

            if (userProfile != null) {
                val profileNumber = userProfile.getProfileNumber()
                if (profileNumber != null) {
                    // The resulting URL is handed back through the callback
                    LinkHelper.createLink(apiService, profileNumber.toInt(), apiService.settings.orderHistory) { link, _ -> invoiceUrl = link }
                }
            }

            // This holds whatever the callback had stored by the time this line runs.
            val finalUrl = invoiceUrl

            context?.let { ctx ->
                val title = String.format(
                    getString(R.string.AutoLogin_loadingMessage),
                    getString(R.string.ProfileScreen_orderHistory)
                )
                c_2.j0(ctx, title, finalUrl)
            }
            // Returning true marks the details action as consumed.
            return true
        }
        // Only the details action is handled here; other items are left to the host.
        return false
    }

    /**
     * Nothing has to happen when the menu closes.
     */
    override fun onMenuClosed(menu: Menu) {
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.button_details_menu, menu)
    }

    override fun onPrepareMenu(menu: Menu) {
        // The title is reset on every prepare, replacing whatever title the menu resource gives
        // this item.
        menu.findItem(R.id.menu_action_details)?.title = getString(R.string.Invoice_MoreDetails)
    }
}
