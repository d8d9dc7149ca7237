package com.vellalix.ui.fragments

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.datamodels.NotificationsStatus
import app.helpers.AppUtils

/**
 * Loads both toggles from one fetch. On failure the message, possibly null, is emitted instead.
 * The toggles say whether news feed and system notifications are muted.
 */
class SettingsLoadCoroutine(
    private val model: SettingsFragment.SettingsFragmentViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val status = AppUtils.fetchData(model.vapt) as NotificationsStatus
            model.primaryToggle.value = status.broadcasts.pushNotification
            model.secondaryToggle.value = status.systemAlerts.pushNotification
        } catch (e: Throwable) {
            model.errorMessages.emit(e.message)
        }
    }
}
