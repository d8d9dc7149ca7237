package com.vellalix.ui.fragments

import app.async.ToggleCollector

class SettingsObserveCoroutine(
    private val fragment: SettingsFragment,
) {
    /**
     * Collection suspends this coroutine until the flow ends or is cancelled. Index 0 selects the
     * primary handler.
     */
    suspend operator fun invoke() {
        with (fragment) {
            viewModel.primaryToggle.collect(ToggleCollector(fragment, 0))
        }
    }
}
