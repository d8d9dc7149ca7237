/*
 * Runs a full reload with loading set. It calls loadFeedList, loadStories and
 * loadProfileBroadcast, each in its own try so one failure doesn't skip the rest, then emits.
 */
package app.feed.items

import com.vellalix.ui.feedlist.newsfeed.NewsFeedViewModel

suspend fun refreshCoroutine(model: NewsFeedViewModel, query: String?) {
    model.loading.value = true
    try {
        model.loadFeedList(query)
    } catch (e: Throwable) {
        model.messages.emit(e.message)
    }
    try {
        model.loadStories()
    } catch (e: Throwable) {
        model.messages.emit(e.message)
    }
    try {
        model.loadProfileBroadcast()
    } catch (e: Throwable) {
        model.messages.emit(e.message)
    }
    model.emitFeed()
    model.loading.value = false
}
