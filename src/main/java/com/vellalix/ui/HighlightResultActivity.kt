/*
 * Shows the results for one highlight. onCreate reads the highlight name, id, content type and
 * time period from the intent, rejects any content type other than profile or contact, and
 * launches a HighlightSelectJob with the time period value and the placeholder view. buildFilters
 * turns the active filter map and the sync result into the filter list that loadHighlightData
 * sends to the shared view model. showResultFragment fills the placeholder with a header fragment
 * carrying the filter and time-period buttons, then adds the single results fragment.
 * selectedTimePeriod is lateinit, so both loading and showing need it assigned first.
 */
package com.vellalix.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import analytics.Analytics
import com.bumptech.glide.d_2
import com.vellalix.R
import com.vellalix.ui.highlights.HighlightSharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.highlights.buildFilterSummaries
import app.highlights.ui.ButtonsConfiguration
import app.highlights.ui.HighlightResultHeaderFragment
import app.highlights.ui.HighlightsFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.datamodels.ActivityFeedItem
import broadcast.BroadcastMessageFilter
import app.datamodels.FilterType
import app.datamodels.TimePeriod
import navigation.BackNavigation
import app.ui.handlers.DefaultStateHolder
import app.ui.handlers.HighlightRequest
import app.ui.handlers.HighlightSelectJob
import app.ui.handlers.InjectableActivityBase
import app.core.LoggedInUserStore
import app.config.VaptSyncService

@AndroidEntryPoint
class HighlightResultActivity : InjectableActivityBase(5), BackNavigation {
  @Inject lateinit var vapt: VaptSyncService
  @Inject lateinit var loggedInUserCoordinator: LoggedInUserStore
  var defaultFilters: HashMap<String, ActivityFeedItem>? = null
  var selectedFilters: HashMap<String, ActivityFeedItem>? = null
  lateinit var selectedTimePeriod: TimePeriod
  var cachedList: List<Any>? = null
  lateinit var highlightName: String
  lateinit var highlightId: String
  val sharedViewModel: HighlightSharedViewModel by viewModels()
  val resultFragment = HighlightsFragment()
  companion object {
    const val defaultValue = 0
  }

  override fun getSessionStore() = loggedInUserCoordinator
  override fun getAccount() = vapt

  fun buildFilters(): List<BroadcastMessageFilter> {
    // Selected filters replace the defaults as a whole map rather than merging with them; if both
    // are null, an empty map is passed on.
    val activeFilters = selectedFilters ?: defaultFilters
    // Without a sync result the view model gets no filters at all, whatever is selected.
    val feed = vapt.syncResult ?: return emptyList()
    return buildFilterSummaries(feed, activeFilters?.toMap() ?: emptyMap())
  }

  fun loadHighlightData() {
    // buildFilters runs once per call, so each load gets its own list built from the same filter
    // state.
    sharedViewModel.loadHighlightData(highlightId, selectedTimePeriod.value, buildFilters())
    sharedViewModel.loadHighlightResults(highlightId, selectedTimePeriod.value, buildFilters())
  }

  fun showResultFragment(addToBackstack: Boolean) {
    val fm = supportFragmentManager
    // Clears the back stack before the header is shown again
    if (addToBackstack) {
      // The flag only controls this popping; the transaction below never calls addToBackStack.
      for (i in 0..fm.backStackEntryCount) fm.popBackStackImmediate()
    }

    fm.beginTransaction().apply {
      val currentUser = vapt.currentUser
      // For the button label, a USERSOURCE summary in the selected filters wins. If there is none,
      // the default filters' summary is used, and after that the plain filter string. For example,
      // if only the defaults hold a USERSOURCE item, its summary is shown.
      val filterText = selectedFilters?.values?.find { it.type == FilterType.USERSOURCE }
        ?.summary
        ?: defaultFilters?.values?.find { it.type == FilterType.USERSOURCE }
          ?.summary
        ?: getString(R.string.filter)

      // A null user or a null highlights object both leave the filter button disabled.
      val canFilter = currentUser?.highlights?.canFilter == true
      val timePeriod   = selectedTimePeriod.displayValue

      // Left: the filters button, right: the time period button.
      val config = ButtonsConfiguration(canFilter, filterText, R.drawable.ic_red_arrow_down, timePeriod, R.drawable.ic_red_arrow_down)

      // The null tag means this replace removes whatever sits in the placeholder. The add below
      // then stacks the same resultFragment instance after the header.
      replace(R.id.placeholder, HighlightResultHeaderFragment(
        DefaultStateHolder(this@HighlightResultActivity),
        HighlightRequest(currentUser, this@HighlightResultActivity),
        config
      ), null)

      add(R.id.placeholder, resultFragment)
      // The commit still runs after state has been saved, but the change may be lost if the
      // activity is restored.
      commitAllowingStateLoss()
    }
  }

  override fun navigateBack() {
    // Pops one back-stack entry when any exists; with an empty stack the activity finishes.
    if (supportFragmentManager.backStackEntryCount > defaultValue)
      supportFragmentManager.popBackStack()
    else finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // When this returns false, onCreate stops before any layout or intent reading.
    if (!redirectIfNotLoggedIn()) return
    d_2.Y(this, R.color.systemBackgroundNewStyleBackground)
    d_2.X(this, R.color.systemBackgroundNewStyleForeground)
    setContentView(R.layout.activity_highlight_result)
    val placeholder = findViewById<ViewGroup>(R.id.placeholder)

    // The cast throws if the extra is absent, so callers must supply the name, id, content type
    // and time period extras.
    highlightName = intent.getStringExtra("highlight_name") as String
    highlightId = intent.getStringExtra("highlight_id") as String

    val contentTypeValue = intent.getStringExtra("highlight_content_type") as String
    // Lowercasing lets values such as "Profile" or "CONTACT" match the cases below.
    val contentType = contentTypeValue.lowercase()

    // Only profile and contact highlights are supported
    when(contentType) {
      "profile", "contact" -> {
      }

      else -> {
        // Any other content type crashes onCreate here, so the loading job is never launched.
        throw NotImplementedError("ContentType $contentTypeValue is not implemented")
      }
    }

    supportActionBar?.let {
      it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.systemBackgroundNewStyleBackground)))
      it.elevation = 0f
      it.title = highlightName
      it.setDisplayHomeAsUpEnabled(true)
    }

    val selectedTimePeriodValue = intent.getStringExtra("highlight_time_period_value") as String

    // The job gets the raw time period string, not a TimePeriod, together with the placeholder it
    // fills.
    lifecycleScope.launch(
      block = HighlightSelectJob(this@HighlightResultActivity, selectedTimePeriodValue, placeholder)
    )
  }

  override fun onResume() {
    super.onResume()
    Analytics.trackScreen(this, "Highlight Details")
  }
}
