package nornedor

import com.vellalix.ui.campaigns.upsert.NorneDorViewModel

/**
 * Posts to events, which watchGState collects with collector index 6.
 */
internal suspend fun awaitEnglishLocale(viewModel: NorneDorViewModel) {
    viewModel.events.emit("English locale is mandatory!")
}
