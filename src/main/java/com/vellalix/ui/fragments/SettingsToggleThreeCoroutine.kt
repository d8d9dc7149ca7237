/*
 * Stores the Boolean returned by e_2.y0 for the view model's vapt in primaryToggle unchanged. If
 * the call or the cast throws, the toggle keeps its value and the message is emitted.
 */
package com.vellalix.ui.fragments

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.bumptech.glide.e_2

class SettingsToggleThreeCoroutine(
    private val model: SettingsFragment.SettingsFragmentViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val result = e_2.y0(model.vapt) as Boolean
            model.primaryToggle.value = result
        } catch (e: Throwable) {
            model.errorMessages.emit(e.message)
        }
    }
}
