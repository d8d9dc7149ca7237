package app.ui.handlers

import android.content.Context
import android.content.res.Resources
import androidx.fragment.app.Fragment
import app.config.VaptSyncService
import app.core.SingletonComponentImpl
import app.feed.model.FeedItemHolder
import com.vellalix.VellalixApplication

/**
 * The base of the app's injected fragments (the shrinker merged their generated bases into one
 * class, told apart by [classId]): when attached, each field of the fragment's own classes that
 * holds the session (VaptSyncService) or the pending feed item (FeedItemHolder) and is still unset
 * gets the application's one.
 */
open class BaseFragment(@JvmField val classId: Int) : Fragment() {

    constructor() : this(0)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = context.applicationContext as VellalixApplication
        val singleton = application.generatedComponent() as SingletonComponentImpl
        inject(application.vapt, singleton.feedItemHolderProvider.get() as FeedItemHolder)
    }

    private fun inject(vapt: VaptSyncService, feedItemHolder: FeedItemHolder) {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseFragment::class.java) {
            for (field in type.declaredFields) {
                val value: Any = when (field.type) {
                    VaptSyncService::class.java -> vapt
                    FeedItemHolder::class.java -> feedItemHolder
                    else -> continue
                }
                field.isAccessible = true
                if (field.get(this) == null) field.set(this, value)
            }
            type = type.superclass
        }
    }

    /** The context while attached, else null. */
    fun getSafeContext(): Context? = context

    fun getSafeResources(): Resources = resources
}
