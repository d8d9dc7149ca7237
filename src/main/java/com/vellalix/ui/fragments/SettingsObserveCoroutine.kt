/*
 * Collects the view model's primaryToggle until the flow ends or the coroutine is cancelled,
 * passing each value to a ToggleCollector made with index 0.
 */
package com.vellalix.ui.fragments

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.async.ToggleCollector

class SettingsObserveCoroutine(
    private val fragment: SettingsFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with (fragment) {
            viewModel.primaryToggle.collect(ToggleCollector(fragment, 0))
        }
    }
}
