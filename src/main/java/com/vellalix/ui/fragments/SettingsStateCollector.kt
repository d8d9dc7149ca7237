package com.vellalix.ui.fragments

import app.async.ToggleCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows each message of a failed settings load or update (ToggleCollector kind 2); completion is
 * the coroutine frame's slot, which the launch fills itself.
 */
class SettingsStateCollector(
    private val fragment: SettingsFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.errorMessages.collect(ToggleCollector(fragment, 2))
    }
}
