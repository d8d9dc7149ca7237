package app.async

import com.vellalix.ui.fragments.MyWebsitesFragment

suspend fun MyWebsitesFragment.fetchWebsitesJob() {
    // Suspends while collecting. Each user emission goes to the handler built with 0.
    return getViewModel().getUserFlow().collect(WebsitesUpdateHandler(this, 0))
}
