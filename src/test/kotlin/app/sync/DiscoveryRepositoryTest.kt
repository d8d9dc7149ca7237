package app.sync

import android.app.Application
import app.core.ViewModelProvidersModule
import app.results.ApiResult
import app.storage.loadFromDatabase
import com.vellalix.stub.BackendServer
import database.ApiResultDatabase
import discovery.IAADiscovery
import discovery.VaptDiscovery
import eventmodels.AppEvent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The discovery cache rule: a first fetch is handed on once and stored; the stored discovery is handed on
 * first and stays in use when the server can't be reached; a changed document is announced after it; with
 * neither, the start hears of the failure.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoveryRepositoryTest {
    private val database = ApiResultDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = database.close()

    /** Runs refreshDiscovery as the start does and returns every callback it made. */
    private fun refresh(discoveryUrl: String, fromApi: Boolean): List<Triple<VaptDiscovery?, IAADiscovery?, AppEvent?>> = runBlocking {
        val calls = ArrayList<Triple<VaptDiscovery?, IAADiscovery?, AppEvent?>>()
        DiscoveryRepository(database, ViewModelProvidersModule.viewModelKeyProvider, discoveryUrl)
            .refreshDiscovery(fromApi, "sampletenant", "YOUR_APP_ID") { vapt, iaa, status -> calls.add(Triple(vapt, iaa, status)) }
        calls
    }

    /** Fills the cache from a server that is closed afterwards; returns its URL and the callbacks of that first fetch. */
    private fun cacheFromServerNowGone(): Pair<String, List<Triple<VaptDiscovery?, IAADiscovery?, AppEvent?>>> =
        BackendServer.start().use { server -> server.discoveryUrl() to refresh(server.discoveryUrl(), true) }

    @Test
    fun aFirstFetchIsHandedOnOnceThenServedFromTheCacheWhenTheServerCannotBeReached() {
        val (goneUrl, first) = cacheFromServerNowGone()
        // one hand-on, no HAS_NEW_DISCOVERY: that would run the start a second time
        assertEquals(1, first.size)
        val cached = first[0]
        assertNull(cached.third)

        assertEquals(listOf(cached), refresh(goneUrl, true))
        assertEquals(listOf(cached), refresh(goneUrl, false))
    }

    @Test
    fun aChangedDiscoveryIsAnnouncedAfterTheCachedOneAndReplacesIt() {
        val cached = cacheFromServerNowGone().second[0]
        BackendServer.start().use { server ->
            val calls = refresh(server.discoveryUrl(), true)

            assertEquals(2, calls.size)
            assertEquals(cached, calls[0])
            assertEquals(AppEvent.HAS_NEW_DISCOVERY, calls[1].third)
            assertEquals(server.baseUrl() + "/connect/token", calls[1].second!!.tokenEndpoint)
            assertEquals(calls[1].first, database.loadFromDatabase(VaptDiscovery.serializer(), 1))
        }
    }

    @Test
    fun withoutAUsableCacheOrServerTheDiscoveryFailsToLoad() {
        // an unreadable stored document is dropped, not handed on
        database.saveResult(ApiResult(0L, 1, "{\"vapt\":"))
        val failed = listOf(Triple<VaptDiscovery?, IAADiscovery?, AppEvent?>(null, null, AppEvent.FILED_TO_LOAD_DISCOVERY))
        val goneUrl = BackendServer.start().use { it.discoveryUrl() }

        assertEquals(failed, refresh(goneUrl, false))
        assertNull(database.resultStore.loadResult(1))
        assertEquals(failed, refresh(goneUrl, true))
    }
}
