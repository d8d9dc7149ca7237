package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.appcompat.widget.PopupMenu

/**
 * Suspends until cancelled; every statuses map is handed to the colour collector.
 */
suspend fun contactCreateLoad(activity: ContactCreateActivity, helper: PopupMenu) {
    activity.viewModel.statusesFlow.collect(ContactStatusColorCollector(helper, activity))
}

/** The launch block of [contactCreateLoad] that ContactCreateLaunchCoroutine starts (completion is the unused continuation slot). */
class ContactCreateLoadContinuation(private val activity: ContactCreateActivity, private val helper: PopupMenu, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = contactCreateLoad(activity, helper)
}
