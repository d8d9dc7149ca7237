package app.media

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import app.async.MediaControlsFragment
import app.model.ArrayBody
import app.model.AudioBody
import app.model.TextBody
import app.tasks.PlayerUiTask
import app.util3.AppUtils
import app.viewholder.SimpleItemViewHolder
import app.ui.holders2.AudioControlsHolder
import broadcast.BroadcastMessage
import com.vellalix.R
import kotlinx.coroutines.delay
import java.lang.ref.WeakReference

/**
 * Holds at most one player, notification session and highlighted row at a time. Starting playback
 * releases the previous one first.
 */
object MediaPlayerManager {

    private val mainHandler = Handler(Looper.getMainLooper())

    private var currentPlayer: f4.j0_2? = null
    private var currentSession: PlaybackNotificationManager? = null
    private var currentHolder: AudioControlsHolder? = null
    private var currentTag: String? = null
    private var currentBinding: SimpleItemViewHolder? = null

    private var activityRef: WeakReference<f.n_2>? = null

    fun attachHolder(holder: AudioControlsHolder) {
        // A recycled holder now showing another message is dropped. A holder whose tag matches the
        // playing message is taken over.
        if (currentHolder == holder && holder.root.getTag() as String != currentTag) {
            currentHolder = null
        }

        if (holder.root.getTag() as String == currentTag) {
            currentHolder = holder
        }
    }

    fun releaseFor(activity: f.n_2) {

        // Only the activity that started playback may release while it is alive. Once it is gone,
        // any caller may release.
        if (activityRef?.get() != null && activityRef?.get() != activity) {
            return
        }

        currentTag = null
        currentHolder?.resetPlayState()
        currentHolder = null

        currentBinding?.let {
            it.binding?.let {
                it.loadingText.visibility = View.GONE
                it.playIcon.visibility = View.VISIBLE
            }
        }
        currentBinding = null

        currentSession?.let {
            it.notificationManager.removeNotification()
            // Releases the media session; failures are ignored
            try {
                synchronized(x5.u_2.b) {
                    x5.u_2.c.remove(it.mediaSession.a.i)
                }
                it.mediaSession.a.o()
            } catch (e: Exception) {
            }
            it.updateJob.cancel(null)
        }
        currentSession = null

        currentPlayer?.o1()
        currentPlayer = null

        activityRef = null

        // Hides the controls fragment if it is found. The transaction is committed either way.
        var trans = androidx.fragment.app.a_2(activity.B())
        trans.setCustomAnimations(
                R.anim.hide_to_bottom, R.anim.hide_to_bottom, 0, 0)
        var f = activity.B()
                .findFragmentByTag(MediaControlsFragment::class.java.name)
        if (f != null) {
            trans.i(f)
        }
        trans.e(true)
    }

    fun startPlayback(
            box: BroadcastMessage,
            holder: AudioControlsHolder,
            activity: f.n_2) {

        try {
            val bd = box.body
            var arr_bd = bd as? ArrayBody
            // Only array bodies holding both a type 1 text item and a type 4 audio item are
            // played. Anything else returns with no change.
            if (arr_bd == null || arr_bd.items == null)
                return

            val tt = arr_bd.items
                    .firstOrNull { it.type() == 1 }
                    as? TextBody ?: return

            val ab = arr_bd.items
                    .firstOrNull { it.type() == 4 }
                    as? AudioBody ?: return

            // Releasing the old player and storing the new one happen under one lock, so two
            // starts cannot interleave in that step.
            val player = synchronized(this) {
                if (currentPlayer != null) {
                    releaseFor(activity)
                }

                val builder = f4.o_2(activity)
                // The builder may be used once. Setting t after the check makes any reuse fail the
                // check.
                AppUtils.checkState(!builder.t)
                builder.t = true
                val newPlayer = f4.j0_2(builder)
                currentPlayer = newPlayer
                newPlayer
            }

            // sender is asserted non-null. A null sender throws, and the catch below releases
            // everything.
            currentSession = PlaybackNotificationManager(
                activity,
                player,
                box.sender!!.name,
                tt.text,
                box.sender!!.avatarUrl)

            val uri = Uri.parse(ab.url)
            val mediaItemBuilder = y3.a0_2()
            mediaItemBuilder.b = uri

            player.J0(mediaItemBuilder.a())
            player.i(true)
            player.c()
            // The tag lets attachHolder find this message's row again after views are recycled.
            currentTag = box.id

            currentHolder = holder
            currentHolder?.statusText?.setText(activity.getString(R.string.Loading))
            currentHolder?.playButton?.visibility = View.GONE

            showPlayer(activity)

            // Stored only after setup succeeds. From then on, releaseFor accepts only this
            // activity while it is alive.
            activityRef = WeakReference(activity)

        } catch (e: Throwable) {
            // Any failure tears down whatever player and session were already created.
            releaseFor(activity)
            Log.e(MediaPlayerManager::class.java.name, "Something wrong: " + e.message)
        }
    }

    fun showPlayer(activity: f.n_2) {
        val fragment = MediaControlsFragment()

        val trans = androidx.fragment.app.a_2(activity.B())

        trans.setCustomAnimations(
                R.anim.pop_from_bottom, R.anim.hide_to_bottom, 0, 0)
        // fragment open transition
        trans.f = 4097
        trans.j(R.id.placeholder_media_utils, fragment,
                MediaControlsFragment::class.java.name)
        trans.e(true)
    }

    suspend fun pollPosition(
            flow: xm.q0_2<PlayerStatus>,
            intervalMillis: Long
    ) {
        // Each tick posts both UI tasks and emits a snapshot. The loop ends as soon as no player
        // is current.
        while (true) {
            mainHandler.post(PlayerUiTask(2))
            mainHandler.post(PlayerUiTask(1))

            currentPlayer?.let { player ->
                flow.k(
                        PlayerStatus(
                                player.I(),
                                player.b(),
                                player.a(),
                                player.getDuration(),
                                player.O0(),
                                player.D()
                        )
                )
            } ?: return

            delay(intervalMillis)
        }
    }

    /**
     * The result always starts with a minus, and hours do not wrap at 24. For example, 3723000 ms
     * gives "-01:02:03".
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
