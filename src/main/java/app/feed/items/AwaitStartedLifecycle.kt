package app.feed.items

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.vellalix.ui.feedlist.newsfeed.SearchFragment

class AwaitStartedLifecycle(private val fragment: SearchFragment) {

    /**
     * Starts a fresh setup coroutine each time the fragment reaches STARTED and cancels it when
     * the fragment drops below; suspends until the lifecycle is destroyed.
     */
    suspend fun run(): Unit = fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        SearchFragmentSetupCoroutine(fragment).run()
    }

}
