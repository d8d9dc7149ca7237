package lambdas

import androidx.lifecycle.lifecycleScope
import app.media.DialogUtilsKt
import app.ui.handlers.ContactPostSendTask
import com.vellalix.R
import com.vellalix.ui.ContactDetailsActivity
import kotlinx.coroutines.launch

/**
 * The "add an activity" row of the contact details list (kind 11): asks for the activity's text
 * and, when some was entered, posts it to the contact (ContactPostSendTask).
 */
class ContactLambda(
    private val kind: Int,
    private val activity: ContactDetailsActivity,
    private val contactId: String,
) : () -> Unit {
    override fun invoke() {
        DialogUtilsKt.showTextInputDialog(activity, activity.getString(R.string.ContactsListScreen_ManualActivity_title), object : jm.c_2 {
            override fun e(p1: Any?): Any {
                val text = p1?.toString()
                if (!text.isNullOrBlank()) {
                    activity.lifecycleScope.launch { ContactPostSendTask(activity, contactId, text.trim()).run() }
                }
                return Unit
            }
        })
    }
}
