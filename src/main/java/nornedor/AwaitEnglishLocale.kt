package nornedor

import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Posts to events, which watchGState collects with collector index 6.
 */
internal suspend fun awaitEnglishLocale(viewModel: NorneDorViewModel) {
    viewModel.events.emit("English locale is mandatory!")
}

/** The notice as the coroutine block LocaleSelectionClickListener launches; the continuation it passes is not kept. */
class AwaitEnglishLocale(
    private val viewModel: NorneDorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitEnglishLocale(viewModel)
    }
}
