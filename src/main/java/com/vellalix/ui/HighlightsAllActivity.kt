/*
 * Shows every highlight as a two-column grid of cells, with pull-to-refresh and a time-period
 * menu. onCreate wires up the refresh layout and container, then launches HighlightsAllLoadJob
 * with the time period extra, which may be null. loadHighlights, the refresh handler and the
 * options menu all depend on timePeriodList and selectedTimePeriod. loadHighlights and the menu do
 * nothing until timePeriodList is initialized. LoadHighlightsCoroutine performs the reload, and
 * populateHighlightCells rebuilds the container from a list of ActivityHighlight. Each cell is
 * tagged with its data, so itemClickListener can open the result screen for that highlight with
 * the current time period.
 */
package com.vellalix.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import analytics.Analytics
import com.bumptech.glide.Glide
import com.bumptech.glide.d_2
import com.vellalix.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.media.RelativePathUrl
import app.media.DialogUtilsKt.dpToPx
import app.datamodels.ActivityHighlight
import app.datamodels.TimePeriod
import app.datamodels.GrowthTrend as Trend
import app.highlights.openHighlightResult
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.ui.handlers.HighlightsAllLoadJob
import app.ui.handlers.InjectableActivityBase
import app.ui.handlers.LoadHighlightsCoroutine
import app.core.LoggedInUserStore
import app.config.VaptSyncService

@AndroidEntryPoint
class HighlightsAllActivity : InjectableActivityBase(6), SwipeRefreshLayout.OnRefreshListener {
  @Inject lateinit var vapt: VaptSyncService
  @Inject lateinit var loggedInUserCoordinator: LoggedInUserStore
  lateinit var selectedTimePeriod: TimePeriod
  lateinit var timePeriodList: List<TimePeriod>
  lateinit var containerLayout: LinearLayout
  lateinit var refreshLayout: SwipeRefreshLayout
  companion object {
    const val defaultValue = 0

    // Lays the highlights out two cells per row
    fun populateHighlightCells(
      activity: HighlightsAllActivity,
      resources: List<ActivityHighlight>
    ) {
      // Clearing first means a reload replaces the grid rather than appending to it.
      activity.containerLayout.removeAllViews()
      var row: LinearLayout? = null

      resources.forEachIndexed { index, cellData ->
        if (index % 2 == 0) {
          // The row is inflated without being attached, and is then added to the container
          // explicitly.
          row = activity.layoutInflater.inflate(
            R.layout.row_highlights, activity.containerLayout, false
          ) as LinearLayout

          activity.containerLayout.addView(row)
        }
        val cell = activity.layoutInflater.inflate(
          R.layout.highlights_cell, row, false
        ) as ConstraintLayout

        row?.addView(cell)
        val layoutParams = cell.layoutParams as LinearLayout.LayoutParams

        val margin = dpToPx(4, activity)
        layoutParams.setMargins(margin, margin, margin, margin)

        // On a 360dp-wide screen this gives 180 - 18 = 162dp per cell. With 4dp margins on each
        // side, the two cells take 340dp of the row.
        layoutParams.width = dpToPx(
          (activity.resources.configuration.screenWidthDp / 2) - 18,
          activity
        )

        layoutParams.height = dpToPx(76, activity)
        cell.layoutParams = layoutParams

        val cellName = cell.findViewById<TextView>(R.id.cell_name)
        val cellValue = cell.findViewById<TextView>(R.id.count)
        val cellArrow = cell.findViewById<ImageView>(R.id.trend_arrow_image_view)
        val cellGrowth = cell.findViewById<TextView>(R.id.trend_value_text_view)
        val cellImageView = cell.findViewById<ImageView>(R.id.cell_image)

        cellName.text = cellData.name
        cellValue.text = cellData.displayCount

        // A placeholder image is shown while loading and on failure. DiskCacheStrategy.ALL caches
        // both the fetched data and the decoded result.
        Glide.with(cellImageView)
          .load(RelativePathUrl(cellData.image))
          .diskCacheStrategy(DiskCacheStrategy.ALL)
          .placeholder(R.drawable.image_placeholder)
          .error(R.drawable.image_placeholder)
          .into(cellImageView)

        val growth = cellData.growth

        // NEUTRAL and NA use INVISIBLE, not GONE, so the arrow still takes up its space in the
        // layout.
        when(growth.trend) {
          Trend.UP -> {
            cellArrow.visibility = View.VISIBLE
            cellArrow.setImageResource(R.drawable.ic_green_arrow_up)
          }
          Trend.DOWN -> {
            cellArrow.visibility = View.VISIBLE
            cellArrow.setImageResource(R.drawable.ic_red_arrow_down)
          }

          Trend.NEUTRAL -> {
            cellArrow.visibility = View.INVISIBLE
          }

          Trend.NA -> {
            cellArrow.visibility = View.INVISIBLE
          }
        }
        // The growth text is set for every trend, including NA, where only the arrow is hidden.
        cellGrowth.text = growth.value
        // The tag carries the highlight's data to itemClickListener.
        cell.tag = cellData
        cell.setOnClickListener(activity.itemClickListener)
      }
    }
  }

  override fun getSessionStore() = loggedInUserCoordinator
  override fun getAccount() = vapt

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (!redirectIfNotLoggedIn()) return
    d_2.Y(this, R.color.systemBackgroundNewStyleBackground)
    d_2.X(this, R.color.systemBackgroundNewStyleBackground)
    setContentView(R.layout.activity_highlights_all)

    refreshLayout = findViewById(R.id.refresh_layout)
    refreshLayout.setOnRefreshListener(this)
    // The same brand color is passed twice, so the refresh spinner never changes color.
    refreshLayout.setColorSchemeColors(
        ContextCompat.getColor(this, R.color.main_brand_color),
        ContextCompat.getColor(this, R.color.main_brand_color)
    )

    refreshLayout.setProgressBackgroundColorSchemeColor(
        ContextCompat.getColor(refreshLayout.context, R.color.systemBackgroundSecond)
    )
    containerLayout = findViewById(R.id.container_layout)

    // The extra may be null; it is passed to the job unchanged.
    val selectedTimePeriodValue = intent.getStringExtra("selected_time_period")
    lifecycleScope.launch(
      block = HighlightsAllLoadJob(this, selectedTimePeriodValue)
    )
    supportActionBar?.let {
      it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.systemBackgroundNewStyleBackground)))
      it.elevation = 0f
      it.title = getString(R.string.Highlights)
      it.setDisplayHomeAsUpEnabled(true)
    }
  }

  override fun onResume() {
    super.onResume()
    Analytics.trackScreen(this, "Highlights")
  }

  override fun onRefresh() {
    // The spinner is cleared first, and loadHighlights turns it back on only if all its checks
    // pass. A blocked reload therefore leaves no spinner running. selectedTimePeriod must already
    // be assigned here, or the lateinit access throws.
    refreshLayout.isRefreshing = false
    loadHighlights(selectedTimePeriod)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // The bundle is emptied after super has written to it, so nothing, including view state,
    // carries over to a recreated activity.
    outState.clear()
  }

  fun loadHighlights(timePeriod: TimePeriod) {
    // Each guard returns silently. Loading needs the period list, the highlights feature, a
    // current user and the canView permission.
    if (!::timePeriodList.isInitialized) return
    if (!vapt.features.highlights) return
    val currentUser = vapt.currentUser ?: return
    val canDisplayHighlights = currentUser.highlights?.canView == true

    if (!canDisplayHighlights) return

    refreshLayout.isRefreshing = true
    lifecycleScope.launch(
      block = LoadHighlightsCoroutine(this, timePeriod)
    )
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    if (::timePeriodList.isInitialized) {
      // The submenu's title is the current period and is always shown as an action. Every entry
      // shares group and id 0 and is ordered by displayOrder, so a selection can only be matched
      // by title.
      val item = menu.addSubMenu(defaultValue, defaultValue, defaultValue, selectedTimePeriod.displayValue)
        item.item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        timePeriodList.forEach { period -> item.add(defaultValue, defaultValue, period.displayOrder, period.displayValue) }
    }
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The up arrow finishes the activity instead of navigating to a parent.
    if (item.itemId == android.R.id.home) {
      finish()
      return true
    } else {
      // If two periods share a display value, lastOrNull picks the later one in the list.
      val selectedItem = timePeriodList.lastOrNull { it.displayValue == item.title }
      selectedItem?.let {
        // Choosing the period already selected does nothing. Otherwise invalidateOptionsMenu
        // rebuilds the menu so its title shows the new period.
        if (it != selectedTimePeriod) {
          selectedTimePeriod = it
          invalidateOptionsMenu()
          loadHighlights(selectedTimePeriod)
        }
      }
      return true
    }
  }

  /**
   * Views whose tag is not an ActivityHighlight are ignored. The tapped highlight opens with
   * whatever period is selected at click time.
   */
  val itemClickListener = View.OnClickListener { itemView ->
    (itemView.tag as? ActivityHighlight)?.let {
        openHighlightResult(
          activity = this@HighlightsAllActivity,
          id = it.id,
          display = it.name,
          contentType = it.contentType,
          selectedTimePeriod = selectedTimePeriod
        )
    }
  }
}
