package app.async

import app.media.MediaPlayerManager

/**
 * Delegates to MediaPlayerManager.pollPosition for the player state, passing 1000L.
 */
suspend fun delayedRefreshJob(state: MediaViewModel) = MediaPlayerManager.pollPosition(state.state, 1000L)
