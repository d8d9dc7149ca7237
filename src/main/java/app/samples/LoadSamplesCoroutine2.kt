package app.samples

import com.bumptech.glide.c_2
import com.vellalix.ui.samples.SamplesViewModel

// Loads the samples and reports any failure message through the events flow
suspend fun SamplesViewModel.loadSamplesCoroutine() {
    try {
        refreshing.k(true)
        c_2.T(vapt).run {
            updateSamples(this)
            // listening is cleared only after updateSamples returns; if anything throws, it stays
            // unchanged.
            listening = false
        }
    } catch (thr: Throwable) {
        events.a(thr.message)
    } finally {
        refreshing.k(false)
    }
}
