package app.async

import com.vellalix.ui.fragments.MyWebsitesFragment

suspend fun MyWebsitesFragment.filterWebsitesJob() {
    // Suspends while collecting. Each event goes to the handler built with 2.
    return getViewModel().getEventChannel().collect(WebsitesUpdateHandler(this, 2))
}
