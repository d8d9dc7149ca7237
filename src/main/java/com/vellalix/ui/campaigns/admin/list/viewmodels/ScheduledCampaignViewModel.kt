/*
 * Keeps the admin list of scheduled campaigns. It reads up to 100 cached rows whose startDate is
 * after now and pages forward through fetchScheduledCampaigns, keyed on from. It updates the shown
 * list on CampaignDeleted events and, through onNorneDor, on CampaignUpserted events. Both
 * handlers receive events only between fetchCampaigns, which registers this object with the
 * default EventBus, and fetchNextPage, which unregisters it.
 */
package com.vellalix.ui.campaigns.admin.list.viewmodels

import gh.CampaignListViewModel
import app.util2.AppUtils.Companion.fetchCampaigns as fetchScheduledCampaigns
import app.db.AppDatabase
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe as l_2
import eo.c_2
import eo.i_2
import events.CampaignDeleted
import events.CampaignUpserted
import app.claims.SerializerHolder
import app.campaigns2.CampaignFeedItem
import app.media.ValueHolder
import app.config.VaptSyncService

class ScheduledCampaignViewModel(val vapt: VaptSyncService) : CampaignListViewModel() {

    override fun fetchCampaigns() {
        EventBus.getDefault().register(this)
    }

    override fun fetchNextPage() {
        EventBus.getDefault().unregister(this)
    }

    override fun currentCampaigns(): ArrayList<CampaignFeedItem> {

        val campaignsTable = (vapt.vaptUserDatabase as AppDatabase).adminCampaignsTable

        val currentCampaigns = ArrayList<CampaignFeedItem>()

        val now = c_2(i_2.e()).a

        // Selects rows whose startDate is after now, which is bound as a string argument, with the
        // soonest start first and a cap of 100; each row's json column is decoded into a
        // CampaignFeedItem, and use closes the cursor.
        campaignsTable.dbProvider.getDatabase().query(
            "adminCampaigns",
            arrayOf("json"),
            "startDate IS NOT NULL AND startDate > ?",
            arrayOf(now.toString()),  // selectionArgs
            null, // groupBy
            null, // having
            "startDate ASC",
            100.toString()
        ).use { cursor ->
            while (cursor.moveToNext()) {
                val campaign = SerializerHolder.clientSerializer.decodeFromString(
                    CampaignFeedItem.serializer(),
                    cursor.getString(
                        cursor.getColumnIndex("json")
                    )
                )
                currentCampaigns.add(campaign)
            }
        }

        return currentCampaigns
    }

    override suspend fun loadCampaigns(justInitialLoad: Boolean): List<CampaignFeedItem> {
        // justInitialLoad = true requests the first page; otherwise the list must be non-empty,
        // since last() throws on an empty list.
        val loadedCampaigns = fetchScheduledCampaigns(
            20,
            vapt,
            when (justInitialLoad) {
                true -> null
                else -> shownCampaigns().last().from.let { it + 1 }
            }
        ).sortedBy {
            it.from
        }

        return loadedCampaigns
    }

    @l_2
    fun onCampaignDeleted(campaignDeleted: CampaignDeleted) {
        removeCampaign(campaignDeleted.campaignId)
    }

    @l_2
    fun onNorneDor(campaignUpserted: CampaignUpserted) {

        val now = c_2(i_2.e()).a

        // removeCampaign runs before the checks, so an upserted campaign that fails them gets only
        // this call.
        removeCampaign(campaignUpserted.campaign.id)

        // Only campaigns that have not started yet belong here
        if (campaignUpserted.campaign.from < now) {
            return
        }

        // A campaign whose to is set and already below now is skipped as well; with now 200, a
        // campaign with from 300 and to 500 passes both checks and is added.
        campaignUpserted.campaign.to?.also {
            if (it < now) {
                return
            }
        }

        val newCampaigns = shownCampaigns().toMutableList()
        newCampaigns.add(campaignUpserted.campaign.toSummary())

        campaigns.k(ValueHolder(newCampaigns.sortedBy { it.from }))

        // indexOfFirst gives -1 if the id is not in the list read after the k call.
        val newIndex = shownCampaigns().indexOfFirst { it.campaignId == campaignUpserted.campaign.id }

        isActionInProgress.k(true)
        pendingAction.k(newIndex)
    }

    /** The campaigns the list shows now. */
    @Suppress("UNCHECKED_CAST")
    private fun shownCampaigns(): List<CampaignFeedItem> = (campaigns.value as ValueHolder).value as List<CampaignFeedItem>
}
