/*
 * Plays a video URL in an ExoPlayer inside a given PlayerView and moves that view between its
 * inline parent and a fullscreen dialog. start and startInline each release any earlier player,
 * build a new one and start a 200 ms timer. They then hide the play button and thumbnail and show
 * the player view; startInline also goes straight to fullscreen. isPlaying is shared state that
 * decides whether exitFullscreen also releases. release puts the views back to their idle look and
 * frees the player.
 */
package app.player

import android.app.Activity
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.campaign.media.VideoClickHandler
import app.listeners.PlayerListenerAdapter
import app.media.dpToPx
import app.media.dpToPxFromResources
import com.google.android.material.imageview.ShapeableImageView
import com.vellalix.R
import java.util.Timer
import java.util.concurrent.atomic.AtomicBoolean
import androidx.core.content.ContextCompat

class VideoPlayerHelper(
    @JvmField val activity: Activity,
    val callback: ((Any?, Any?) -> Unit)?
) {

    /**
     * Null until start or startInline runs, and null again after release.
     */
    var player: ExoPlayer? = null
    var progressTimer: Timer? = null
    @JvmField var playerView: PlayerView? = null
    var playButton: ImageView? = null
    var fullscreenButton: ImageView? = null
    var thumbnailView: ImageView? = null
    /**
     * The view that held the player before fullscreen; exitFullscreen adds the player back here.
     */
    var parentContainer: ViewGroup? = null
    @JvmField val isFullscreen = AtomicBoolean(false)
    @JvmField val isPlaying = AtomicBoolean(false)

    /**
     * One dialog, created with the helper, is reused for every fullscreen entry.
     */
    val fullscreenDialog = FullscreenDialog(this, activity)

    /**
     * The view moves and orientation reset are skipped when the activity is finishing or
     * destroyed. The isPlaying check runs either way, so a stopped video is still released.
     */
    fun exitFullscreen() {
        if (!activity.isDestroyed && !activity.isFinishing) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            playerView?.hideController()
            (playerView?.parent as ViewGroup).removeView(playerView)
            parentContainer?.addView(playerView)
            fullscreenDialog.dismiss()
            isFullscreen.set(false)
        }

        if (!isPlaying.get()) {
            release()
        }
    }

    /**
     * Stores the current parent, detaches the player view and shows it in the dialog.
     */
    fun enterFullscreen(videoUrl: String?) {
        isFullscreen.set(true)
        parentContainer = (playerView?.parent as ViewGroup)
        parentContainer?.removeView(playerView)

        // With a callback and a non-null URL, the view is wrapped in a layout with a Download text
        // at the top right whose click goes to VideoClickHandler with the URL. With a callback but
        // a null URL, no content is set. Without a callback, the bare player view becomes the
        // content.
        if (callback != null) {
            videoUrl?.let {
                val layout = RelativeLayout(activity)
                layout.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                layout.addView(playerView)

                val downloadTextLayout = LinearLayout(activity).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    layoutParams = RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        // Sets 8 dp top and right margins, converted to pixels for this activity.
                        setMargins(0, dpToPx(8, activity), dpToPx(8, activity), 0)
                    }
                }

                val downloadTextView = TextView(activity).apply {
                    id = R.id.download_all_text
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        marginEnd = dpToPxFromResources(activity.resources, 12)
                    }
                    text = activity.getString(R.string.Download)
                    setTextColor(ContextCompat.getColor(activity, R.color.white))
                    textSize = 16f
                }
                downloadTextLayout.addView(downloadTextView)
                val clickHandler = VideoClickHandler(this, downloadTextView, it, 1)

                downloadTextLayout.setOnClickListener(clickHandler)
                layout.addView(downloadTextLayout)


                val newContainer = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
                fullscreenDialog.setContentView(layout, newContainer)
            }
        } else {
            playerView?.let {
                fullscreenDialog.setContentView(
                    it,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
        }
        fullscreenDialog.show()
        // Full sensor lets the video follow device rotation; exitFullscreen restores portrait.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        // The fullscreen icon is looked up in the old inline parent and gets ClickHandler with 1.
        // The fullscreen button in start uses 0.
        parentContainer?.findViewById<View>(R.id.exo_fullscreen_icon)
            ?.setOnClickListener(ClickHandler(this, 1))
    }

    fun start(
        playerView: PlayerView,
        playButton: ImageView,
        fullscreenButton: ImageView,
        thumbnailView: ImageView,
        videoUrl: String
    ) {
        // Releasing first means only one ExoPlayer and one timer exist at a time. isPlaying is set
        // after release, because release clears it.
        release()
        isPlaying.set(true)

        val exoPlayer = ExoPlayer.Builder(activity).build()
        player = exoPlayer
        // Ends fullscreen or releases the player when playback ends.
        exoPlayer.addListener(PlayerListenerAdapter(this, 1))


        // release has already cancelled and nulled the timer. The new Timer runs PostToMainTask
        // every 200 ms, starting after 200 ms.
        progressTimer?.cancel()
        progressTimer?.purge()
        progressTimer = null
        progressTimer = Timer().apply {
            scheduleAtFixedRate(PostToMainTask(this@VideoPlayerHelper), 200, 200)
        }

        this.playerView = playerView
        this.playButton = playButton
        this.fullscreenButton = fullscreenButton
        this.thumbnailView = thumbnailView

        playerView.hideController()
        this.playerView?.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener {
            })
        val videoUri = Uri.parse(videoUrl)
        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(videoUri)
        player?.setMediaItem(mediaItemBuilder.build())
        // playWhenReady is set before prepare, so playback begins once the media is ready.
        player?.setPlayWhenReady(true)
        player?.prepare()

        this.playerView?.setPlayer(player)
        this.playButton?.visibility = View.GONE
        this.thumbnailView?.visibility = View.GONE
        this.playerView?.visibility = View.VISIBLE
        this.fullscreenButton?.visibility = View.VISIBLE

        this.fullscreenButton?.setOnClickListener(
            ClickHandler(this@VideoPlayerHelper, 0)
        )
    }

    /**
     * Works like start, but keeps the earlier fullscreenButton and never sets isPlaying. Since
     * release cleared that flag, exitFullscreen will release the player unless something else sets
     * it.
     */
    fun startInline(
        playerView: PlayerView,
        playButton: ImageView,
        thumbnailView: ShapeableImageView,
        videoUrl: String
    ) {
        release()

        val exoPlayer = ExoPlayer.Builder(activity).build()
        player = exoPlayer
        // Ends fullscreen or releases the player when playback ends.
        exoPlayer.addListener(PlayerListenerAdapter(this, 1))


        progressTimer?.cancel()
        progressTimer?.purge()
        progressTimer = null
        progressTimer = Timer().apply {
            scheduleAtFixedRate(
                PostToMainTask(this@VideoPlayerHelper),
                200L,
                200L
            )
        }

        this.playerView = playerView
        this.playButton = playButton
        this.thumbnailView = thumbnailView

        playerView.hideController()
        this.playerView?.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener {
            })

        val videoUri = Uri.parse(videoUrl)
        val mediaItemBuilder = MediaItem.Builder()
        mediaItemBuilder.setUri(videoUri)
        player?.setMediaItem(mediaItemBuilder.build())
        player?.setPlayWhenReady(true)
        player?.prepare()
        // enterFullscreen runs before setPlayer, so the view is already in the dialog when it is
        // bound.
        enterFullscreen(videoUrl)
        this.playerView?.setPlayer(player)
        this.playButton?.visibility = View.GONE
        this.thumbnailView?.visibility = View.GONE
        this.playerView?.visibility = View.VISIBLE
    }

    /**
     * Every step is null-checked, so with no player this only resets the timer and the views. It
     * shows the play button and thumbnail and hides the player view and fullscreen button.
     */
    fun release() {
        progressTimer?.cancel()
        progressTimer?.purge()
        progressTimer = null

        playerView?.setPlayer(null)
        playButton?.visibility = View.VISIBLE
        thumbnailView?.visibility = View.VISIBLE
        playerView?.visibility = View.GONE
        fullscreenButton?.visibility = View.GONE

        player?.stop()
        isPlaying.set(false)


        player?.release()
        // Nulling the player means later calls here find nothing to stop or release.
        player = null
    }


}
