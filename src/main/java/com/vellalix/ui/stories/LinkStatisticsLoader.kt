package com.vellalix.ui.stories

import androidx.lifecycle.viewModelScope
import app.datamodels.StoryLink
import app.datamodels.StoryLinkStatistics
import app.vellalix.codec.AbstractDecoder
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Loads the statistics of one story link (discovery vapt.v2.storyAnalyticsGetLinkAnalytics, GET
 * with the link's id) into selectedLink. isLoading is set for the whole request; a failure puts its
 * message on events.
 */
@Suppress("UNCHECKED_CAST")
fun LinkStatisticsViewModel.loadStatistics(link: StoryLink) {
    val loading = isLoading as MutableStateFlow<Boolean>
    if (loading.value) return
    viewModelScope.launch {
        loading.value = true
        try {
            val reply = AbstractDecoder.callApi<StoryLinkStatistics>(vapt) {
                method = HttpMethod.Get
                url(AbstractDecoder.discovery(vapt).vapt.v2.storyAnalyticsGetLinkAnalytics)
                parameter("linkId", link.id)
            }
            (selectedLink as MutableStateFlow<Any?>).value = reply.result
        } catch (e: Throwable) {
            (events as MutableSharedFlow<Any?>).emit(e.message)
        } finally {
            loading.value = false
        }
    }
}
