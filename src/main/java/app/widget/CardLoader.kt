package app.widget

import app.config.VaptSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the community levels the widget can show; completion is the coroutine frame's slot, which the launch fills itself. */
class CardLoader(
    private val viewModel: WidgetConfigViewModel,
    private val repository: VaptSyncService,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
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
