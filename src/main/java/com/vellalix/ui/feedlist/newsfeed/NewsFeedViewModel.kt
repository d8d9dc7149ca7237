/*
 * Keeps three parts of a news feed (an optional stories item, an optional profile broadcast item
 * and the list of feed items) and merges them into itemsState through emitFeed. The load functions
 * fill these fields, and coroutine helpers launched from follow, sendMessage and openProfile drive
 * them. Country, story-seen, broadcast-sent and capability events lead to a reload through
 * openProfile or the story-seen coroutine, while broadcast edit and removal events patch
 * itemsState in place. The model is registered on the EventBus in refresh and unregistered in
 * retry, so events arrive only between those calls.
 */
package com.vellalix.ui.feedlist.newsfeed

import app.datamodels.Capabilities
import analytics.Analytics
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.commands.NewsFeedCommand
import app.vellalix.codec.AbstractDecoder
import events.BroadcastSentEvent
import events.CountryChangedEvent
import events.NewsFeedCountryEvent
import events.ProfileBroadcastMessageChangedEvent
import events.StoryWasSeenEvent
import app.feed.FeedViewModel
import app.feed.items.TordeLixFeedItem
import app.feed.items.BroadcastMessageItem
import app.feed.FeedItem
import app.feed.items.LoadNewsFeedCoroutine
import app.feed.items.loadFeedCoroutine
import app.feed.items.loadMoreCoroutine
import app.feed.items.refreshCoroutine
import broadcast.BroadcastMessage
import kotlinx.coroutines.CoroutineScope
import app.feed.items.StoriesFeedItem
import kotlinx.coroutines.launch
import app.eventmodels.MessageId
import app.shared.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.config.VaptSyncService

class NewsFeedViewModel(@JvmField val vapt: VaptSyncService) : FeedViewModel() {
    val active = true

    @JvmField var feedItems: ArrayList<out FeedItem>? = null
    @JvmField var stories: StoriesFeedItem? = null
    @JvmField var profileBroadcast: TordeLixFeedItem? = null

    fun emitFeed() {
        // The order is fixed: stories, then the profile broadcast, then feed items, each gated by
        // the feature flag and the user's canView. Example: stories on with 3 stories, tordeLix
        // off and 10 feed items gives 11 entries.
        itemsState.value = ArrayList<FeedItem>().apply {
            if (vapt.features.ampStories && vapt.currentUser?.ampStories?.canView == true) {
                stories?.let {
                    if (it.stories.isNotEmpty()) add(it)
                }
            }
            if (vapt.features.tordeLix && vapt.currentUser?.tordeLix?.canView == true) {
                // The item is added only when its collection is non-null and non-empty, which also
                // means profileBroadcast is not null for the !! below.
                if (profileBroadcast?.tordeLix?.collection.isNullOrEmpty().not()) {
                    add(profileBroadcast!!)
                }
            }
            feedItems?.let {
                addAll(it)
            }
        }.toList()
    }

    suspend fun loadFeedList(countryCode: String?) {
        // When the call yields null, the previous feedItems are kept.
        feedItems = com.bumptech.glide.d_2.k(vapt.fetchContactList(NewsFeedCommand(true, null, countryCode)) as List<BroadcastMessage>) ?: feedItems
    }

    suspend fun loadStories() {
        if (vapt.features.ampStories && vapt.currentUser?.ampStories?.canView == true) {
            // With the feature off, the old stories value stays, but emitFeed applies the same
            // check, so it is not shown.
            stories = StoriesFeedItem(Analytics.fetchStories(100, vapt, null))
        }
    }

    suspend fun loadProfileBroadcast() {
        if (vapt.features.tordeLix && vapt.currentUser?.tordeLix?.canView == true) {
            profileBroadcast = TordeLixFeedItem(com.bumptech.glide.e_2.W(vapt))
        }
    }

    @Subscribe
    fun onReloadNewsFeed(reloadNewsFeed: NewsFeedCountryEvent) {
        // Reloads are skipped while a load has loading set to true.
        if (loading.value != true) {
            openProfile(reloadNewsFeed.countryCode)
        }
    }

    override fun refresh() {
        // Each refresh needs a retry before the next one, since greenrobot EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun retry() {
        EventBus.getDefault().unregister(this)
    }

    override fun follow(contactId: String?) {
        // Setting loading first makes onReloadNewsFeed skip events while it stays true.
        loading.value = true
        viewModelScope.launch { loadFeedCoroutine(this@NewsFeedViewModel, contactId) }
    }

    override fun sendMessage(message: String?, messageId: Long) {
        if (!active) return
        refreshing.value = true
        viewModelScope.launch { loadMoreCoroutine(this@NewsFeedViewModel, messageId, message) }
    }

    override fun openProfile(uuid: String?) {
        viewModelScope.launch { refreshCoroutine(this@NewsFeedViewModel, uuid) }
    }

    /**
     * This handler runs on the main thread; the other handlers run on the thread that posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCountryChanged(countryChanged: CountryChangedEvent) {
        openProfile(countryChanged.countryCode)
    }

    @Subscribe
    fun onStoryWasSeen(storyWasSeen: StoryWasSeenEvent) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = LoadNewsFeedCoroutine(this, storyWasSeen, null) as suspend CoroutineScope.() -> Unit)
    }

    @Subscribe
    fun onProfileBroadcastMessageChanged(profileBroadcastMessageChanged: ProfileBroadcastMessageChangedEvent) {
        var broadcastMessageItem = BroadcastMessageItem(profileBroadcastMessageChanged.profileBroadcastMessage.broadcastMessage)
        val items = itemsState.value.toMutableList()
        // With no match, firstOrNull gives null and indexOf(null) gives -1, so the list stays
        // unchanged.
        val index = items.indexOf(items.firstOrNull { feed -> feed.id == broadcastMessageItem.id })
        if (index >= 0) {
            items[index] = broadcastMessageItem
        }
        // The list is reassigned even when nothing was replaced, so observers still get a new
        // value.
        itemsState.value = items
    }

    @Subscribe
    fun onProfileBroadcastMessageRemoved(profileBroadcastMessageRemoved: MessageId) {
        val items = itemsState.value.toMutableList()
        // Only BroadcastMessageItem entries can match; with no match, remove(null) leaves the list
        // unchanged.
        val item = items.firstOrNull { feed ->
            (feed as? BroadcastMessageItem)?.broadcastMessage?.id == profileBroadcastMessageRemoved.messageId
        }
        items.remove(item)
        itemsState.value = items
    }

    @Subscribe
    fun onBroadcastSent(broadcastSent: BroadcastSentEvent) {
        openProfile(broadcastSent.countryCode)
    }

    @Subscribe
    fun onCapabilities(capabilities: Capabilities) {
        // The country code is null when the key was never saved, and that null is passed to
        // openProfile.
        openProfile(AbstractDecoder.appContext().getSharedPreferences(
            "VellalixAppSharedPref",
            Context.MODE_PRIVATE)?.getString("NewsFeedCountryCode", null))
    }

    /** The story-seen update (LoadNewsFeedCoroutine, Java) emits the feed through this. */
    companion object {
        @JvmStatic fun emitFeed(model: NewsFeedViewModel) = model.emitFeed()
    }
}
