/*
 * Stores the negation of AbstractDecoder.fetchSecondaryFlag's result in secondaryToggle, so false
 * gives true. If the call or the Boolean cast throws, the toggle stays as it was and the message
 * is emitted.
 */
package com.vellalix.ui.fragments

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.vellalix.codec.AbstractDecoder

class SettingsToggleTwoCoroutine(
    private val model: SettingsFragment.SettingsFragmentViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val current = AbstractDecoder.fetchSecondaryFlag(model.vapt) as Boolean
            model.secondaryToggle.value = !current
        } catch (e: Throwable) {
            model.errorMessages.emit(e.message)
        }
    }
}
