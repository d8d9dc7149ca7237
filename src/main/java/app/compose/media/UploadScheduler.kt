package app.compose.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * The scope the video preparations of the compose screen run in; currentJob is the latest one, which
 * removing the video from the message cancels.
 */
object UploadScheduler : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.Main) {
    @JvmField
    var currentJob: Job? = null
}
