package com.vellalix.ui

import androidx.compose.ui.platform.t2_2

/**
 * Never returns normally; each events value goes to t2_2 built with 5.
 */
suspend fun contactCreateError(activity: ContactCreateActivity) {
    activity.viewModel.events.collect(t2_2(activity, 5))
}
