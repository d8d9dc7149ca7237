package app.stories

import app.datamodels.StoryAsset
import app.vellalix.codec.AbstractDecoder
import com.vellalix.VellalixApplication
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/** Loads a story's assets from the server and hands them to the downloader. */
class StoryAssetsLoader(private val downloader: StoryAssetDownloader, private val storyId: String) {

    suspend fun run() {
        val vapt = (AbstractDecoder.getAppContext() as VellalixApplication).vapt
        val assets = try {
            AbstractDecoder.callApi<List<StoryAsset>>(vapt) {
                method = HttpMethod.Get
                url(vapt.config.contactsBaseUrl + "/stories/assets")
                parameter("storyId", storyId)
            }.result as List<StoryAsset>
        } catch (error: Throwable) {
            // Nothing to download: the failure goes to the crash reports, the progress dialog stays as it is.
            reporting.ErrorReporter.get().report(error)
            return
        }
        downloader.downloadAssets(assets)
    }
}
