package app.ui.handlers

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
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

    /**
     * The activity's view-model factory (Hilt's, which builds the app's view models with the session), as the
     * generated fragment bases gave it; the fragment's own store and creation extras still scope each model.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = (activity as? androidx.lifecycle.HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: super.defaultViewModelProviderFactory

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

    // Fragment's members under the names the shrinker gave them, which the subclasses override and
    // call. Each lifecycle callback calls Fragment's own, then the open method (empty here).

    /** The flag Fragment's callbacks set to show that the super call ran (kept for the subclasses). */
    @JvmField var l0 = false

    /** The fragment's lifecycle (Fragment.getLifecycle), refreshed on each create. */
    @JvmField var w0: Lifecycle = lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        w0 = lifecycle
        T(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        U(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        f0(view)
    }

    override fun onStart() { super.onStart(); d0() }
    override fun onResume() { super.onResume(); b0() }
    override fun onPause() { super.onPause(); a0() }
    override fun onDestroyView() { super.onDestroyView(); W() }
    override fun onDestroy() { super.onDestroy(); V() }

    /** onCreate. */
    open fun T(bundle: Bundle?) {}
    /** onCreateView: Fragment's own (the layout given to its constructor, if any). */
    open fun U(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        super.onCreateView(inflater, container, savedInstanceState)
    /** onViewCreated. */
    open fun f0(view: View) {}
    /** onStart. */
    open fun d0() {}
    /** onResume. */
    open fun b0() {}
    /** onPause. */
    open fun a0() {}
    /** onDestroyView. */
    open fun W() {}
    /** onDestroy. */
    open fun V() {}

    fun B(): FragmentActivity? = activity
    fun C(): FragmentManager = childFragmentManager
    fun D(): Context? = context
    fun E(): LayoutInflater = layoutInflater
    fun H(): Context = requireContext()
    fun k0(): Context = requireContext()
    fun I(resId: Int): String = getString(resId)
    fun J(): LifecycleOwner = viewLifecycleOwner
    fun j0(): FragmentActivity = requireActivity()
    fun M(): Boolean = isAdded
    fun q0(intent: Intent) = startActivity(intent)
    fun <I, O> i0(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)

    /** The context while attached, else null. */
    fun getSafeContext(): Context? = context

    fun getSafeResources(): Resources = resources
}
