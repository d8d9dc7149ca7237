package app.broadcast

import android.app.ProgressDialog
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import com.vellalix.R
import navigation.BackNavigation as BackOnlyNavigationBarInterface
import java.io.File
import life.knowledge4.videotrimmer.K4LVideoTrimmer
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener

/**
 * A fragment that lets the user trim a video
 * with a [K4LVideoTrimmer].
 */

class VideoPreviewFragment: Fragment(), MenuProvider {
    // URI of the video to trim
    lateinit var filePath: Uri   

    // The directory the trimmed video is saved to
    private var videoDirectory: String? = null

    // Used to observe file changes 
    private var fileObserver: DialogFileObserver? = null

    // Displays a progress dialog 
    @JvmField var progressDialog: ProgressDialog? = null

    // Handler bound to the main thread
    @JvmField var handler:Handler? = null 
    
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Not cancelable, so the dialog cannot be dismissed while the trim is running.
        progressDialog = ProgressDialog(activity, R.style.Widget_App_AlertDialogStyle)
        progressDialog?.setMessage(getString(R.string.Alert_trimingVideo))
        progressDialog?.setCancelable(false)

        // Bound to the main looper, so posted runnables run on the UI thread.
        handler = Handler(Looper.getMainLooper())

        // Appending the File uses its toString, which gives the absolute Movies path.
        val appPath = StringBuilder().append(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_MOVIES
            )
        ).toString()

        // Append the app folder name 
        val directory = appPath + File.separator + "VideoStudio"+ File.separator
        videoDirectory = directory

        // File observer instance
        fileObserver = DialogFileObserver(this, directory)

        // Enable listeners to detect file changes
        fileObserver?.startWatching()

    }

    override fun onCreateView(
         inflater: LayoutInflater, container: ViewGroup?,
             savedInstanceState: Bundle?): View? {

         // Load the video player user interface
        var viewRoot  = LayoutInflater.from(activity).inflate(R.layout.fragment_video_preview, container, false)

        // Now get the video trimmer view
        var videoTrimmer = viewRoot.findViewById<View>(R.id.timeLine) as K4LVideoTrimmer

        videoTrimmer.setVideoURI(filePath)
        // The destination must match the observed directory so that file events for the trimmed
        // output are seen.
        videoTrimmer.setDestinationPath(videoDirectory)

        // This is a safe cast: a host that does not implement OnTrimVideoListener leaves the
        // trimmer with a null listener.
        videoTrimmer.setOnTrimVideoListener(activity as? OnTrimVideoListener)
        videoTrimmer.setMaxDuration(100)
         

        return viewRoot
   }

    override fun onDestroyView(){
        super.onDestroyView() 
        // Posted rather than run inline, so it runs on the main thread after onDestroyView has
        // returned.
        handler?.post(DialogRunnable(this, FLAG_NONE))
    }

    override fun onStart() {
        super.onStart()
        requireActivity().removeMenuProvider(this)
        requireActivity().addMenuProvider(this, viewLifecycleOwner)

        // Resume listening for file changes
        fileObserver?.startWatching()
    }

    override fun onStop() {
        super.onStop()

        // Stop listening for file changes 
        fileObserver!!.stopWatching()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            android.R.id.home -> {
                (activity as BackOnlyNavigationBarInterface).navigateBack()
                true
            }
            else -> false
        }
    }

    override fun onMenuClosed(menu:Menu){

    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }


    override fun onPrepareMenu(menu: Menu) {
    }

    companion object {
        const val FLAG_NONE = 0x0000
    }
}
