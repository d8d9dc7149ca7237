package app.async

import androidx.lifecycle.Lifecycle
import com.vellalix.ui.fragments.MyWebsitesFragment
import navigation.NavControllers

suspend fun MyWebsitesFragment.websitesStartedJob() {
    // Ties MyWebsitesLoadCoroutine to this fragment's lifecycle at the STARTED state.
    return NavControllers.repeatOnLifecycle(
        getLifecycle(),
        Lifecycle.State.STARTED,
        MyWebsitesLoadCoroutine(this, null)
    )
}
