package app.config

import android.app.Application
import app.core.HttpClientConfigurator
import app.core.LoggedInUser
import app.core.LoggedInUserStore
import app.datamodels.TokenInfo
import app.datamodels.UserProfile
import com.vellalix.VellalixApplication
import com.vellalix.stub.BackendServer
import core.appApiClient
import eventmodels.AppEvent
import events.EventBroadcaster
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Parameters
import kotlinx.coroutines.runBlocking
import network.requestToken
import oauth.InvalidGrantException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * The session's start against the replacement backend: discovery, the identity discovery's token
 * endpoint, the features fetched with a client_credentials token, the password grant, and the
 * signed-in client's refresh after a 401.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTest {
    private val server = BackendServer.start()
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.close()

    /** Runs the start's discovery as the loading screen does and waits for its outcome. */
    private fun discoveredSession(): VaptSyncService {
        context.getSharedPreferences(VaptSyncService.DISCOVERY_PREFS, 0).edit()
            .putString(VaptSyncService.DISCOVERY_URL_KEY, server.discoveryUrl()).commit()
        val session = VaptSyncService(EventBroadcaster(), VaptConfiguration())
        val events = LinkedBlockingQueue<AppEvent>()
        session.startDiscovery(true, context) { events.put(it) }
        assertEquals(AppEvent.FEATURES_LOADED, events.poll(30, TimeUnit.SECONDS))
        return session
    }

    private fun passwordGrant(session: VaptSyncService, password: String): TokenInfo = runBlocking {
        requestToken(appApiClient, session.tokenEndpoint, Parameters.build {
            append("grant_type", "password")
            append("username", "anna.berg")
            append("password", password)
        }) { }.body<TokenInfo>()
    }

    @Test
    fun discoveryLeadsToTheTokenEndpointAndTheFeaturesLoadBeforeLogin() {
        val session = discoveredSession()

        assertEquals(server.baseUrl() + "/connect/token", session.tokenEndpoint)
        assertEquals(server.baseUrl() + "/crm", session.config.contactsBaseUrl)
        // fetched with the client_credentials token of the pre-login client
        assertTrue(session.features.newsFeed)
        assertEquals(server.baseUrl() + "/links/forgottenPasswordUrl", session.settings.forgottenPasswordUrl)

        val token = passwordGrant(session, "vellalix-anna")
        assertNotNull(token.accessToken)
        assertNotNull(token.refreshToken)
    }

    @Test
    fun aWrongPasswordIsRejectedAsAnInvalidGrant() {
        val session = discoveredSession()
        try {
            passwordGrant(session, "not-her-password")
            fail("the token endpoint accepted a wrong password")
        } catch (expected: InvalidGrantException) {
            assertEquals("The user name or password is incorrect.", expected.message)
        }
    }

    /** The application as the signed-in client sees it, Anna stored with a refresh token of the server. */
    private fun signedInApplication(session: VaptSyncService): VellalixApplication {
        val application = VellalixApplication()
        application.vapt = session
        application.loggedInUserCoordinator = LoggedInUserStore(context)
        val user = LoggedInUser(UserProfile("100201", "Anna Berg", null, null, null, null, null, null, null, null, null, null, null, null))
        user.token = passwordGrant(session, "vellalix-anna").refreshToken
        application.loggedInUserCoordinator.saveUser(user)
        return application
    }

    @Test
    fun theSignedInClientRefreshesItsTokenAfterA401() = runBlocking {
        val session = discoveredSession()
        val application = signedInApplication(session)
        // the signed-in client as reinitializeVapt builds it
        val client = HttpClient {
            expectSuccess = true
            HttpClientConfigurator(application, 3).invoke(this)
        }

        assertTrue(client.get(server.baseUrl() + "/api/profileUrl").bodyAsText().contains("Anna Berg"))
        server.expireAccessTokens()
        // the 401 makes the bearer plugin refresh with the stored refresh token and send again
        assertTrue(client.get(server.baseUrl() + "/api/profileUrl").bodyAsText().contains("Anna Berg"))
    }

    @Test
    fun aRefreshThatCannotReachTheServerKeepsTheStoredAccount() = runBlocking {
        val application = signedInApplication(discoveredSession())
        val stored = application.loggedInUserCoordinator.currentToken()
        server.close()

        // only the server's refusal (an OAuth2 error) signs the user out; a network failure does not
        assertNull(application.refreshToken(stored))
        assertEquals(stored, application.loggedInUserCoordinator.currentToken())
    }
}
