/*
 * Turns each value from a LinkStatisticsFragment flow into a view update, with the action chosen
 * by the mode fixed at construction. UI access goes through the fragment's nullable binding and
 * context, so emissions that arrive after the view is gone are skipped.
 */
package app.stories

import android.view.ViewGroup
import android.widget.TextView
import app.datamodels.StoryAnalytics
import app.datamodels.StoryLinkStatistics
import com.bumptech.glide.G0
import com.vellalix.R
import kotlinx.coroutines.flow.FlowCollector

class LinkStatisticsObserver internal constructor(private val fragment: LinkStatisticsFragment, private val mode: Int) :
    FlowCollector<Any?> {

    // Mode 0 adds a row per statistic, 1 shows an error message, any other updates the refresh indicator
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Clearing first makes each emission replace the list instead of appending to it,
                // so a null value leaves the list empty.
                fragment.binding?.linearLayout?.removeAllViews()
                (value as StoryLinkStatistics?)?.values?.filterIsInstance<StoryAnalytics>()?.forEach {
                    // The container is passed so the row gets its layout params, but with false it
                    // is not attached here, so the addView below attaches it once.
                    val row = (fragment.layoutInflater.inflate(
                        R.layout.row_story_link_statistic,
                        fragment.binding?.linearLayout,
                        false
                    ) as ViewGroup).apply {
                        findViewById<TextView>(R.id.display_name_text).text = it.displayName
                        findViewById<TextView>(R.id.value_text).text = it.value
                    }
                    fragment.binding?.linearLayout?.addView(row)
                }
            }

            1 -> {
                (value as String?)?.let {
                    fragment.context?.G0(it)
                }
            }

            else -> {
                // Expects a Boolean, as the isLoading flow provides.
                fragment.binding?.swipeRefreshLayout?.isRefreshing = value as Boolean
            }
        }
    }
}
