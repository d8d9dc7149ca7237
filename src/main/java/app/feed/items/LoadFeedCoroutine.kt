/*
 * Fills the view model's feed in three independent steps: the fetched feed list, stories read from
 * the local story table, and a banner item decoded from a cached result. It then calls emitFeed
 * and openProfile with the query. Each step catches its own errors and emits the message to
 * model.messages, so a failure in one step leaves the later steps running and the emit still
 * happens.
 */
package app.feed.items

import app.claims.SerializerHolder
import app.commands.NewsFeedCommand
import app.db.AppDatabase
import com.bumptech.glide.MiscHelpers
import com.vellalix.ui.feedlist.newsfeed.NewsFeedViewModel
import models.AdBannerListResponse
import broadcast.BroadcastMessage

suspend fun loadFeedCoroutine(model: NewsFeedViewModel, query: String?) {
    try {
        // Passes null where loadMoreCoroutine passes an item id, so this request is not tied to an
        // earlier item.
        val list = model.vapt.fetchContactList(
            NewsFeedCommand(
                false,
                null,
                query
            )
        )
        // Replaces feedItems outright, whereas loadMoreCoroutine appends to itemsState.
        model.feedItems = MiscHelpers.toWrappedItems(list as List<BroadcastMessage>)
    } catch (e: Throwable) {
        model.messages.emit(e.message)
    }
    run {
        try {
            // Stories load only when the feature flag is on and the current user's ampStories
            // exists and has canView set; otherwise model.stories keeps its previous value.
            if (model.vapt.features.ampStories) {
                val ampStories = model.vapt.currentUser?.ampStories
                if (ampStories != null && ampStories.canView) {
                    model.stories = StoriesFeedItem(
                        (model.vapt.vaptUserDatabase as AppDatabase).storyFeedTable.loadStories(
                            100,
                            null
                        )
                    )
                }
            }
        } catch (e: Throwable) {
            model.messages.emit(e.message)
        }
    }
    // Ad banners are decoded from the cached API result with id 12.
    try {
        if (model.vapt.features.tordeLix) {
            val banners = model.vapt.currentUser?.tordeLix
            if (banners != null && banners.canView) {
                val cached = (model.vapt.vaptUserDatabase as AppDatabase).getApiResult(12)
                // Decoding runs only when both the cached row and its result are non-null; a
                // decode error is caught below and leaves profileBroadcast unchanged.
                val resp = if (cached?.result != null) {
                    SerializerHolder.clientSerializer
                        .decodeFromString(AdBannerListResponse.Companion.serializer(), cached.result) as AdBannerListResponse
                } else null
                if (resp != null) model.profileBroadcast = TordeLixFeedItem(resp)
            }
        }
    } catch (e: Throwable) {
        model.messages.emit(e.message)
    }
    // Runs after all three steps, whatever their outcome.
    model.emitFeed()
    model.openProfile(query)
}
