/*
 * Runs the contact-create coroutine, with the popup menu, during each STARTED period of the
 * activity.
 */
package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.ContactCreateActivity
import androidx.appcompat.widget.PopupMenu

class ContactLifecycleCollector(val activity: ContactCreateActivity, val contact: PopupMenu) {
    suspend operator fun invoke() {
        // The block is cancelled below STARTED and rerun on each restart.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ContactCreateLaunchCoroutine(activity, contact, null).invoke(this, null)
        }
    }
}
