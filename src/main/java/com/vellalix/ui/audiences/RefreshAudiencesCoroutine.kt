package com.vellalix.ui.audiences

import audiencesync.fetchAudiences

suspend fun AudiencesListFragment.AudienceFragmentViewModel.refreshAudiencesCoroutine() {
    val result = vapt.fetchAudiences()
    if (result != null) {
        audiences.g(result)
    }
    // The loading flag is cleared even when the fetch returns null, so the refresh indicator
    // always stops.
    isLoading.g(false)
}
