/*
 * Loads the cached status list into statusesFlow, or emits the failure message on events.
 */
package com.vellalix.ui

import app.support2.BaseController

suspend fun contactCreateMap(model: ContactCreateActivity.ContactCreateActivityViewModel) {
    kotlin.runCatching {
        val cached = BaseController.readCachedList(model.vapt)
        if (cached != null) {
            // associateBy keeps the last item for each key, so duplicate translations collapse
            // into one entry.
            model.statusesFlow.value = cached.associateBy { it.translation.orEmpty() }
        }
    }.onFailure {
        model.events.emit(it.message)
    }
}
