package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.ContactCreateActivity
import contacts.Contact

class ContactLifecycleCollector(val activity: ContactCreateActivity, val contact: Contact) {
    suspend operator fun invoke() {
        // The block restarts each time the activity reaches STARTED and is cancelled when it falls
        // below it.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ContactCreateLaunchCoroutine(activity, contact)()
        }
    }
}
