package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.CustomersFragment

class ActivityLifecycleCollector(val fragment: CustomersFragment) {
    suspend operator fun invoke() {
        // Runs the block only while the fragment is at least STARTED, restarting it on each
        // return.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ActivityLifecycleCollectorBlock(fragment)()
        }
    }
}
