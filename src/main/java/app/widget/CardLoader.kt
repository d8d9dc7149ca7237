package app.widget

import app.config.VaptSyncService

class CardLoader(
    private val viewModel: WidgetConfigViewModel,
    private val repository: VaptSyncService,
) {
    suspend operator fun invoke() {
        with(viewModel) {
            // On failure the error message lands in selectedProfile; busy is cleared either way.
            try {
                profiles.value = com.bumptech.glide.d_2.C(repository)
            } catch (exception: Throwable) {
                this.selectedProfile.value = exception.localizedMessage
            } finally {
                busy.value = false
            }
        }
    }
}
