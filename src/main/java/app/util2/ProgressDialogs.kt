package app.util2

import android.content.Context
import app.datamodels.BroadcastFilters

/** AppUtils.showProgressDialog in the top-level form the Kotlin callers use. */
fun showProgressDialog(filters: List<*>, context: Context, catalogue: BroadcastFilters, callback: Function0<*>?) =
    AppUtils.showProgressDialog(filters, context, catalogue, callback)
