/*
 * Combines network calls with a local database cache to serve contacts, news feeds, follow-ups and
 * messages. The lateinit collaborators are assigned before the methods that use them can work.
 * setupServices assigns httpClient and startDiscovery assigns executor, and each then launches a
 * loader that receives this service. Reads usually try the local AppDatabase first and fall back
 * to a sync or repository object built fresh for each call. Most contact edits call a remote
 * helper with this service and, only when it reports success, patch the cached Contact and push an
 * event through eventBroadcaster. As a Listener, the service forwards any result it receives to
 * that same broadcaster.
 */
package app.config

import analytics.Analytics
import android.content.Context
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import app.auth2.MessageRepository
import app.commands.FilteredNewsFeedCommand
import app.commands.NewsFeedCommand
import app.commands.ProfileBroadcastCommand
import app.database.ContactApi
import app.database.ContactRepository
import app.database.RecordStatus
import app.datamodels.BroadcastFilters
import app.datamodels.Capabilities
import app.datamodels.UserProfile
import app.db.AppDatabase
import app.dispatch3.TaskDispatcher
import app.eventmodels.ContactId
import app.eventmodels.ContactRemoved
import app.eventmodels.ContactUpdated
import app.eventmodels.Features
import app.eventmodels.ImportantLinks
import app.executor.HandlerExecutor
import app.executor.PoolExecutor
import app.followups.FollowUp
import app.followups.FollowUpType
import app.model.TextBody
import io.ktor.client.HttpClient
import app.results.ContactActivitiesResult
import app.sync.ActivityFetcher
import app.sync.BroadcastFilterRepository
import app.sync.ContactActivitiesSync
import app.sync.SingleSyncRequest
import app.claims.SerializerHolder
import callbacks.Listener
import callbacks.Router
import contact.Contact
import contact.ContactActivity
import contact.CreateAddress
import contact.CreateName
import contact.Status
import events.EventBroadcaster
import fields.ContactFieldUpdater
import eventmodels.AppEvent
import navigation.NavControllers
import notes.NoteRequests
import org.json.JSONObject
import updates.ContactUpdater
import net.renvanix.ActivityUtils
import viewmodel.FragmentViewModelUtil
import java.util.UUID
import app.datamodels.StoryLink
import location.CountryItem
import java.util.concurrent.Executor
import kotlin.concurrent.withLock
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VaptSyncService(
    eventBroadcaster: EventBroadcaster,
    @JvmField val config: VaptConfiguration
): Listener {

    /**
     * The broadcaster is kept only through the Listener interface, so this class can reach nothing
     * of it but onResult.
     */
    @JvmField val eventBroadcaster: Listener = eventBroadcaster

    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException. Within
     * this class only executor (startDiscovery) and httpClient (setupServices) are assigned.
     */
    lateinit var router: Router
    lateinit var settings: ImportantLinks
    lateinit var executor: Executor
    lateinit var httpClient: HttpClient
    lateinit var contactApi: ContactApi
    lateinit var vaptUserDatabase: ContactRepository
    lateinit var featureManager: FeatureManager
    lateinit var tokenEndpoint: String
    lateinit var features: Features


    @JvmField var userProfile: UserProfile? = null

    /**
     * Holds the filters that initRouter loads; it stays null until that call finishes
     * successfully.
     */
    @JvmField var syncResult: BroadcastFilters? = null

    /**
     * The capabilities from the last refreshCurrentUser call. While null, the first refresh
     * reports no change and permissions grants no sharing.
     */
    @JvmField var currentUser: Capabilities? = null

    /**
     * A new fetcher is built on every call and its result is returned as is; this method caches
     * nothing.
     */
    suspend fun syncContacts(command: FilteredNewsFeedCommand) =
        ActivityFetcher(httpClient, router, command).fetch()

    /**
     * Serves the feed from local records unless a refresh is requested. For example, refresh=false
     * with three stored messages returns those three without a network call. An empty local result
     * falls through to a server sync.
     */
    suspend fun fetchContactList(command: NewsFeedCommand): List<*> {
        val syncRequest = SingleSyncRequest(httpClient, vaptUserDatabase, router, command)

        val result = if (command.refresh) {
            syncRequest.syncItem(command)
        } else {
            // The cast throws ClassCastException if the repository is not an AppDatabase, and most
            // methods below depend on the same cast. This lookup passes null where
            // fetchContactDetails passes the profile id.
            val records = (vaptUserDatabase as AppDatabase).getNewsFeedMessages(null, command.timestamp)
            if (records.isEmpty()) {
                syncRequest.syncItem(command)
            } else {
                records
            }
        }
        return result
    }

    suspend fun fetchContactDetails(command: ProfileBroadcastCommand): List<*> {
        val messagesRepo = MessageRepository(
            httpClient, router)

        // Any request carrying a timestamp goes straight to the server. Only a request with no
        // refresh and no timestamp can be answered from local records, and then only if some
        // exist.
        val result = if (command.refresh || command.timestamp != null) {
            messagesRepo.loadMessages(command)
        } else {
            val records = (vaptUserDatabase as AppDatabase).getNewsFeedMessages(command.profileId, command.timestamp)
            if (records.isEmpty()) {
                messagesRepo.loadMessages(command)
            } else {
                records
            }
        }
        return result
    }

    override fun onResult(any: Any) {
        eventBroadcaster.onResult(any)
    }

    suspend fun getContactActivities(
        contactId: String,
        forceRefresh: Boolean): ArrayList<ContactActivity> {
        // The sync object is built up front even when the cached branch ends up not using it.
        val contactSync = ContactActivitiesSync(
            httpClient, vaptUserDatabase, eventBroadcaster, config.contactsBaseUrl, contactId)
        val database = vaptUserDatabase
        var cursor: Cursor? = null
        val fetchTimeResult: ContactActivitiesResult?
        try {
            // Reads the per-contact fetch-time row straight from SQLite and uses only the first
            // match. A missing row leaves fetchTimeResult null, which forces a sync.
            cursor = database.contactActivitiesResultsTable.dbProvider.getDatabase()
                .query("contactActivitiesResults", arrayOf("contactId", "updatedAt", "localTimestamp"),
                    "contactId = ?", arrayOf(contactId), null, null, null)
            fetchTimeResult = if (cursor.moveToFirst()) {
                ContactActivitiesResult(
                    cursor.getLong(cursor.getColumnIndex("updatedAt")),
                    cursor.getLong(cursor.getColumnIndex("localTimestamp")),
                    cursor.getString(cursor.getColumnIndex("contactId")))
            } else {
                null
            }
        } finally {
            // Closing in finally releases the cursor even when a column lookup throws.
            cursor?.close()
        }

        // locally stored activities are reused for ten minutes unless a refresh is forced
        val result =  if (fetchTimeResult != null &&
            (fetchTimeResult.localTimestamp + (1000 * 60 * 10)) > System.currentTimeMillis() &&
            !forceRefresh) {

            database.getContactActivities(
                contactId)
        } else {
            // Hands the stored updatedAt to the sync, or null when no fetch-time row was found.
            contactSync.syncActivities(fetchTimeResult?.updatedAt)
        }
        return result
    }

    /**
     * The server update runs first. The local status is then set whatever the server returned, and
     * a TaskDispatcher with code 7 and the contact is queued on PoolExecutor. The Boolean returned
     * is the server result only.
     */
    suspend fun saveContactResult(contact: Contact, result: Status): Boolean {
        val contactResult = Analytics.updateStatus(this, contact.contactId, result.value)
        contact.status = result
        PoolExecutor.execute(TaskDispatcher(7, this, contact))
        return contactResult
    }

    /**
     * On success the contact row is deleted locally and ContactRemoved is broadcast; on failure
     * nothing local changes.
     */
    suspend fun setContactFavorite(contactId: String): Boolean {
        val setContactFavoriteResult = ActivityUtils.deleteContact(this, contactId)
        if (setContactFavoriteResult) {
            (vaptUserDatabase as AppDatabase).deleteContact(contactId)
            eventBroadcaster.onResult(ContactRemoved(contactId))
        }
        return setContactFavoriteResult
    }

    /**
     * The field edits below all follow one pattern. The remote helper runs first, and only a true
     * result triggers loading every contact, a linear search by id, saving the edited copy and a
     * ContactUpdated event. If the contact is not cached, the server change stands but no event is
     * sent.
     */
    suspend fun clearContactEmail(contactId: String): Boolean {
        val clearContactEmailResult = ContactFieldUpdater.clearContactEmail(this, contactId)
        if (clearContactEmailResult) {
            val contacts = (vaptUserDatabase as AppDatabase).getAllContacts()
            val contact = contacts.firstOrNull {
                it.contactId == contactId
            }
            contact?.let {
                it.email = null
                (vaptUserDatabase as AppDatabase).saveContact(it)
                eventBroadcaster.onResult(ContactUpdated(it))
            }
        }
        return clearContactEmailResult
    }

    suspend fun clearContactNote(contactId: String): Boolean {
        val clearContactNoteResult = ContactFieldUpdater.clearContactNote(this, contactId)
        if (clearContactNoteResult) {
            val contacts = (vaptUserDatabase as AppDatabase).getAllContacts()
            val contact = contacts.firstOrNull {
                it.contactId == contactId
            }
            contact?.let {
                it.phoneNumber = null
                (vaptUserDatabase as AppDatabase).saveContact(it)
                eventBroadcaster.onResult(ContactUpdated(it))
            }
        }
        return clearContactNoteResult
    }

    suspend fun updateContactEmail(contactId: String, email: String): Boolean {
        val updateContactEmailResult = ContactFieldUpdater.updateContactEmail(this, contactId, email)
        if (updateContactEmailResult) {
            val contacts = (vaptUserDatabase as AppDatabase).getAllContacts()
            val contact = contacts.firstOrNull {
                it.contactId == contactId
            }
            contact?.let {
                it.email = email
                (vaptUserDatabase as AppDatabase).saveContact(it)
                eventBroadcaster.onResult(ContactUpdated(it))
            }
        }
        return updateContactEmailResult

    }

    /**
     * Builds a new Address from all six parts of the request, replacing the previous address
     * entirely rather than merging.
     */
    suspend fun updateContact(contactUsId: String, index: CreateAddress): Boolean {
        val updateContactResult = ContactUpdater.updateContact(this, contactUsId, index)
        if (updateContactResult) {
            val contacts = (vaptUserDatabase as AppDatabase).getAllContacts()
            val contactUs = contacts.firstOrNull {
                it.contactId == contactUsId
            }
            contactUs?.let {
                it.address = contact.Address(
                    index.streetAddress,
                    index.country,
                    index.formatted,
                    index.postalCode,
                    index.locality,
                    index.region)
                (vaptUserDatabase as AppDatabase).saveContact(it)
                eventBroadcaster.onResult(ContactUpdated(it))
            }
        }
        return updateContactResult
    }

    /**
     * On success the cached copy's whole address is set to null.
     */
    suspend fun clearContactStatus(contactId: String): Boolean {
        val clearContactStatusResult = ContactUpdater.clearContactStatus(this, contactId)
        if (clearContactStatusResult) {
            val contacts = (vaptUserDatabase as AppDatabase).getAllContacts()
            val contact = contacts.firstOrNull {
                it.contactId == contactId
            }
            contact?.let {
                it.address = null
                (vaptUserDatabase as AppDatabase).saveContact(it)
                eventBroadcaster.onResult(ContactUpdated(it))
            }
        }
        return clearContactStatusResult
    }

    /**
     * Both names are overwritten from the request, including any null or empty value it carries.
     */
    suspend fun updateContactDetails(contactUsId: String, index: CreateName): Boolean {
        val updateContactDetailsResult = ContactUpdater.updateContactDetails(this, contactUsId, index)
        if (updateContactDetailsResult) {
            val contacts = (vaptUserDatabase as AppDatabase).getAllContacts()
            val contactUs = contacts.firstOrNull {
                it.contactId == contactUsId
            }
            contactUs?.let {
                it.givenName = index.firstName
                it.familyName = index.lastName
                (vaptUserDatabase as AppDatabase).saveContact(it)
                eventBroadcaster.onResult(ContactUpdated(it))
            }
        }
        return updateContactDetailsResult
    }

    suspend fun updateNote(contactUsId: String, index: String): Boolean {
        val updateContactDetailsResult = NoteRequests.updatePrimaryAddress(this, contactUsId, index)
        if (updateContactDetailsResult) {
            val contacts = (vaptUserDatabase as AppDatabase).getAllContacts()
            val contactUs = contacts.firstOrNull {
                it.contactId == contactUsId
            }
            contactUs?.let {
                it.phoneNumber = index
                (vaptUserDatabase as AppDatabase).saveContact(it)
                eventBroadcaster.onResult(ContactUpdated(it))
            }
        }
        return updateContactDetailsResult
    }

    /**
     * refreshFilters is awaited before loadFilters, so syncResult reflects the refreshed data. If
     * the refresh throws, syncResult keeps its old value.
     */
    suspend fun initRouter() {
        val filterRepository = BroadcastFilterRepository(httpClient, vaptUserDatabase, eventBroadcaster, router)
        filterRepository.refreshFilters()
        syncResult = filterRepository.loadFilters()
    }

    /**
     * Example: on the first call previousUser is null, so it returns (user, false) with no event.
     * A later call whose capabilities are not equal to the stored ones broadcasts them and returns
     * true. Equality uses Capabilities.equals.
     */
    suspend fun refreshCurrentUser(): Pair<Capabilities, Boolean> {
        val user = ActivityUtils.fetchCapabilities(this)
        val previousUser = currentUser
        currentUser = user
        val isDifferent = if (previousUser != null && previousUser != user) {
            eventBroadcaster.onResult(user)
            true
        } else {
            false
        }
        return Pair(first = user, second = isDifferent)
    }

    /**
     * Runs under the database's lock and removes every follow-up row for the contact; zero
     * matching rows is not an error.
     */
    fun deleteFollowups(contactId: String) {
        val current = vaptUserDatabase as AppDatabase
        current.lock.withLock {
            current.followupsTable.dbProvider.getDatabase()
                .delete("followups", "contactId = ?", arrayOf(contactId))
        }
    }

    /**
     * The stored text is parsed into a JSONObject and re-serialized before decoding, so malformed
     * stored JSON throws JSONException here. Returns null when no row matches.
     */
    fun getContact(contactId: String): Contact? {
        val table = (vaptUserDatabase as AppDatabase).contactsTable
        var cursor: Cursor? = null
        try {
            cursor = table.dbProvider.getDatabase()
                .query("contacts", arrayOf("contactId", "json"), "contactId = ?",
                    arrayOf(contactId), null, null, null)
            var contact: Contact? = null
            if (cursor.moveToFirst()) {
                val json = JSONObject(cursor.getString(cursor.getColumnIndex("json"))).toString()
                contact = SerializerHolder.clientSerializer.decodeFromString(Contact.serializer(), json)
            }
            return contact
        } finally {
            cursor?.close()
        }
    }

    fun getContacts(): ArrayList<Contact> {
        // fails when the http client has not been set up yet
        httpClient
        return (vaptUserDatabase as AppDatabase).getAllContacts()
    }

    /**
     * Only the first matching row is read. Stored type codes 0, 1 and 2 map to LEAD, CUSTOMER and
     * PROMOTER. Any other code throws NoWhenBranchMatchedException, and finally still closes the
     * cursor.
     */
    fun getFollowup(contactId: String): FollowUp? {
        val current = (vaptUserDatabase as AppDatabase).followupsTable
        var followUp: FollowUp? = null
        var cursor: Cursor? = null
        try {
            cursor = current.dbProvider.getDatabase()
                .query("followups",
                    arrayOf("contactId", "notificationId", "contactName", "text", "time", "type"), "contactId = ?",
                    arrayOf(contactId), null, null, null)
            if (cursor.moveToFirst()) {
                followUp = FollowUp(
                    cursor.getString(cursor.getColumnIndex("contactId")),
                    cursor.getInt(cursor.getColumnIndex("notificationId")),
                    cursor.getString(cursor.getColumnIndex("contactName")),
                    cursor.getString(cursor.getColumnIndex("text")),
                    cursor.getLong(cursor.getColumnIndex("time")),
                    when (cursor.getInt(cursor.getColumnIndex("type"))) {
                        0 -> FollowUpType.LEAD
                        1 -> FollowUpType.CUSTOMER
                        2 -> FollowUpType.PROMOTER
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            }
        } finally {
            cursor?.close()
        }
        return followUp
    }

    fun getFollowupsByType(contactType: FollowUpType?): ArrayList<FollowUp> {
        return (vaptUserDatabase as AppDatabase).getFollowups(contactType)
    }

    /**
     * Replaces executor with one built on a Handler for the main looper before launching.
     * Discovery then runs in GlobalScope, which is not tied to any screen lifecycle, and the
     * callback receives its AppEvent.
     */
    fun startDiscovery(
        shouldSetup: Boolean,
        context: Context,
        callback: (AppEvent) -> Unit) {
        executor = HandlerExecutor(Handler(Looper.getMainLooper()))
        GlobalScope.launch {
            // The URL comes from private preferences, mode 0. The !! holds when the key is absent
            // because getString then returns the given default.
            DiscoveryRequest(
                this@VaptSyncService,
                context,
                context.getSharedPreferences(DISCOVERY_PREFS, 0).getString(DISCOVERY_URL_KEY,
                "https://api.sample-vendor.example/Vapt/DiscoveryV2")!!,
                shouldSetup,
                callback)()
        }
    }

    /**
     * httpClient is assigned synchronously before the launch. Calls made right after this returns
     * therefore see the client while ConfigLoader is still running; the profile or error reaches
     * the callback from the loader.
     */
    fun setupServices(
        shouldSetup: Boolean,
        context: Context,
        httpClient: HttpClient,
        profile: UserProfile?,
        callback: (UserProfile?, Throwable?) -> Unit
    ) {
        this.httpClient = httpClient
        GlobalScope.launch {
            ConfigLoader(this@VaptSyncService,
                profile,
                context,
                callback,
                shouldSetup,
                httpClient)()
        }
    }

    /**
     * Returns null both when no activity is stored and when its status is anything but
     * FAILED_TO_SAVE_ON_SERVER, so a message that is sending or already saved is not resent.
     */
    suspend fun retrySaveOnServer(contactId: String): String? {
        val model = (vaptUserDatabase as AppDatabase).getContactActivity(contactId)
            ?: return null

        // The status moves to SENDING before the server call. It then becomes SAVED with the
        // server id, or returns to FAILED with the error message. Each outcome broadcasts
        // ContactId so listeners can redraw.
        return if (model.status == RecordStatus.FAILED_TO_SAVE_ON_SERVER) {
            (vaptUserDatabase as AppDatabase)
                .updateActivityStatus(contactId, null, RecordStatus.SENDING_ON_SERVER, null)

            try {
                val analyticsId: String = Analytics.sendMessage(
                    this, model.contactId, model.body.text)

                (vaptUserDatabase as AppDatabase)
                    .updateActivityStatus(contactId,
                        analyticsId,
                        RecordStatus.SAVED_ON_SERVER,
                        null)

                eventBroadcaster.onResult(ContactId(model.contactId))
                analyticsId
            } catch (ex: Throwable) {
                (vaptUserDatabase as AppDatabase)
                    .updateActivityStatus(contactId,
                        null,
                        RecordStatus.FAILED_TO_SAVE_ON_SERVER,
                        ex.message)

                eventBroadcaster.onResult(ContactId(model.contactId))
                // Rethrows as a plain Throwable that carries only the message, so callers cannot
                // tell the failure's original type.
                throw Throwable(ex.message)
            }
        } else {
            null
        }
    }

    /**
     * Stores the message locally as SENDING and broadcasts before the server call, so it shows at
     * once. The random recordId links the later status update to this row. Success returns the
     * server's message id; failure marks the row FAILED with the error text and rethrows.
     */
    suspend fun sendAndSaveMessage(
        contactId: String,
        message: String
    ): String {
        val recordId = UUID.randomUUID().toString()
        var activity = ContactActivity(
            recordId,
            contactId,
            TextBody(message),
             System.currentTimeMillis(),
             System.currentTimeMillis(),
            "Sample Beacon Android"
        )

        activity.status = RecordStatus.SENDING_ON_SERVER;

        (vaptUserDatabase as AppDatabase).saveContactActivities(arrayListOf(activity))
        eventBroadcaster.onResult(ContactId(contactId))

        try {
            val messageId: String = Analytics.sendMessage(
                this, contactId, message)

            (vaptUserDatabase as AppDatabase)
                .updateActivityStatus(recordId,
                    messageId,
                    RecordStatus.SAVED_ON_SERVER,
                    null)

            eventBroadcaster.onResult(ContactId(contactId))
            return messageId
        } catch (ex: Throwable) {
            (vaptUserDatabase as AppDatabase)
                .updateActivityStatus(recordId,
                    null,
                    RecordStatus.FAILED_TO_SAVE_ON_SERVER,
                    ex.message)

            eventBroadcaster.onResult(ContactId(contactId))
            throw Throwable(ex.message)
        }
    }

    /** What the signed-in user may do with broadcasts (sharing), from the loaded capabilities. */
    val permissions: Permissions
        get() = Permissions(currentUser?.broadcasts?.canShare == true)

    /** The countries the communication location can be set to, each with its regions. */
    suspend fun fetchCountries(): List<CountryItem> = SessionCalls.fetchCountries(this)

    /** The share links made for the story, as stored with it. */
    @Suppress("UNCHECKED_CAST")
    fun fetchLinkList(storyId: String): List<StoryLink> =
        (vaptUserDatabase as AppDatabase).storyLinkTable.loadLinks(storyId) as List<StoryLink>

    /** Makes a share link of the story under the label; the caller stores it with the story. */
    suspend fun submitFeedback(storyId: String, label: String): StoryLink =
        SessionCalls.createStoryLink(this, storyId, label)

    /**
     * Lets others share the published story, or stops it, in the background: the switch that calls
     * it can't wait. A failure is reported and the server keeps its setting.
     */
    fun updateShareable(storyId: String, shareable: Boolean) {
        GlobalScope.launch {
            try {
                SessionCalls.updateStorySharing(this@VaptSyncService, storyId, shareable)
            } catch (e: Throwable) {
                reporting.ErrorReporter.instance().report(e)
            }
        }
    }

    companion object {
        /** The setting that holds the discovery document's URL; without it the app asks the vendor's host. */
        const val DISCOVERY_PREFS = "VellalixAppSharedPref"
        /**
         * The key within DISCOVERY_PREFS under which startDiscovery looks for the discovery URL.
         */
        const val DISCOVERY_URL_KEY = "DiscoveryUrl"
    }
}
