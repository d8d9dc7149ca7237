package com.vellalix.ui.fragments

import app.util2.AppUtils

/**
 * The secondary toggle takes the mute status as returned, without inverting it.
 */
class SettingsToggleFourCoroutine(
    private val model: SettingsFragment.SettingsFragmentViewModel,
) {

    suspend operator fun invoke() {
        try {
            val result = AppUtils.fetchMuteStatus(model.vapt) as Boolean
            model.secondaryToggle.value = result
        } catch (e: Throwable) {
            model.errorMessages.emit(e.message)
        }
    }
}
