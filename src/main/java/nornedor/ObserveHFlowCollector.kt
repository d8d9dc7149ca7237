package nornedor

import android.content.res.ColorStateList
import com.vellalix.R
import com.vellalix.ui.campaigns.upsert.NorneDorContainerFragment

/** Controls the save button's enabled state and colours. */
private suspend fun observeHFlowCollector(fragment: NorneDorContainerFragment) = fragment.viewModel.isSaving.collect {
    // Disabled while saving, so a second save cannot start before the first one finishes.
    fragment.bindings!!.fwSaveBtn.isEnabled = !it
    // Tint and text colour switch to the disabled palette in step with isEnabled.
    fragment.bindings!!.fwSaveBtn.backgroundTintList = ColorStateList
        .valueOf(getVellalixColor(if (it) R.color.buttonDarkBackgroundDisabled else R.color.buttonDarkBackground))
    fragment.bindings!!.fwSaveBtn.setTextColor(
        getVellalixColor(if (it) R.color.buttonDarkTextDisabled else R.color.buttonDarkText)
    )
}
