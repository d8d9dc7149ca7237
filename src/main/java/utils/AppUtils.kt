/*
 * Gathers static entry points that each forward their arguments unchanged to one of three helper
 * objects. @JvmStatic lets Java call them as AppUtils.method.
 */
package utils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.config.VaptSyncService

/** The merged helper classes under this package's name: each member hands on to its home. */
object AppUtils {
    @JvmStatic fun logOtaDebug(message: String?) = app.util2.AppUtils.logOtaDebug(message)
    @JvmStatic fun setDialogButtonColors(context: Context, dialog: AlertDialog) = app.util2.AppUtils.setDialogButtonColors(context, dialog)
    @JvmStatic fun isProfileToken(id: String?): Boolean = app.helpers.AppUtils.isProfileToken(id)
    @JvmStatic fun formatCurrency(currencyCode: String?, amount: Double): String = app.helpers.AppUtils.formatCurrency(currencyCode, amount)
    /**
     * Because this function suspends, Java callers pass a Continuation as an extra last argument.
     */
    @JvmStatic
    suspend fun generateShareLink(vapt: VaptSyncService, ownerId: String, messageId: String): String =
        app.util3.AppUtils.generateShareLink(vapt, ownerId, messageId)
}
