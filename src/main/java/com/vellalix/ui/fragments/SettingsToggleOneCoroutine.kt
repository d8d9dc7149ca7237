/*
 * Stores the negation of Analytics.fetchPrimaryFlag's result in primaryToggle, so true becomes
 * false. If the call or the cast throws, the toggle is unchanged and the message is emitted.
 */
package com.vellalix.ui.fragments

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.analytics.Analytics

class SettingsToggleOneCoroutine(
    private val model: SettingsFragment.SettingsFragmentViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val current = Analytics.fetchPrimaryFlag(model.vapt) as Boolean
            model.primaryToggle.value = !current
        } catch (e: Throwable) {
            model.errorMessages.emit(e.message)
        }
    }
}
