/*
 * A launchable block that passes the media view model's state and 1000L to
 * MediaPlayerManager.pollPosition.
 */
package app.async

import app.media.MediaPlayerManager
import kotlinx.coroutines.CoroutineScope

class DelayedRefreshJob(private val state: MediaViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MediaPlayerManager.pollPosition(state.state, 1000L)
}
