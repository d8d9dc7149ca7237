package app.samples

import androidx.lifecycle.viewModelScope
import com.bumptech.glide.c_2
import com.vellalix.ui.samples.SamplesViewModel
import kotlinx.coroutines.launch

// Loads the samples and reports any failure message through the events flow
suspend fun SamplesViewModel.loadSamplesCoroutine() {
    try {
        refreshing.value = true
        c_2.T(vapt).run {
            SamplesViewModel.updateSamples(this@loadSamplesCoroutine, this)
            // listening is cleared only after updateSamples returns; if anything throws, it stays
            // unchanged.
            listening = false
        }
    } catch (thr: Throwable) {
        events.emit(thr.message)
    } finally {
        refreshing.value = false
    }
}

/** Starts [loadSamplesCoroutine] in the view model's scope: the shared trials fetched from the server. */
fun SamplesViewModel.launchListen() = viewModelScope.launch { loadSamplesCoroutine() }
