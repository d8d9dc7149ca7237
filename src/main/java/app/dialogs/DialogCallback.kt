package app.dialogs

import android.app.Activity
import app.config.VaptSyncService
import app.media.postContactCoroutine
import contact.Contact
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The answer to a contact's text dialog (R8 merged these lambdas into one class); [kind] 5 is the
 * manual activity: the text entered is logged as an activity of the contact, in the screen's scope.
 * Blank text logs nothing.
 */
class DialogCallback(
    private val scope: CoroutineScope,
    private val vapt: VaptSyncService,
    private val contact: Contact,
    private val activity: Activity,
    private val kind: Int,
) : jm.c_2 {
    override fun e(p1: Any?): Any {
        val text = (p1 as String?)?.trim().orEmpty()
        if (text.isNotEmpty()) {
            scope.launch { postContactCoroutine(vapt, contact.contactId, text, activity, false) }
        }
        return Unit
    }
}
