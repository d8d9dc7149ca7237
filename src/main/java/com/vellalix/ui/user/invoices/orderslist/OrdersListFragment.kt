/*
 * Lists an invoice's orders in a pull-to-refresh list and offers a Details menu action that opens
 * the invoice details screen. onCreate takes the activity as menu host and runs
 * OrdersListLifecycleCollector in the fragment's lifecycle scope. onCreateView builds the binding,
 * asks the view model to refresh with the profile and invoice ids, and styles the bars and the
 * refresh spinner. onViewCreated registers the menu, wires swipe-to-refresh and attaches the
 * adapter. The Details item is enabled only once the view model holds orders, and selecting it
 * passes the arguments plus values from those orders on to the details screen.
 */
package com.vellalix.ui.user.invoices.orderslist

import analytics.Analytics
import android.content.ContentValues
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.async.BaseFragment
import app.binding.RefreshListBinding
import com.bumptech.glide.MiscHelpers
import com.vellalix.R
import app.ui.invoices.OrderDetailsAdapter
import app.ui.invoices.OrdersListFragmentArgs
import app.ui.invoices.OrdersListLifecycleCollector
import app.ui.invoices.onRefreshOrders
import app.ui.invoices.refreshInvoice
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import invoices.OrdersListFragmentDirections
import kotlinx.coroutines.launch

class OrdersListFragment : BaseFragment(25), MenuProvider {

    /**
     * Set in onCreate and used in onViewCreated, so onCreate must run first.
     */
    lateinit var menuHost: MenuHost
    val viewModel: OrdersListViewModel by viewModels()
    val args: OrdersListFragmentArgs by navArgs()
    @JvmField var binding: RefreshListBinding? = null

    /**
     * Created once per fragment instance and reused when the view is recreated.
     */
    @JvmField val adapter: OrderDetailsAdapter = OrderDetailsAdapter()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireActivity throws if the fragment is not attached; the activity acts as the
        // MenuHost.
        menuHost = requireActivity()


        lifecycleScope.launch {
            OrdersListLifecycleCollector(this@OrdersListFragment)()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // The layout's root must be a SwipeRefreshLayout or this cast throws; the binding is built
        // by hand from that root and the recycler found by id.
        val root = inflater.inflate(R.layout.fragment_orders_list, container, false) as SwipeRefreshLayout
        binding = RefreshListBinding(root, root.findViewById(R.id.recycler_list), 0)
        val profileId: String = args.params.getAsString("profileId")
        val invoiceId: String = args.params.getAsString("invoiceId")

        // Starts a refresh each time the view is created, using the ids from the arguments.
        viewModel.refreshInvoice(profileId, invoiceId)



        val appCompatActivity = activity as AppCompatActivity
        val toolbar = appCompatActivity.supportActionBar
        toolbar?.apply {
            title = args.params.getAsString("invoiceDisplayName")
        }


        MiscHelpers.applySystemBarColors(appCompatActivity, R.color.systemBackgroundNewStyleBackground)

        appCompatActivity.supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ResourcesCompat.getColor(
                    appCompatActivity.resources, R.color.systemBackgroundNewStyleBackground, null
                )
            )
        )

        binding?.refreshLayout?.apply {
            // Passing the same brand colour twice gives the spinner a single colour.
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.main_brand_color),
                ContextCompat.getColor(requireContext(), R.color.main_brand_color)
            )

            setProgressBackgroundColorSchemeColor(
                ResourcesCompat.getColor(
                    resources, R.color.systemBackgroundNewStyleBackground, null
                )
            )
        }


        return binding?.refreshLayout

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tying the provider to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not add a duplicate menu.
        menuHost.addMenuProvider(this, viewLifecycleOwner)


        binding?.let { bindings ->


            bindings.refreshLayout.setOnRefreshListener {


                // Runs in the view's scope, so a refresh still in progress is cancelled if the
                // view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {

                    viewModel.onRefreshOrders()

                }

            }



            bindings.recyclerList.apply {
                // Qualified with the fragment, because inside apply a bare adapter refers to the
                // RecyclerView's own property.
                adapter = this@OrdersListFragment.adapter

                layoutManager = LinearLayoutManager(requireContext())


            }


        }


    }


    override fun onMenuItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            R.id.menu_action_details -> {

                (context)?.let {
                    Analytics.logEvent(it, "User/Invoice Details Clicked")
                }

                // Copies the arguments so the original set stays unchanged, then adds the fields
                // the details screen reads. If orders is still null every added value is null;
                // with three orders loaded, numberOfOrders is 3.
                val orders = ContentValues(args.params)
                orders.put("recurringCharges", viewModel.orders.value?.recurringCharges)
                orders.put("paidOn", viewModel.orders.value?.paidOn)
                orders.put("currency", viewModel.orders.value?.currency)
                orders.put("numberOfOrders", viewModel.orders.value?.orders?.size)

                val directions = OrdersListFragmentDirections.actionInvoiceDetails(orders)

                findNavController().navigate(directions)

                // Returning true marks the click as handled; false leaves other items to other
                // handlers.
                true
            }
            else -> false
        }
    }


    override fun onMenuClosed(menu: Menu) {

    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.button_details_menu, menu)
    }


    override fun onPrepareMenu(menu: Menu) {

        // The Details item stays disabled until the view model holds an orders value; the safe
        // call skips menus without this item.
        menu.findItem(R.id.menu_action_details)?.isEnabled = viewModel.orders.value != null

    }

}
