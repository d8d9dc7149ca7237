/*
 * Stores the Boolean from AppUtils.fetchMuteStatus in secondaryToggle as is. If the call or the
 * cast throws, the toggle keeps its value and the message, possibly null, is emitted.
 */
package com.vellalix.ui.fragments

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.util2.AppUtils

class SettingsToggleFourCoroutine(
    private val model: SettingsFragment.SettingsFragmentViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = AppUtils.fetchMuteStatus(model.vapt) as Boolean
            model.secondaryToggle.value = result
        } catch (e: Throwable) {
            model.errorMessages.emit(e.message)
        }
    }
}
