package app.ui.handlers

import com.vellalix.ui.StoriesAdminActivity
import dates.DateTime
import dates.Zones
import app.datamodels.ManageableStory
import app.database.RecordStatus
import tasks.ActivityTask

class StorySaveJob(private val activity: StoriesAdminActivity, private val story: ManageableStory, private val startTime: Long?, private val endTime: Long?, private val items: List<String>, private val enabled: Boolean) {

    suspend fun execute() {
        try {
            val account = activity.account
            val uniqueID = story.uniqueID
            val output = com.bumptech.glide.e_2.i0(
                account,
                uniqueID,
                startTime,
                endTime,
                items,
                enabled
            )

            StoriesAdminActivity.onStorySaved(activity, story, output)
        } catch (ex: Throwable) {
            val finalError = ex
            val database = activity.account.vaptUserDatabase

            // An existing creation time is kept; only an unstamped story gets the current time in
            // the default zone.
            if (story.createdAt == null) {
                val createdAt = DateTime(Zones.getDefault()).millis
                story.createdAt = createdAt
            }

            // On any failure the story is stored locally with the failed status and the error
            // message, rather than dropped.
            story.status = RecordStatus.FAILED_TO_SAVE_ON_SERVER
            val errorMsg = finalError.message
            story.error = errorMsg

            database.saveStory(story)
        }

        // runs after both a successful save and a failure
        activity.runOnUiThread(ActivityTask(21, activity, story))
    }
}
