package com.vellalix.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import androidx.compose.ui.platform.t2_2

/**
 * Never returns normally; each events value goes to t2_2 built with 5.
 */
suspend fun contactCreateError(activity: ContactCreateActivity) {
    activity.viewModel.events.collect(t2_2(activity, 5))
}

/** The launch block of [contactCreateError] that ContactCreateLaunchCoroutine starts (completion is the unused continuation slot). */
class ContactCreateErrorContinuation(private val activity: ContactCreateActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = contactCreateError(activity)
}
