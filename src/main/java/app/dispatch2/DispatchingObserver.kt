package app.dispatch2

import androidx.lifecycle.Observer

/**
 * An androidx.lifecycle.Observer handing each value to [callback] (R8 merged the app's observers into
 * one class; [kind] tells them apart and none treats the value differently).
 */
class DispatchingObserver(@JvmField val kind: Int, @JvmField val callback: Function1<Any?, Any?>) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
