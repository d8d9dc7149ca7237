/*
 * Runs under Robolectric with a plain Application, so every test goes through real SQLite
 * databases on the test application's context. JUnit builds a new instance per test, so each test
 * opens its own AppDatabase from the field below, and close() shuts it afterwards. Contacts and
 * stored API results are checked for replace-by-id and for surviving a reopen, ApiResultDatabase
 * for deletion by id, and manageable stories for their split by dates. VaptSyncService is checked
 * for serving contact activities from this database within ten minutes of their sync, with a local
 * BackendServer counting network calls.
 */
package app.db

import android.app.Application
import app.config.VaptConfiguration
import app.config.VaptSyncService
import app.core.ViewModelProvidersModule
import app.datamodels.ManageableStory
import app.model.TextBody
import app.results.ApiResult
import com.vellalix.stub.BackendServer
import com.vellalix.stub.BackendServer.Json
import contact.Contact
import contact.ContactActivity
import database.ApiResultDatabase
import events.EventBroadcaster
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.atomic.AtomicInteger

/** The storage's own rules, through the real SQLite databases. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Opening with the same context and name string reaches the same stored data, which the reopen
     * in aStoredResultIsReadBackUnderItsIdAfterReopening relies on.
     */
    private val db = AppDatabase(context, "100201")

    @After
    fun close() = db.close()

    @Test
    fun aContactReadsBackAndASecondSaveUnderItsIdReplacesIt() {
        db.saveContact(contact("c1", "Ann"))
        // Same id c1 again: the test expects this save to replace the Ann row, not add a second
        // one.
        db.saveContact(contact("c1", "Anna"))
        db.saveContact(contact("c2", "Bo"))

        // Keyed by contactId, so the order getAllContacts returns doesn't matter to the
        // assertions.
        val contacts = db.getAllContacts().associateBy { it.contactId }
        assertEquals(setOf("c1", "c2"), contacts.keys)
        assertEquals("Anna", contacts.getValue("c1").givenName)
    }

    @Test
    fun aStoredResultIsReadBackUnderItsIdAfterReopening() {
        db.saveApiResult(ApiResult(5L, 7, "{\"page\":1}"))
        // Closing first makes the reopened instance read back what the first one stored.
        db.close()

        val reopened = AppDatabase(context, "100201")
        assertEquals(ApiResult(5L, 7, "{\"page\":1}"), reopened.getApiResult(7))
        // An id that was never saved, 8, gives null.
        assertNull(reopened.getApiResult(8))
        reopened.close()
    }

    @Test
    fun theResultDatabaseDeletesAResultByItsId() {
        val results = ApiResultDatabase(context)
        results.saveResult(ApiResult(1L, 1, "discovery"))
        results.saveResult(ApiResult(1L, 2, "identity"))
        // Deletes by the ApiResult's second argument, so id 1 (discovery) goes and id 2 (identity)
        // stays.
        results.deleteResult(1)
        results.close()

        val reopened = ApiResultDatabase(context)
        assertNull(reopened.resultStore.loadResult(1))
        assertEquals("identity", reopened.resultStore.loadResult(2)!!.result)
        reopened.close()
    }

    @Test
    fun manageableStoriesSplitIntoDraftsLiveAndScheduled() {
        val now = System.currentTimeMillis()
        val stories = db.manageableStoriesTable
        // With now = T, the draft has updatedAt T and no start, live started at T − 60,000 ms, and
        // scheduled starts at T + 3,600,000 ms, an hour on. Each query must return exactly one id,
        // so no story lands in two lists.
        stories.saveStory(story("draft", updatedAt = now, startDate = null))
        stories.saveStory(story("live", updatedAt = null, startDate = now - 60_000))
        stories.saveStory(story("scheduled", updatedAt = null, startDate = now + 3_600_000))

        assertEquals(listOf("draft"), stories.getUpdatedStories(100, null).map { it.id })
        assertEquals(listOf("live"), stories.getPastStories(100, null).map { it.id })
        assertEquals(listOf("scheduled"), stories.getUpcomingStories(100, null).map { it.id })
    }

    @Test
    fun contactActivitiesComeFromTheDatabaseForTenMinutesAfterTheirSync() = runBlocking {
        BackendServer.start().use { server ->
            val calls = AtomicInteger()
            server.openRoute("POST", "/crm/contact/activities") {
                calls.incrementAndGet()
                BackendServer.Response(200, Json.success(Json.obj("activities", emptyList<Any>())))
            }
            val session = VaptSyncService(EventBroadcaster(), VaptConfiguration())
            session.vaptUserDatabase = db
            session.httpClient = ViewModelProvidersModule.viewModelKeyProvider
            // The route opened above is /crm/contact/activities, so the base URL carries the /crm
            // part.
            session.config.contactsBaseUrl = server.baseUrl() + "/crm"
            db.saveContactActivities(listOf(ContactActivity("a1", "c1", TextBody("Called back"), 1_000L, 1_000L, "Android")))

            // The third argument is the sync time. Synced 9 minutes ago is inside the ten-minute
            // window, so the stored a1 comes back and the route counter stays at 0.
            db.saveContactActivitiesResult("c1", 0L, System.currentTimeMillis() - 9 * 60_000)
            assertEquals(listOf("a1"), session.getContactActivities("c1", false).map { it.activityId })
            assertEquals(0, calls.get())

            // Synced 11 minutes ago: one POST reaches the server, and a1 still comes back after
            // the server's empty activities reply.
            db.saveContactActivitiesResult("c1", 0L, System.currentTimeMillis() - 11 * 60_000)
            assertEquals(listOf("a1"), session.getContactActivities("c1", false).map { it.activityId })
            assertEquals(1, calls.get())
        }
    }

    private fun contact(id: String, givenName: String) =
        Contact(id, null, givenName, "Holm", null, null, null, null, "Android", null, 1L, 1L, emptyList<Any>())

    private fun story(id: String, updatedAt: Long?, startDate: Long?) =
        ManageableStory(0xff, id, "https://stories.example/$id", "https://stories.example/$id.png", startDate, null, true, emptyList<Any>(), updatedAt)
}
