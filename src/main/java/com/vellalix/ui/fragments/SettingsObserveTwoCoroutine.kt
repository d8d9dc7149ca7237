package com.vellalix.ui.fragments

import app.async.ToggleCollector

class SettingsObserveTwoCoroutine(
    private val fragment: SettingsFragment,
) {
    /**
     * Collection suspends this coroutine until the flow ends or is cancelled. Index 1 selects the
     * secondary handler.
     */
    suspend operator fun invoke() {
        with (fragment) {
            viewModel.secondaryToggle.collect(ToggleCollector(fragment, 1))
        }
    }
}
