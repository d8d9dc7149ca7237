/*
 * Routes picked items by MIME type: videos go to createVideoThumbnailJob in their own coroutine,
 * and all others go to handleSelectedUri.
 */
package nornedor

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal suspend fun NorneDorFragment.processMediaUrisJob(urisList: List<Uri>) {
    val uris = urisList.iterator()
    while (uris.hasNext()) {
        val uri = uris.next()
        val context = activity ?: break
        // An unreadable item stops the loop and skips all later items.
        val (_, mimeType) = getFileFromUri(context, uri) ?: break
        if (mimeType.contains("video")) {
            lifecycleScope.launch { createVideoThumbnailJob(uri) }
        } else {
            handleSelectedUri(uri)
        }
    }
}
