package com.vellalix.ui.fragments

import com.bumptech.glide.e_2

/**
 * Unlike the inverting toggles, the primary toggle takes the fetched result unchanged.
 */
class SettingsToggleThreeCoroutine(
    private val model: SettingsFragment.SettingsFragmentViewModel,
) {

    suspend operator fun invoke() {
        try {
            val result = e_2.y0(model.vapt) as Boolean
            model.primaryToggle.value = result
        } catch (e: Throwable) {
            model.errorMessages.emit(e.message)
        }
    }
}
