package app.ui.handlers

import com.vellalix.ui.StoriesAdminActivity
import app.datamodels.ManageableStory
import app.database.RecordStatus
import app.db.AppDatabase
import app.dispatch3.TaskDispatcher
import broadcast.BroadcastMessageFilter
import kotlin.coroutines.cancellation.CancellationException

class StorySaveJob(private val activity: StoriesAdminActivity, private val story: ManageableStory, private val startTime: Long?, private val endTime: Long?, private val items: List<BroadcastMessageFilter>, private val enabled: Boolean) {

    suspend fun execute() {
        try {
            val account = activity.account
            val uniqueID = story.id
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

            // An existing start time is kept; only an unstamped story gets the current time.
            if (story.startDate == null) {
                val createdAt = System.currentTimeMillis()
                story.startDate = createdAt
            }

            // On any failure the story is stored locally with the failed status and the error
            // message, rather than dropped.
            story.syncStatus = RecordStatus.FAILED_TO_SAVE_ON_SERVER
            val errorMsg = finalError.message
            story.reason = errorMsg

            (database as AppDatabase).saveStory(story)
            // A cancelled upload is stored as failed like any other, then cancels the job.
            if (ex is CancellationException) throw ex
        }

        // runs after both a successful save and a failure
        activity.runOnUiThread(TaskDispatcher(21, activity, story))
    }
}
