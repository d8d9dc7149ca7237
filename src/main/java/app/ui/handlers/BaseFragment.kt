package app.ui.handlers

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import app.config.VaptSyncService
import com.vellalix.VellalixApplication

/**
 * The base of the app's injected fragments (the shrinker merged their generated bases into one
 * class, told apart by [classId]): when attached, each field of the fragment's own classes that
 * holds the session (VaptSyncService) and is still unset gets the application's session.
 */
open class BaseFragment(@JvmField val classId: Int) : Fragment() {

    constructor() : this(0)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectSession((context.applicationContext as VellalixApplication).vapt)
    }

    private fun injectSession(vapt: VaptSyncService) {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseFragment::class.java) {
            for (field in type.declaredFields) {
                if (field.type == VaptSyncService::class.java) {
                    field.isAccessible = true
                    if (field.get(this) == null) field.set(this, vapt)
                }
            }
            type = type.superclass
        }
    }

    /** The context while attached, else null. */
    fun getSafeContext(): Context? = context

    fun getSafeResources(): Resources = resources
}
