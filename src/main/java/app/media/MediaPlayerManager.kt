/*
 * Keeps one app-wide audio player for broadcast messages, together with the message id, list
 * holder, notification session and activity tied to it. startPlayback checks the message, releases
 * any earlier player, builds a new ExoPlayer with a notification and shows the controls fragment;
 * releaseFor clears all of that state and hands the controls fragment to the transaction.
 * attachHolder keeps the holder reference in step with recycled list rows by comparing button tags
 * to the playing id. pollPosition samples the player into a flow until the player is released.
 */
package app.media

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.async.MediaControlsFragment
import app.model.ArrayBody
import app.model.AudioBody
import app.model.TextBody
import app.tasks.PlayerUiTask
import app.viewholder.SimpleItemViewHolder
import app.ui.holders2.AudioControlsHolder
import broadcast.BroadcastMessage
import com.vellalix.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.ref.WeakReference

object MediaPlayerManager {

    /** The manager itself, as Java callers name it. */
    @JvmField
    val instance: MediaPlayerManager = this

    /**
     * Bound to the main looper, so the PlayerUiTask posts from pollPosition run on the UI thread
     * whatever thread does the polling.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmField
    var currentPlayer: ExoPlayer? = null
    private var currentSession: PlaybackNotificationManager? = null
    @JvmField
    var currentHolder: AudioControlsHolder? = null
    /**
     * Id of the message now playing; attachHolder compares button tags against it, and null means
     * nothing plays.
     */
    private var currentTag: String? = null
    @JvmField
    var currentBinding: SimpleItemViewHolder? = null

    @JvmField
    var activityRef: WeakReference<AppCompatActivity>? = null

    @JvmStatic
    fun attachHolder(holder: AudioControlsHolder) {
        // A recycled row that now shows another message drops out, so later UI updates do not land
        // on the wrong item.
        if (currentHolder == holder && holder.audioButton.getTag() as String? != currentTag) {
            currentHolder = null
        }

        // The row whose tag matches the playing id, for example after scrolling back to it,
        // becomes the holder again.
        if (currentTag != null && holder.audioButton.getTag() as String? == currentTag) {
            currentHolder = holder
        }
    }

    @JvmStatic
    fun releaseFor(activity: AppCompatActivity) {

        // Only the activity that started playback can release it; a null or already collected
        // reference lets any caller through.
        if (activityRef?.get() != null && activityRef?.get() != activity) {
            return
        }

        currentTag = null
        currentHolder?.resetPlayState()
        currentHolder = null

        currentBinding?.let {
            it.binding.let {
                it.sixth.visibility = View.GONE
                it.third.visibility = View.VISIBLE
            }
        }
        currentBinding = null

        currentSession?.let {
            // Takes the notification down and releases the media session; failures are ignored
            try {
                it.release()
            } catch (e: Exception) {
            }
        }
        currentSession = null

        currentPlayer?.release()
        currentPlayer = null

        activityRef = null

        // The controls fragment is looked up by the class-name tag that showPlayer uses and passed
        // to i only when found, while e(true) runs either way.
        var trans = androidx.fragment.app.a_2(activity.supportFragmentManager)
        trans.setCustomAnimations(
                R.anim.hide_to_bottom, R.anim.hide_to_bottom, 0, 0)
        var f = activity.supportFragmentManager
                .findFragmentByTag(MediaControlsFragment::class.java.name)
        if (f != null) {
            trans.i(f)
        }
        trans.e(true)
    }

    fun startPlayback(
            box: BroadcastMessage,
            holder: AudioControlsHolder,
            activity: AppCompatActivity) {

        try {
            val bd = box.body
            var arr_bd = bd as? ArrayBody
            if (arr_bd == null || arr_bd.body == null)
                return

            // The message must be an ArrayBody holding a TextBody (bodyType 1) for the
            // notification text and an AudioBody (bodyType 4) for the stream; without either one
            // it returns and current playback is left alone. An element that is not a MessageBody
            // throws and lands in the catch.
            val tt = arr_bd.body
                    .firstOrNull { (it as app.model.MessageBody).bodyType == 1 }
                    as? TextBody ?: return

            val ab = arr_bd.body
                    .firstOrNull { (it as app.model.MessageBody).bodyType == 4 }
                    as? AudioBody ?: return

            // Releasing through the stored activity when it is still live passes the guard in
            // releaseFor, so the old player is always freed before its replacement is stored.
            val player = synchronized(this) {
                if (currentPlayer != null) {
                    releaseFor(activityRef?.get() ?: activity)
                }

                val newPlayer = ExoPlayer.Builder(activity).build()
                currentPlayer = newPlayer
                newPlayer
            }

            // A message without a sender throws here after currentPlayer is already set, so the
            // catch releases the new player as well.
            currentSession = PlaybackNotificationManager(
                activity,
                player,
                box.sender!!.name,
                tt.text,
                box.sender!!.avatar)

            val uri = Uri.parse(ab.uri)
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.setUri(uri)

            player.setMediaItem(mediaItemBuilder.build())
            player.setPlayWhenReady(true)
            player.prepare()
            currentTag = box.id

            currentHolder = holder
            currentHolder?.timeText?.setText(activity.getString(R.string.Loading))
            currentHolder?.playImage?.visibility = View.GONE

            showPlayer(activity)

            activityRef = WeakReference(activity)

        } catch (e: Throwable) {
            releaseFor(activity)
            Log.e(MediaPlayerManager::class.java.name, "Something wrong: " + e.message)
        }
    }

    @JvmStatic
    fun showPlayer(activity: AppCompatActivity) {
        val fragment = MediaControlsFragment()

        val trans = androidx.fragment.app.a_2(activity.supportFragmentManager)

        trans.setCustomAnimations(
                R.anim.pop_from_bottom, R.anim.hide_to_bottom, 0, 0)
        // fragment open transition
        trans.f = 4097
        trans.j(R.id.placeholder_media_utils, fragment,
                MediaControlsFragment::class.java.name)
        trans.e(true)
    }

    suspend fun pollPosition(
            flow: MutableStateFlow<in PlayerStatus>,
            intervalMillis: Long
    ) {
        // Each pass posts PlayerUiTask 2 and then 1 to the main thread, samples the player into
        // the flow and waits intervalMillis. Once releaseFor has cleared currentPlayer, the next
        // pass still posts the tasks and then returns, which ends the loop.
        while (true) {
            mainHandler.post(PlayerUiTask(2))
            mainHandler.post(PlayerUiTask(1))

            currentPlayer?.let { player ->
                flow.value =
                        PlayerStatus(
                                player.isPlaying,
                                player.isLoading,
                                player.playbackState,
                                player.getDuration(),
                                player.currentPosition,
                                player.bufferedPercentage
                        )
            } ?: return

            delay(intervalMillis)
        }
    }

    /**
     * Always prefixes a minus sign and pads each part to two digits without capping hours;
     * 3,723,000 ms gives hours 1, minutes 2 and seconds 3, so "-01:02:03".
     */
    fun formatDuration(millis: Long): String {
        var db = StringBuffer("-")
        val hours = millis / (60 * 60 * 1000)
        val minutes = (millis % (60 * 60 * 1000)) / (60 * 1000)
        val seconds = ((millis % (60 * 60 * 1000)) % (60 * 1000)) / 1000
        db.append(String.format("%02d", hours)).append(":")
                .append(String.format("%02d", minutes)).append(":")
                .append(String.format("%02d", seconds))
        return db.toString()
    }
}
