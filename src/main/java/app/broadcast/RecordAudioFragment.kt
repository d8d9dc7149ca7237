/*
 * Records an audio clip into a file in the app's files directory, plays it back, and on the next
 * menu action hands its path to the compose activity's view model. The recordingState field drives
 * everything. Click handlers and menu actions move it between idle, recording, recorded and
 * playing, and most of these changes call invalidateOptionsMenu so that onPrepareMenu re-checks
 * the next item. updateUi redraws the buttons from the state. Recording is started and stopped by
 * RecorderTask over the AudioRecorder built in prepareRecordingFile. Playback uses a lazily
 * created MediaPlayer and a one-second Handler post of timerTask.
 */
package app.broadcast

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.model.AudioBody
import app.tasks.UiTask
import androidx.core.view.MenuProvider
import com.vellalix.R
import com.vellalix.ui.ComposeBroadcastActivity
import navigation.BackNavigation as BackOnlyNavigationBarInterface
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException
import recorder.AudioRecorder
import recorderconfig.RecorderStage
import recordertasks.RecorderTask
import java.util.Locale

/**
 * The activity passed in is kept as host and later cast back to ComposeBroadcastActivity, so that
 * cast always holds.
 */
class RecordAudioFragment (activity: ComposeBroadcastActivity)
  : Fragment(), View.OnClickListener, MenuProvider
{

  private lateinit var recordText: TextView
  private lateinit var resetText: TextView
  // This field is public, like elapsedMillis and playbackPosition, so code outside this class can
  // reach it; it is bound once, in the first onCreateView.
  lateinit var timeText: TextView
  private lateinit var tapText: TextView
  private lateinit var playText: TextView
  private lateinit var backgroundImage: RelativeLayout
  // Rebuilt on every prepareRecordingFile call, so it always targets the current filePath.
  private var recorder: AudioRecorder? = null
  // 0 idle, 1 recording, 2 recorded, 3 playing
  @JvmField var recordingState = STATE_IDLE
  private var handler: Handler? = null
  private var timerTask: UiTask? = null
  // Path of outputFile; it stays null only until prepareRecordingFile first runs.
  private var filePath: String? = null
  @JvmField var elapsedMillis: Long = 0
  @JvmField var playbackPosition: Long = 0
  // Created on the first play from the recorded state and reused for later plays; stopPlayback or
  // a failed prepare releases it and sets it back to null.
  private var mediaPlayer: MediaPlayer? = null
  private var outputFile: File? = null
  // Cached so that a recreated view reuses the first inflation and the bound widget fields stay
  // valid.
  private var rootView: View? = null
  private val host: BackActionHandler = activity

  companion object {
    const val STATE_IDLE = 0

    /**
     * Splits a count of seconds and drops the hour field below one hour: 125 gives "02:05", and
     * 3725 gives 1 h, 2 min, 5 s as "01:02:05". String.format uses the default locale for the
     * digits.
     */
    @JvmStatic fun formatDuration(durationSeconds: Long): String {
      val hours = durationSeconds / 3600
      val minutes = ((durationSeconds % 3600) / 60)
      val seconds = (durationSeconds % 60)
      return if (hours == 0L) {
        String.format("%02d:%02d", minutes, seconds)
      } else {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // One file per fragment instance, named by the creation time in milliseconds; reset deletes
    // and recreates this same path rather than choosing a new name.
    outputFile = File("${requireActivity().filesDir}/record${System.currentTimeMillis()}.mp4")
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    // A view can have only one parent, so the cached view must leave its old container before it
    // is returned again.
    if (rootView != null) {
      // Ensure view is detached before reuse
      (rootView?.parent as? ViewGroup)?.removeView(rootView)
      return rootView
    }

    val view = inflater.inflate(R.layout.fragment_record_audio, container, false)
    rootView = view
    timeText = view.findViewById(R.id.recordTimeText)
    recordText = view.findViewById(R.id.recordRecordButton)
    resetText = view.findViewById(R.id.recordResetButton)
    tapText = view.findViewById(R.id.recordTapText)
    playText = view.findViewById(R.id.recordPlayButton)
    backgroundImage = view.findViewById(R.id.recordBackgroundSubimage)

    playText.setOnClickListener(this)
    recordText.setOnClickListener(this)
    resetText.setOnClickListener(this)

    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Each new view gets a fresh handler and timer task; onDestroyView clears the old handler's
    // callbacks so no tick fires after the view is gone.
    handler = Handler(Looper.getMainLooper())
    timerTask = UiTask(this, 12)

    // This also rebuilds the recorder, so a recreated view gets a new AudioRecorder on the same
    // file.
    prepareRecordingFile()
    updateUi()
  }

  override fun onDestroy() {
    super.onDestroy()
    // stopRecording does nothing outside state 1, so both calls can run whatever the state.
    stopRecording()
    stopPlayback()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    handler?.removeCallbacksAndMessages(null)
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onResume() {
    super.onResume()
    // Removing first keeps the provider from being added twice when the fragment resumes again;
    // binding it to viewLifecycleOwner drops it when the view is destroyed.
    requireActivity().removeMenuProvider(this)
    requireActivity().addMenuProvider(this, viewLifecycleOwner)
  }

  override fun onMenuClosed(menu: Menu) {
  }

  override fun onPrepareMenu(menu: Menu) {
    // Next is enabled only once a clip exists, that is while recorded or playing.
    menu.findItem(R.id.action_next).isEnabled =
      recordingState == 2 ||
      recordingState == 3
  }

  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    menuInflater.inflate(R.menu.record_menu, menu)
  }

  override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
    when (menuItem.itemId) {
      R.id.action_next -> {
        // Before the hand-off, a running recording is stopped or playback is paused, the same
        // steps the buttons take.
        if (recordingState == 1) {
          stopRecording()
        }
        else if (recordingState == 3) {
          recordingState = 2
          activity?.invalidateOptionsMenu()
          timerTask?.let { handler?.removeCallbacks(it) }
          mediaPlayer?.pause()
        }

        // Hand the recorded audio to the compose view model; going back shows the compose message
        // fragment again
        val path : String? = filePath
        // filePath comes from outputFile, which onCreate assigns, so it is normally set here.
        if (path != null) {
          // handleBack runs before the clip is applied to the view model.
          val broadcastActivity = host as ComposeBroadcastActivity
          broadcastActivity.handleBack()
          val viewModel = broadcastActivity.getViewModel()
          // selectedLocale must hold a Locale; a null or any other value makes this cast throw.
          viewModel.applyMark(AudioBody(path), (viewModel.selectedLocale.value as Locale).toLanguageTag())
        }
      }

      // The activity must implement BackNavigation, or this cast throws.
      android.R.id.home -> {
        (activity as BackOnlyNavigationBarInterface).navigateBack()
      }

      else -> return false
    }

    return true
  }

  override fun onClick(view: View) {
    if (view == recordText) {
      /*** Start or Stop recording ***/
      when (recordingState) {
        1 -> {
          stopRecording()
        }
        else -> {
          // A new take starts only while elapsedMillis is below 180; otherwise the click is
          // ignored and the state is left unchanged.
          if (elapsedMillis < 180) {
            // Playback is stopped and the state set to recording before RecorderTask is run with
            // 1.
            stopPlayback()

            recordingState = 1

            recorder?.let {
              RecorderTask(it, 1)
                .execute(FragmentHostRefA(this))
            }
          }
        }
      }
    } else if (view == playText) {
      try {
        /*** Start or Stop playing ***/
        when (recordingState) {
          // From recorded, playbackPosition restarts at 0 and the player is built only once; a
          // reused player resumes where pause left it, or from the start after completion.
          2 -> {
            playbackPosition = 0
            if (mediaPlayer == null) {
              mediaPlayer = MediaPlayer()
              mediaPlayer!!.setDataSource(filePath)
              mediaPlayer!!.prepare()
              mediaPlayer!!.setOnCompletionListener(PlaybackCompletionListener(this))
            }
            mediaPlayer!!.start()

            recordingState = 3
            activity?.invalidateOptionsMenu()
            scheduleTimer()
          }
          // From playing, the player is paused without being released, so the next play resumes,
          // and the pending timer tick is cancelled.
          3 -> {
            recordingState = 2
            activity?.invalidateOptionsMenu()
            timerTask?.let { handler?.removeCallbacks(it) }
            mediaPlayer?.pause()
          }
        }
        updateUi()
      } catch (e: IOException) {
        e.printStackTrace()
        mediaPlayer?.release()
        mediaPlayer = null
      }
    } else if (view == resetText) {
      // updateUi shows reset only in states 2 and 3, so it is not expected during recording;
      // playback is stopped first if it is running.
      if (recordingState == 3) {
        stopPlayback()
      }
      activity?.invalidateOptionsMenu()
      recordingState = STATE_IDLE
      // The clip is deleted and the same path is recreated empty with a fresh recorder; then
      // timers and both counters are cleared.
      outputFile?.delete()
      prepareRecordingFile()

      handler?.removeCallbacksAndMessages(null)
      elapsedMillis = 0L
      playbackPosition = 0L

      updateUi()
    }
  }

  // Creates the file only if it is missing; an IOException is only logged and the recorder is
  // still built. filePath!! throws if outputFile is null, which can happen only before onCreate.
  private fun prepareRecordingFile() {
    try {
      if (outputFile != null && !outputFile!!.exists()) {
        outputFile!!.createNewFile()
      }
    } catch (e: IOException) {
      e.printStackTrace()
    }
    filePath = outputFile?.path
    recorder = AudioRecorder(requireActivity(), filePath!!, RecorderStage.STAGE_AUDIO, true)
  }

  fun stopRecording () {
    // Only a recording in progress is stopped; the state moves to recorded before RecorderTask
    // runs with 0.
    if (recordingState == 1) {
      recordingState = 2
      activity?.invalidateOptionsMenu()

      recorder?.let {
        RecorderTask(it, 0)
          .execute(FragmentHostRefB(this))
      }
    }
  }

  fun scheduleTimer() {
    // Clearing every callback first leaves at most one pending tick of timerTask, posted one
    // second from now.
    handler?.removeCallbacksAndMessages(null)
    timerTask?.let { handler?.postDelayed(it, 1000) }
  }

  private fun stopPlayback() {
    try {
      // Stops and releases the player and sets it to null, so the next play builds a new one; any
      // exception from stop or release is only logged.
      playbackPosition = 0
      if (mediaPlayer != null) {
        mediaPlayer!!.stop()
        mediaPlayer!!.release()
        mediaPlayer = null
      }
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }

  fun updateUi() = when {
    // When the fragment is not added, no view is touched.
    !isAdded -> {}
    else -> {
      val context = requireContext()
      // Idle shows only the record button. Recording switches to a white button on a red
      // background and shows the time. Recorded and playing show the time, reset, play and hint.
      // Playing leaves the background and the time text as they were, and only the recorded state
      // rewrites the time from elapsedMillis.
      when (recordingState) {
        STATE_IDLE -> {
          recordText.setBackgroundResource(R.drawable.red_circle)
          recordText.text = getString(R.string.Record)
          recordText.setTextColor(ContextCompat.getColor(context, R.color.systemBackgroundFirst))
          backgroundImage.setBackgroundResource(R.drawable.record_white_background)
          timeText.visibility = View.GONE
          resetText.visibility = View.GONE
          playText.visibility = View.GONE
          tapText.visibility = View.GONE
        }
        1 -> {
          recordText.setBackgroundResource(R.drawable.white_circle)
          backgroundImage.setBackgroundResource(R.drawable.record_red_background)
          recordText.text = getString(R.string.Stop)
          recordText.setTextColor(ContextCompat.getColor(context, R.color.systemRed))
          timeText.setTextColor(ContextCompat.getColor(context, R.color.systemBackgroundFirst))
          timeText.visibility = View.VISIBLE
          resetText.visibility = View.GONE
          playText.visibility = View.GONE
          tapText.visibility = View.GONE
        }
        2 -> {
          recordText.setBackgroundResource(R.drawable.red_circle)
          backgroundImage.setBackgroundResource(R.drawable.record_white_background)
          recordText.text = getString(R.string.Record)
          recordText.setTextColor(ContextCompat.getColor(context, R.color.systemBackgroundFirst))
          /*** Recorded text Color **/
          timeText.setTextColor(ContextCompat.getColor(context, R.color.systemGray3))
          playText.text = getString(R.string.Play)
          timeText.visibility = View.VISIBLE
          timeText.text = formatDuration(elapsedMillis)
          resetText.visibility = View.VISIBLE
          playText.visibility = View.VISIBLE
          tapText.visibility = View.VISIBLE
        }
        3 -> {
          recordText.setBackgroundResource(R.drawable.red_circle)
          recordText.text = getString(R.string.Record)
          recordText.setTextColor(ContextCompat.getColor(context, R.color.systemBackgroundFirst))
          timeText.setTextColor(ContextCompat.getColor(context, R.color.systemGray3))
          playText.text = getString(R.string.Stop)
          timeText.visibility = View.VISIBLE
          resetText.visibility = View.VISIBLE
          playText.visibility = View.VISIBLE
          tapText.visibility = View.VISIBLE
        }
        else -> {}
      }
    }
  }
}
