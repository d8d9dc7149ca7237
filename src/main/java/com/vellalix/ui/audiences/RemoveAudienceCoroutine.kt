/*
 * Deletes one audience through vapt.deleteAudience and, when that returns true, posts a copy of
 * the current audiences without it; RemoveAudienceCoroutine wraps this as a launchable suspend
 * block.
 */
package com.vellalix.ui.audiences

import app.datamodels.Audience
import audienceremote.deleteAudience
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun AudiencesListFragment.AudienceFragmentViewModel.removeAudienceCoroutine(audienceId: String) {
    val result = vapt.deleteAudience(audienceId)
    // A false result posts nothing, so the shown list keeps the audience.
    if (result) {
        // The list is copied before the removal, so the list held in audiences.value is not
        // changed in place; if that value is null nothing is posted.
        val updatedAudiences = (audiences.value as List<Audience>?)?.toMutableList()
        if (updatedAudiences != null) {
            // Only the first audience with a matching id is removed, and nothing is posted when no
            // id matches.
            val audience = updatedAudiences.find { it.audienceId == audienceId }
            if (audience != null) {
                updatedAudiences.remove(audience)

                audiences.postValue(updatedAudiences)
            }
        }
    }
}

/** The block the audiences list launches to delete one audience: [removeAudienceCoroutine]. */
class RemoveAudienceCoroutine(
    private val viewModel: AudiencesListFragment.AudienceFragmentViewModel,
    private val audienceId: String,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeAudienceCoroutine(audienceId)
}
