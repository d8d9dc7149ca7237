package ui

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import app.config.VaptSyncService
import com.vellalix.VellalixApplication

/**
 * The app's activity that hosts feature fragments: they set its action bar's title and background
 * and reach the session through it.
 */
open class HostActivity : AppCompatActivity() {

    val injectedVapt: VaptSyncService
        get() = (application as VellalixApplication).vapt

    /** The action bar the hosted fragments title (under the names they use). */
    fun getController(): ActionBar? = supportActionBar

    fun getBaseController(): ActionBar? = supportActionBar
}
