package app.ui.handlers

import com.bumptech.glide.c_2
import com.vellalix.ui.HighlightsAllActivity
import app.datamodels.TimePeriod
import app.datamodels.ActivityHighlight
import app.helpers.AppUtils
import kotlinx.coroutines.CoroutineScope

internal suspend fun loadHighlightsCoroutine(activity: HighlightsAllActivity, period: TimePeriod) {
    try {
        val highlightsData = AppUtils.fetchSummary(activity.account, period, false)
        HighlightsAllActivity.populateHighlightCells(activity, highlightsData.highlightCards.filterIsInstance<ActivityHighlight>())
    } catch (e: Throwable) {
        // Show the error, then update the UI on the main thread whether or not that worked
        try {
            c_2.G0(activity, e.message)
        } catch (e1: Throwable) {
            // Each path passes its own code: 0 after success, 1 after the error is shown, 2 when
            // showing it throws.
            activity.runOnUiThread(RefreshLayoutRunnable(activity, 2))
            // The second exception is rethrown after the UI update, so it escapes this function.
            throw e1
        }
        activity.runOnUiThread(RefreshLayoutRunnable(activity, 1))
        return
    }

    activity.runOnUiThread(RefreshLayoutRunnable(activity, 0))
}

/** Loads the highlights of HighlightsAllActivity for a time period, launched in its lifecycle scope. */
class LoadHighlightsCoroutine(private val activity: HighlightsAllActivity, private val period: TimePeriod) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadHighlightsCoroutine(activity, period)
}
