package nornedor

import com.vellalix.R
import util.getAppString

/**
 * Runs until the collecting coroutine is cancelled; each emission redraws the content or the empty
 * view.
 */
suspend fun observeRFlowCollector(fragment: NorneDorFragment) =
    fragment.viewModel.contentByLocale.collect {
        // A null value means there is no content, so a pull-down-to-refresh prompt is shown.
        if (it != null) {
            fragment.applyContentToViews(it)
        } else {
            fragment.showEmptyView(getAppString(R.string.Alert_pullDownToRefresh))
        }
    }
