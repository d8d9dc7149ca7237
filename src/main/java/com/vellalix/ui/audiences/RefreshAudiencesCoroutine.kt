/*
 * Loads the audiences through vapt.fetchAudiences, posts any non-null result to audiences, then
 * posts false to isLoading; RefreshAudiencesCoroutine wraps this as a suspend block that takes a
 * CoroutineScope.
 */
package com.vellalix.ui.audiences

import audiencesync.fetchAudiences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AudiencesListFragment.AudienceFragmentViewModel.refreshAudiencesCoroutine() {
    val result = vapt.fetchAudiences()
    // A null result leaves the current audiences as they are, but isLoading is still posted false.
    if (result != null) {
        audiences.postValue(result)
    }
    isLoading.postValue(false)
}

/** The block the audiences list launches to load the audiences: [refreshAudiencesCoroutine]. */
class RefreshAudiencesCoroutine(
    private val viewModel: AudiencesListFragment.AudienceFragmentViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshAudiencesCoroutine()
}
