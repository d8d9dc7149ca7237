package app.async

import com.vellalix.ui.fragments.MyWebsitesFragment

suspend fun MyWebsitesFragment.fetchWebsitesStateJob() {
    // Suspends while collecting. Each loading-state emission goes to the handler built with 1.
    return getViewModel().getLoadingFlow().collect(WebsitesUpdateHandler(this, 1))
}
