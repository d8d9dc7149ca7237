/*
 * Shows the campaign feed in a two-column grid inside a swipe-to-refresh layout, and opens a
 * details activity when a campaign is tapped. onCreateView inflates the layout, checks its child
 * views, builds binding and wires the back, refresh and first-load actions. onViewCreated then
 * attaches the adapter and grid to the RecyclerView held in binding, so it relies on onCreateView
 * having run first. binding lives from onCreateView until onDestroyView, while the view model
 * outlives both.
 */
package com.vellalix.ui.campaigns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.w_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.Analytics
import app.ui.handlers.BaseFragment
import app.binding.CountryRegionRowHolder
import app.campaign.media.CampaignFeedAdapter
import app.campaign.media.FeedClickListener
import app.campaigns.GridSpacingDecoration
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.vellalix.R
import com.vellalix.ui.campaigns.viewmodels.CampaignFeedViewModel
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.campaigns.CampaignsLifecycleCollector
import app.campaigns2.CampaignFeedItem
import com.vellalix.ui.CampaignsDetailsActivity
import viewmodels.InitialLoadAction

class CampaignsFragment : BaseFragment(10), FeedClickListener {

  @JvmField
  var binding: CountryRegionRowHolder? = null

  /**
   * The adapter gets this fragment as its FeedClickListener, so taps on feed items reach
   * onCampaignClicked.
   */
  @JvmField
  val adapter = CampaignFeedAdapter(this)
  val itemDecoration = w_2(this, 3)

  val viewModel: CampaignFeedViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The collector runs in the fragment's lifecycleScope, which is cancelled when the fragment is
    // destroyed.
    lifecycleScope.launch {
      CampaignsLifecycleCollector(this@CampaignsFragment).invoke(this)
    }
  }

  override fun onResume() {
    super.onResume()
    d_2.Y(activity as AppCompatActivity, R.color.systemBackgroundNewStyleBackground)
    // The screen is logged only while the fragment has a context.
    context?.let { Analytics.logScreen(it, "Campaigns") }
  }

  override fun onStart() {
    super.onStart()
    // The callback is tied to the view lifecycle owner, so it is removed when the view is
    // destroyed; system back then pops the navigation back stack just as the back button does.
    activity?.onBackPressedDispatcher?.addCallback(this.viewLifecycleOwner) {
      findNavController().popBackStack()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    (binding?.third as RecyclerView?)?.apply {
      this.adapter = this@CampaignsFragment.adapter
      addOnScrollListener(itemDecoration)
      // Two columns per row.
      this.layoutManager = GridLayoutManager(requireContext(), 2)
      addItemDecoration(GridSpacingDecoration(0))
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

    val view = inflater.inflate(R.layout.campaigns_fragment, container, false)

    // Look up the required child views; the id of the first missing one is reported
    var missingId = R.id.back_button
    val backButton = e_2.C(view, R.id.back_button) as ImageButton?
    if (backButton != null) {
      // missingId moves forward before each lookup, so if back_button is found but recycler_view
      // is not, the exception names recycler_view.
      missingId = R.id.recycler_view
      val recyclerView = e_2.C(view, R.id.recycler_view) as RecyclerView?
      if (recyclerView != null) {
        missingId = R.id.toolbar_settings
        val toolbar = e_2.C(view, R.id.toolbar_settings) as RelativeLayout?
        if (toolbar != null) {
          // The root view is cast to SwipeRefreshLayout, so the layout's root must be one or this
          // cast throws.
          binding = CountryRegionRowHolder(view as SwipeRefreshLayout, backButton, recyclerView, toolbar, 5)

          backButton.setOnClickListener {
            findNavController().popBackStack()
          }

          binding?.swipeRefreshLayout?.run {
            val context = this.context
            setColorSchemeColors(
              ContextCompat.getColor(context, R.color.systemBlue),
              ContextCompat.getColor(context, R.color.systemBlue)
            )
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, R.color.systemBackgroundSecond))
            // A pull to refresh asks the view model to refresh.
            setOnRefreshListener { viewModel.refresh() }
          }

          // The initial load starts only while isFirstLoad is true and runs in viewModelScope,
          // which lives as long as the view model, so recreating the view does not cancel it.
          if (viewModel.isFirstLoad) {
            viewModel.viewModelScope.launch {
              InitialLoadAction(viewModel).invoke(this)
            }

          }

          return binding?.swipeRefreshLayout
        }
      }
    }
    // Reached only when one of the three lookups returns null.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  /** A campaign opens in CampaignsDetailsActivity, whose details screen takes its id and title as arguments. */
  override fun onCampaignClicked(campaign: CampaignFeedItem) {
    val intent = Intent(requireContext(), CampaignsDetailsActivity::class.java)
    // A null title is sent as an empty string.
    intent.putExtras(bundleOf("campaignId" to campaign.campaignId, "campaignTitle" to (campaign.title ?: "")))
    startActivity(intent)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing binding stops the fragment from holding views after they are destroyed; later reads
    // of binding go through safe calls.
    binding = null
  }
}
