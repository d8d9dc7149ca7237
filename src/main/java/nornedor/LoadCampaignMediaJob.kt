package nornedor

import app.apicalls.LanguageOption
import com.vellalix.ui.campaigns.upsert.NorneDorViewModel
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

private suspend fun NorneDorViewModel.loadCampaignMediaJob() {
    try {
        val locales = api
            .getVaptUserDatabase()
            .getApiResult(22)
            ?.let { Json.decodeFromString(ListSerializer(LanguageOption.serializer()), it.result) }

        // The stored list is published first so languages show before the network call; if that
        // call throws, the stored list stays.
        _availableLanguages.value = locales
        _availableLanguages.value = api.loadAvailableLanguagesSuspend()
    } catch (e: Throwable) {
        errorState.emit(e.message)
    }
}
