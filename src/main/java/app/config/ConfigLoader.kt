/*
 * Loads the user profile into the shared session, opens the local database keyed by that profile
 * and reports the outcome through onResult before any optional sync. Without an initial profile it
 * fetches one and stores it in the profile database and in contactApi as an encoded result. It
 * then refreshes the current user and returns without syncing. With a profile it uses loaded
 * capabilities or refreshes the current user, and reports. If syncAfterLoad is set, it then
 * fetches a fresh profile and loads broadcast filters into syncResult, ignoring errors from both.
 */
package app.config

import android.content.Context
import app.claims.SerializerHolder
import app.datamodels.UserProfile
import app.db.AppDatabase
import io.ktor.client.HttpClient
import app.results.ApiResult
import app.sync.BroadcastFilterRepository
import app.util3.AppUtils
import database.ApiResultDatabase
import net.renvanix.ActivityUtils

class ConfigLoader(
    private val session: VaptSyncService,
    private val initialConfig: UserProfile?,
    private val context: Context,
    private val onResult: (UserProfile?, Throwable?) -> Unit,
    private val syncAfterLoad: Boolean,
    private val networkClient: HttpClient
) {
    suspend operator fun invoke() {
        // initialConfig always replaces any profile already on the session, so passing null always
        // takes the fetch path.
        session.userProfile = initialConfig

        // No profile was passed in: fetch it, set up the local database and finish
        if (session.userProfile == null) {
            val profile = try {
                AppUtils.fetchApiPayload(session)
            } catch (error: Throwable) {
                // A failed fetch is reported as (null, error) and returns before any database is
                // created.
                onResult(null, error)
                return
            }
            try {
                session.userProfile = profile
                // The database is keyed by profileId, so it can only be created once the profile
                // is known.
                session.vaptUserDatabase = AppDatabase(context, profile.profileId)
                (session.vaptUserDatabase as AppDatabase).saveProfile(profile)
                // Kept as stored result 8 as a later start's sync keeps it, for the reminders' reschedule on boot
                (session.contactApi as ApiResultDatabase).saveResult(ApiResult(0L, 8, SerializerHolder.custom.encodeToString(UserProfile.serializer(), profile)))
                session.refreshCurrentUser()
            } catch (error: Throwable) {
                onResult(null, error)
                return
            }
            try {
                // If onResult itself throws, the catch below invokes it a second time with that
                // error.
                onResult(profile, null)
            } catch (error: Throwable) {
                onResult(null, error)
            }
            return
        }

        // 1. Initialize local database
        val profile = session.userProfile!!
        // The database is opened before loadCapabilities runs, since both steps work on the same
        // session.
        session.vaptUserDatabase = AppDatabase(context, profile.profileId)

        // 2. Load the current user
        val loadedUser = ActivityUtils.loadCapabilities(session)
        try {
            if (loadedUser != null) {
                session.currentUser = loadedUser
            } else {
                session.refreshCurrentUser()
            }
            // This report happens before the sync step, so callers receive the profile as it was
            // passed in, not the synced one.
            onResult(session.userProfile, null)
        } catch (error: Throwable) {
            onResult(null, error)
        }

        // 3. Sync if needed
        if (!syncAfterLoad) {
            return
        }

        try {
            val syncedProfile = AppUtils.fetchAndCacheResponse(session)
            session.userProfile = syncedProfile
            // When contactApi is null, the synced profile is kept only in memory on the session.
            session.contactApi?.let { contactApi ->
                val profileApiResult: ApiResult = ApiResult(0L, 8, SerializerHolder.custom.encodeToString(UserProfile.serializer(), syncedProfile))
                (contactApi as ApiResultDatabase).saveResult(profileApiResult)
            }
            session.refreshCurrentUser()
        } catch (error: Throwable) {
            // sync errors are not reported; filters are still loaded
        }

        try {
            // Filters are loaded even when the profile sync above failed; a failure here leaves
            // syncResult as it was.
            session.syncResult = BroadcastFilterRepository(
                httpClient = networkClient,
                database = session.vaptUserDatabase,
                eventBroadcaster = session.eventBroadcaster,
                router = session.router
            ).loadFilters()
        } catch (error: Throwable) {
            // ignored
        }
    }
}
