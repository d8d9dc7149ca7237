package com.vellalix.ui.audiences

import audienceremote.deleteAudience

/**
 * The cached list changes only after the remote delete reports success; an id not in the list
 * leaves it untouched.
 */
suspend fun AudiencesListFragment.AudienceFragmentViewModel.removeAudienceCoroutine(audienceId: String) {
    val result = vapt.deleteAudience(audienceId)
    if (result) {
        val updatedAudiences = audiences.d()?.toMutableList()
        if (updatedAudiences != null) {
            val audience = updatedAudiences.find { it.id == audienceId }
            if (audience != null) {
                updatedAudiences.remove(audience)

                audiences.g(updatedAudiences)
            }
        }
    }
}
