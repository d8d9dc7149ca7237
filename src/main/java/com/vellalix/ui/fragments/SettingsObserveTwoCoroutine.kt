/*
 * Collects the view model's secondaryToggle until the flow ends or the coroutine is cancelled,
 * passing each value to a ToggleCollector made with index 1.
 */
package com.vellalix.ui.fragments

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.async.ToggleCollector

class SettingsObserveTwoCoroutine(
    private val fragment: SettingsFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with (fragment) {
            viewModel.secondaryToggle.collect(ToggleCollector(fragment, 1))
        }
    }
}
