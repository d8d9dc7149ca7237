/*
 * Keeps one SQLite file per profile, named from the profile id, at schema version 1. onCreate runs
 * every statement in SCHEMA, and an upgrade drops each table in TABLES, which is derived from
 * SCHEMA, then recreates them all. The table objects are built with this helper as their
 * DatabaseProvider, and getDatabase opens the writable handle on first use and reuses it. The
 * methods that write wrap their work in lock, while the reads query without it. JSON columns are
 * decoded with SerializerHolder.clientSerializer.
 */
package app.db

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.campaigns2.Campaign
import app.claims.SerializerHolder
import app.database.DatabaseProvider
import app.database.RecordStatus
import app.datamodels.ProfileBroadcastMessage
import app.datamodels.UserProfile
import app.followups.FollowUp
import app.followups.FollowUpType
import app.results.ApiResult
import app.results.ContactActivitiesResult
import app.storage.AdminCampaignDao
import app.storage.ApiResultCache
import app.storage.CampaignDao
import app.storage.ContactActivitiesResultDao
import app.storage.ContactActivityDao
import app.storage.ContactDao
import app.storage.FollowupDao
import app.storage.ManageableStoryDao
import app.storage.NewsFeedMessageDao
import app.storage.ProfileBroadcastDao
import app.storage.RippleEffectDao
import app.storage.SampleOptionDao
import app.storage.SampleProductDao
import app.storage.SharedSampleStore
import app.storage.StoryFeedStore
import app.storage.StoryLinkStore
import app.storage.SystemMessageStore
import app.storage.UserProfileStore
import broadcast.BroadcastMessage
import contact.Contact
import contact.ContactActivity
import app.datamodels.ManageableStory
import dao.CampaignFeedDao
import datamodels.samples.SampleProduct
import datamodels.samples.SharedSample
import kotlinx.serialization.KSerializer
import status.RecordStatusConverter
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The signed-in profile's own database, one file per profile: its tables, the table objects that
 * write them, and the reads and writes the app makes on them. Writes that must not interleave take
 * [lock].
 */
class AppDatabase(context: Context, profileId: String) :
    SQLiteOpenHelper(context, "VAPT_USER_$profileId.db", null, 1), DatabaseProvider {

    /**
     * Reentrant, so a thread that already holds it can take it again without blocking itself.
     */
    @JvmField val lock = ReentrantLock()
    /**
     * Cleared in close so that the next getDatabase opens a fresh handle.
     */
    private var writableDb: SQLiteDatabase? = null

    /**
     * Each table object gets this helper rather than a handle, so it reaches the database through
     * getDatabase.
     */
    @JvmField val apiResults = ApiResultCache(this)
    @JvmField val contactsTable = ContactDao(this)
    @JvmField val contactActivitiesTable = ContactActivityDao(this)
    @JvmField val contactActivitiesResultsTable = ContactActivitiesResultDao(this)
    @JvmField val followupsTable = FollowupDao(this)
    @JvmField val newsFeedMessagesTable = NewsFeedMessageDao(this)
    @JvmField val systemFeedMessagesTable = SystemMessageStore(this)
    @JvmField val broadcastDao = ProfileBroadcastDao(this)
    @JvmField val campaignsTable = CampaignDao(this)
    @JvmField val campaignFeedDao = CampaignFeedDao(this)
    @JvmField val adminCampaignsTable = AdminCampaignDao(this)
    @JvmField val storyFeedTable = StoryFeedStore(this)
    @JvmField val manageableStoriesTable = ManageableStoryDao(this)
    @JvmField val storyLinkTable = StoryLinkStore(this)
    @JvmField val rippleEffectDao = RippleEffectDao(this)
    @JvmField val sampleProductDao = SampleProductDao(this)
    @JvmField val sampleOptionsTable = SampleOptionDao(this)
    @JvmField val sharedSampleTable = SharedSampleStore(this)
    @JvmField val userProfilesTable = UserProfileStore(this)

    /** The remembered writable handle while it is open, else a newly opened one. */
    @Synchronized
    override fun getDatabase(): SQLiteDatabase =
        writableDb?.takeIf { it.isOpen } ?: writableDatabase.also { writableDb = it }

    override fun close() {
        // Dropped before super.close, so no caller is handed the handle being closed.
        writableDb = null
        super.close()
    }

    override fun onCreate(db: SQLiteDatabase) {
        // A table not listed in SCHEMA is never created here and, since TABLES comes from SCHEMA,
        // never dropped on upgrade either.
        SCHEMA.forEach(db::execSQL)
    }

    /** The tables only cache what the server holds, so a newer schema starts them afresh. */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // DROP TABLE IF EXISTS lets the upgrade pass over tables an older file never had.
        TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS $it") }
        onCreate(db)
    }

    fun getApiResult(id: Int): ApiResult? = apiResults.loadResult(id)

    fun saveApiResult(apiResult: ApiResult) = lock.withLock { apiResults.saveResult(apiResult) }

    /**
     * No orderBy is given, so rows come back in whatever order SQLite returns them.
     */
    fun getAllContacts(): ArrayList<Contact> =
        readJson("contacts", null, null, null, Contact.Companion.serializer())

    fun saveContact(contact: Contact) = lock.withLock { contactsTable.saveContact(contact) }

    fun saveContacts(contacts: List<Contact>) = lock.withLock { contactsTable.saveContacts(contacts, false) }

    fun deleteContact(contactId: String) = lock.withLock {
        // Only the contacts row is removed; this statement leaves rows in contactActivities and
        // followups untouched.
        getDatabase().delete("contacts", "contactId = ?", arrayOf(contactId))
    }

    /** One contact's activities, newest first, each with its local status and error message. */
    fun getContactActivities(contactId: String): ArrayList<ContactActivity> =
        readActivities("contactId = ?", arrayOf(contactId))

    /**
     * activityId is the primary key, so at most one row matches and firstOrNull gives it or null.
     */
    fun getContactActivity(activityId: String): ContactActivity? =
        readActivities("activityId = ?", arrayOf(activityId)).firstOrNull()

    /** Every contact's activities sent at or after [since], newest first. */
    fun getActivitiesSince(since: Long): ArrayList<ContactActivity> =
        readActivities("sentDate >= ?", arrayOf(since.toString()))

    fun saveContactActivities(activities: List<ContactActivity>) = lock.withLock {
        // All activities are saved in one transaction under the lock, so if any save throws, none
        // of them stay written.
        inTransaction { activities.forEach(contactActivitiesTable::saveActivity) }
    }

    fun updateActivityStatus(activityId: String, newActivityId: String?, status: RecordStatus, errorMessage: String?) =
        lock.withLock { contactActivitiesTable.updateActivityStatus(activityId, newActivityId, status, errorMessage) }

    /** Removes the contact's activities stored with the given status code. */
    fun deleteContactActivities(contactId: String, recordStatus: Int) = lock.withLock {
        // The status is bound as text. Because recordStatus has INTEGER affinity, SQLite turns "2"
        // into the number 2 before comparing. sentDate in getActivitiesSince is handled the same
        // way, so it compares numerically.
        getDatabase().delete("contactActivities", "contactId = ? AND recordStatus = ?", arrayOf(contactId, recordStatus.toString()))
    }

    fun saveContactActivitiesResult(contactId: String, updatedAt: Long, localTimestamp: Long) = lock.withLock {
        // The constructor takes updatedAt, localTimestamp and contactId in that order, not in the
        // order of this method's parameters.
        contactActivitiesResultsTable.saveResult(ContactActivitiesResult(updatedAt, localTimestamp, contactId))
    }

    /** The follow-ups of one kind, or all of them for a null [type], earliest first. */
    fun getFollowups(type: FollowUpType?): ArrayList<FollowUp> {
        val followUps = ArrayList<FollowUp>()
        // A null type gives a null selection and null arguments, so every row is read, sorted by
        // time ascending.
        getDatabase().query(
            "followups", arrayOf("contactId", "notificationId", "contactName", "text", "time", "type"),
            type?.let { "type = ?" }, type?.let { arrayOf(it.value.toString()) }, null, null, "time"
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // first throws NoSuchElementException when a stored code matches no FollowUpType
                // entry.
                val code = cursor.getInt(cursor.getColumnIndexOrThrow("type"))
                followUps.add(
                    FollowUp(
                        cursor.getString(cursor.getColumnIndexOrThrow("contactId")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notificationId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("contactName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("text")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("time")),
                        FollowUpType.entries.first { it.value == code },
                    )
                )
            }
        }
        return followUps
    }

    /** News feed messages older than [timestamp] (all for null), only [senderId]'s when given. */
    fun getNewsFeedMessages(senderId: String?, timestamp: Long?): ArrayList<BroadcastMessage> {
        // Clauses and arguments are built in the same order, sender then timestamp, so the
        // placeholders line up. senderId "s1" with timestamp 500 gives "senderId = ? AND timestamp
        // < ?" with the arguments "s1" and "500". With both null, the selection and the arguments
        // are null, so every row is returned.
        val clauses = listOfNotNull(senderId?.let { "senderId = ?" }, timestamp?.let { "timestamp < ?" })
        val args = listOfNotNull(senderId, timestamp?.toString())
        return newsFeedMessagesTable.getNewsFeedMessages(
            clauses.joinToString(" AND ").ifEmpty { null }, args.toTypedArray().ifEmpty { null })
    }

    fun getNewsFeedMessage(messageId: String): BroadcastMessage? =
        newsFeedMessagesTable.getNewsFeedMessages("id = ?", arrayOf(messageId)).firstOrNull()

    /** The stored profile broadcast with this id, with its local status, or null. */
    fun getProfileBroadcast(messageId: String): ProfileBroadcastMessage? {
        // The non-local return exits getProfileBroadcast with null when no row has this id.
        val timestamp = getDatabase().query("profileBroadcasts", arrayOf("timestamp"), "id = ?", arrayOf(messageId), null, null, null)
            .use { if (it.moveToFirst()) it.getLong(0) else return null }
        // The row's timestamp is passed to getProfileBroadcasts with true, and the entry with the
        // matching id is picked from what comes back. The result is null if that list does not
        // contain it.
        return broadcastDao.getProfileBroadcasts(timestamp, true).firstOrNull { it.broadcastMessage.id == messageId }
    }

    fun updateProfileBroadcastStatus(messageId: String, status: RecordStatus, errorMessage: String?) =
        lock.withLock { broadcastDao.updateBroadcastStatus(messageId, status, errorMessage) }

    /** Stores a page of the user's broadcasts; the first page replaces what was stored. */
    fun storeItems(items: List<ProfileBroadcastMessage>, isFirstPage: Boolean) =
        lock.withLock { broadcastDao.saveProfileBroadcasts(ArrayList(items), isFirstPage) }

    /** Removes one of the user's broadcasts from the local list and the stored news feed (one that failed to reach the server, or one deleted there). */
    fun deleteProfileBroadcast(messageId: String) = lock.withLock {
        getDatabase().delete("profileBroadcasts", "id = ?", arrayOf(messageId))
        // The same id is deleted from both tables. A message missing from either table simply
        // deletes nothing there.
        getDatabase().delete("newsFeedMessages", "id = ?", arrayOf(messageId))
    }

    /** Gives a broadcast saved on the server the id the server returned for it. */
    fun updateUserProfileId(oldId: String, newId: String) = lock.withLock { broadcastDao.replaceBroadcastId(oldId, newId) }

    fun saveProfile(profile: UserProfile) = lock.withLock { userProfilesTable.saveProfile(profile) }

    /**
     * The column is written profileid, as in the userProfiles schema, and the row is decoded with
     * the UserProfile serializer.
     */
    fun getUserProfile(profileId: String): UserProfile? =
        readJson<UserProfile>("userProfiles", "profileid = ?", arrayOf(profileId), null, UserProfile.Companion.serializer()).firstOrNull()

    fun saveStory(story: ManageableStory) = lock.withLock { manageableStoriesTable.saveStory(story) }

    fun saveCampaign(campaign: Campaign) = lock.withLock { campaignsTable.saveCampaign(campaign) }

    fun getSharedSamples(): ArrayList<SharedSample> =
        readJson("sharedSample", null, null, null, SharedSample.Companion.serializer())

    fun getSampleProducts(): ArrayList<SampleProduct> =
        readJson("sampleProduct", null, null, null, SampleProduct.Companion.serializer())

    private fun readActivities(selection: String, args: Array<String>): ArrayList<ContactActivity> {
        val activities = ArrayList<ContactActivity>()
        // Only json, recordStatus and errorMessage are read, newest sentDate first.
        getDatabase().query("contactActivities", arrayOf("json", "recordStatus", "errorMessage"), selection, args, null, null, "sentDate DESC")
            .use { cursor ->
                while (cursor.moveToNext()) {
                    val activity = SerializerHolder.clientSerializer.decodeFromString(
                        ContactActivity.Companion.serializer() as KSerializer<*>, cursor.getString(cursor.getColumnIndexOrThrow("json"))) as ContactActivity
                    // status and note are set from the local columns after decoding, so the stored
                    // local state replaces whatever the JSON held.
                    activity.status = RecordStatusConverter.fromCode(cursor.getInt(cursor.getColumnIndexOrThrow("recordStatus")))
                    activity.note = cursor.getString(cursor.getColumnIndexOrThrow("errorMessage"))
                    activities.add(activity)
                }
            }
        return activities
    }

    /**
     * The cast to T is unchecked and erased, so a serializer that does not match T fails only
     * later, with ClassCastException where the caller uses an element.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> readJson(table: String, selection: String?, args: Array<String>?, orderBy: String?, serializer: KSerializer<*>): ArrayList<T> {
        val items = ArrayList<T>()
        getDatabase().query(table, arrayOf("json"), selection, args, null, null, orderBy).use { cursor: Cursor ->
            while (cursor.moveToNext()) {
                // Index 0 is safe because the projection holds only the json column.
                items.add(SerializerHolder.clientSerializer.decodeFromString(serializer, cursor.getString(0)) as T)
            }
        }
        return items
    }

    /**
     * setTransactionSuccessful is reached only when block returns normally. endTransaction in
     * finally then commits, otherwise it rolls back, and the exception still propagates.
     */
    private inline fun inTransaction(block: () -> Unit) {
        val db = getDatabase()
        db.beginTransaction()
        try {
            block()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private companion object {
        /**
         * Each statement's table name must be followed by a single space, which TABLES relies on
         * when it extracts the names.
         */
        val SCHEMA = listOf(
            "CREATE TABLE apiResults (id INTEGER PRIMARY KEY, result BLOB, updatedAt INTEGER)",
            "CREATE TABLE contacts (contactId TEXT PRIMARY KEY, json TEXT)",
            "CREATE TABLE contactActivities (activityId TEXT PRIMARY KEY, contactId TEXT, sentDate INTEGER, json TEXT, recordStatus INTEGER, errorMessage TEXT)",
            "CREATE TABLE contactActivitiesResults (contactId TEXT PRIMARY KEY, updatedAt INTEGER, localTimestamp INTEGER)",
            "CREATE TABLE followups (contactId TEXT PRIMARY KEY, notificationId INTEGER, contactName TEXT, text TEXT, time INTEGER, type INTEGER)",
            "CREATE TABLE newsFeedMessages (id TEXT PRIMARY KEY, senderId TEXT, senderName TEXT, senderAvatar TEXT, isShareable INTEGER, timestamp INTEGER, updatedAt INTEGER, bodyJson TEXT, localeCode TEXT)",
            "CREATE TABLE systemFeedMessages (id TEXT PRIMARY KEY, timestamp INTEGER, json TEXT)",
            "CREATE TABLE profileBroadcasts (id TEXT PRIMARY KEY, feedId TEXT, senderId TEXT, senderName TEXT, senderAvatar TEXT, canForward INTEGER, isShareable INTEGER, timestamp INTEGER, updatedAt INTEGER, bodyJson TEXT, filtersJson TEXT, localeCode TEXT, broadcastDetailsJson BLOB, recordStatus INTEGER, errorMessage TEXT, isEdit INTEGER)",
            "CREATE TABLE campaigns (id TEXT PRIMARY KEY, json TEXT)",
            "CREATE TABLE campaignsFeed (id TEXT PRIMARY KEY, startDate INTEGER, endDate INTEGER, json TEXT)",
            "CREATE TABLE adminCampaigns (id TEXT PRIMARY KEY, updatedAt INTEGER, startDate INTEGER, json TEXT)",
            "CREATE TABLE storyFeed (id TEXT PRIMARY KEY, startDate INTEGER, endDate INTEGER, json TEXT, seen INTEGER)",
            "CREATE TABLE manageableStories (id TEXT PRIMARY KEY, updatedAt INTEGER, startDate INTEGER, json TEXT, old_json TEXT, record_status INTEGER, error_message TEXT, is_publish INTEGER)",
            "CREATE TABLE storyLink (id TEXT PRIMARY KEY, url TEXT, label TEXT, story_id TEXT)",
            "CREATE TABLE rippleEffect (profileid TEXT PRIMARY KEY, json TEXT)",
            "CREATE TABLE sampleProduct (id TEXT PRIMARY KEY, json TEXT)",
            "CREATE TABLE sampleOptions (sampleId TEXT PRIMARY KEY, json TEXT, min INTEGER, max INTEGER)",
            "CREATE TABLE sharedSample (id TEXT PRIMARY KEY, json TEXT)",
            "CREATE TABLE userProfiles (profileid TEXT PRIMARY KEY, oldId TEXT, json TEXT)",
        )
        /**
         * For "CREATE TABLE apiResults (id …", removePrefix leaves "apiResults (id …" and
         * substringBefore(' ') gives "apiResults".
         */
        val TABLES = SCHEMA.map { it.removePrefix("CREATE TABLE ").substringBefore(' ') }
    }
}
