/*
 * Publishes the campaign languages twice. It first applies the list cached by getApiResult(22),
 * decoded from JSON, then the list from BaseController.fetchAndCacheList.
 */
package nornedor

import app.apicalls.LanguageOption
import app.db.AppDatabase
import app.support2.BaseController
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

private suspend fun NorneDorViewModel.loadCampaignMediaJob() {
    try {
        val locales = (vapt.vaptUserDatabase as AppDatabase)
            .getApiResult(22)
            ?.let { Json.decodeFromString(ListSerializer(LanguageOption.serializer()), it.result) }

        NorneDorViewModel.updateLocales(this, locales)
        NorneDorViewModel.updateLocales(this, BaseController.fetchAndCacheList(vapt))
    } catch (e: Throwable) {
        // A failed read, decode or fetch emits its message; if the cached step throws, the fetched
        // list is never applied.
        events.emit(e.message)
    }
}

/** The load of the languages a campaign can be written in, as a coroutine block (loadCampaignMedia). */
class LoadCampaignMediaJob(private val viewModel: NorneDorViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadCampaignMediaJob()
}
