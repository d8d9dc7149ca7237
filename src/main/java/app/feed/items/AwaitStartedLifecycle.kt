/*
 * Each time the fragment's lifecycle reaches STARTED, launches SearchFragmentSetupCoroutine;
 * repeatOnLifecycle cancels it on stop and keeps run suspended until the lifecycle is destroyed.
 */
package app.feed.items

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.vellalix.ui.feedlist.newsfeed.SearchFragment

class AwaitStartedLifecycle(private val fragment: SearchFragment) {

    suspend fun run(): Unit = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        @Suppress("UNCHECKED_CAST")
        launch(block = SearchFragmentSetupCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
    }

}
