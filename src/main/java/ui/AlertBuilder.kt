package ui

import android.content.Context
import android.content.DialogInterface
import android.widget.ListAdapter
import androidx.appcompat.app.AlertDialog

/**
 * The app's dialog builder: AppCompat's AlertDialog.Builder, in the app's dialog theme when given one.
 * Its [params] (the builder's AlertParams, which the callers fill directly) are applied on [create].
 */
open class AlertBuilder : AlertDialog.Builder {
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /** The dialog's message, list and dismiss listener as the callers set them. */
    class Params {
        @JvmField var message: CharSequence? = null
        @JvmField var adapter: ListAdapter? = null
        @JvmField var onClickListener: DialogInterface.OnClickListener? = null
        @JvmField var items: Array<CharSequence>? = null
        @JvmField var itemClickListener: DialogInterface.OnClickListener? = null
        @JvmField var checkedItem: Int = -1
        @JvmField var isSingleChoice: Boolean = false
        @JvmField var dismissListener: DialogInterface.OnDismissListener? = null
    }

    @JvmField val params = Params()

    override fun create(): AlertDialog {
        params.message?.let { setMessage(it) }
        params.adapter?.let { setAdapter(it, params.onClickListener) }
        params.items?.let {
            if (params.isSingleChoice) setSingleChoiceItems(it, params.checkedItem, params.itemClickListener)
            else setItems(it, params.itemClickListener)
        }
        params.dismissListener?.let { setOnDismissListener(it) }
        return super.create()
    }
}
