package com.vellalix.ui.fragments

import app.datamodels.NotificationsStatus
import app.helpers.AppUtils

/**
 * Loads both toggles from one fetch. On failure the message, possibly null, is emitted instead.
 */
class SettingsLoadCoroutine(
    private val model: SettingsFragment.SettingsFragmentViewModel,
) {

    suspend operator fun invoke() {
        try {
            val status = AppUtils.fetchData(model.vapt) as NotificationsStatus
            model.primaryToggle.value = status.primarySetting.enabled
            model.secondaryToggle.value = status.secondarySetting.enabled
        } catch (e: Throwable) {
            model.errorMessages.emit(e.message)
        }
    }
}
