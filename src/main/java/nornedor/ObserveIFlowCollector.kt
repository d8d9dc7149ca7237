package nornedor

import android.content.res.ColorStateList
import com.vellalix.R
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment

/** Controls the publish button's enabled state and colours. */
private suspend fun observeIFlowCollector(fragment: NorneDorContainerFragment) = fragment.viewModel.isPublishing.collect {
    // Disabled while publishing, so a second publish cannot start mid-request.
    fragment.bindings!!.fwPublishBtn.isEnabled = !it
    // Colours follow the enabled state and use the same palette as the save button.
    fragment.bindings!!.fwPublishBtn.backgroundTintList = ColorStateList
        .valueOf(getVellalixColor(if (it) R.color.buttonDarkBackgroundDisabled else R.color.buttonDarkBackground))
    fragment.bindings!!.fwPublishBtn.setTextColor(
        getVellalixColor(if (it) R.color.buttonDarkTextDisabled else R.color.buttonDarkText)
    )
}
