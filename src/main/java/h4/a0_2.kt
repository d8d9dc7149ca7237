package h4

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.datamodels.BroadcastFilters
import app.support2.BaseController
import tasks.MultiTaskRunnable

/**
 * The background step of AppUtils.showProgressDialog (kind 4): describes a message's recipients
 * from its filters (regions, account types, the other filters, branches), then shows them on the
 * main thread in place of the progress dialog (MultiTaskRunnable case 7); [callback] runs when that
 * dialog closes.
 */
class a0_2(
    private val filters: List<*>,
    private val context: Context,
    private val catalogue: BroadcastFilters,
    private val progressDialog: Dialog,
    private val callback: Function0<*>?,
    private val kind: Int,
) : Runnable {

    override fun run() {
        val text = listOfNotNull(
            BaseController.describeRegions(filters, context, catalogue),
            BaseController.describeAccountTypes(filters, context, catalogue),
            BaseController.describeFilters(filters, context, catalogue),
            BaseController.describeBranches(filters, context, catalogue),
        ).joinToString("\n")
        Handler(Looper.getMainLooper()).post(MultiTaskRunnable(context, text, progressDialog, callback, 7))
    }
}
