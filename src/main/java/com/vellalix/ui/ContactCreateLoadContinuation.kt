package com.vellalix.ui

import helpers.ContactHelper

/**
 * Suspends until cancelled; every statuses map is handed to the colour collector.
 */
suspend fun contactCreateLoad(activity: ContactCreateActivity, helper: ContactHelper) {
    activity.viewModel.statusesFlow.collect(ContactStatusColorCollector(helper, activity))
}
