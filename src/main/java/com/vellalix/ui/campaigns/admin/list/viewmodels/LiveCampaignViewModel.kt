/*
 * Keeps the admin list of live campaigns. It reads up to 100 cached rows whose startDate is set
 * and not after now, pages in more through fetchLiveCampaigns keyed on from, and updates the shown
 * list on CampaignDeleted and CampaignUpserted events. The handlers receive events only between
 * fetchCampaigns, which registers this object with the default EventBus, and fetchNextPage, which
 * unregisters it.
 */
package com.vellalix.ui.campaigns.admin.list.viewmodels

import gh.CampaignListViewModel
import app.util2.AppUtils.Companion.syncScheduledCampaigns as fetchLiveCampaigns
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

class LiveCampaignViewModel(val vapt: VaptSyncService) : CampaignListViewModel() {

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

        // Selects rows whose startDate is at or before now, which is bound as a string argument,
        // with the latest start first and a cap of 100; use closes the cursor even if decoding a
        // row's json throws.
        campaignsTable.dbProvider.getDatabase().query(
            "adminCampaigns",
            arrayOf("json"),
            "startDate IS NOT NULL AND startDate <= ?",
            arrayOf(now.toString()),  // selectionArgs
            null, // groupBy
            null, // having
            "startDate DESC",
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

    override suspend fun loadCampaigns(after: Boolean): List<CampaignFeedItem> {
        val loadedCampaigns = fetchLiveCampaigns(
            20,
            vapt,
            when (after) {
                // With after true the first page is requested with no cursor. Otherwise the cursor
                // is one below the first shown campaign's from, so a first item at 5000 sends
                // 4999; first() throws if nothing is shown.
                true -> null
                else -> shownCampaigns().first().from.let { it - 1 }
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
    fun onCampaignUpserted(campaignUpserted: CampaignUpserted) {

        val now = c_2(i_2.e()).a

        // removeCampaign runs before the checks, so an upserted campaign that fails them gets only
        // this call.
        removeCampaign(campaignUpserted.campaign.id)

        // A campaign is added only once it has started and, if it has a to, while that to is not
        // below now; with now 200, from 100 and to 150 it returns here at the to check.
        if (campaignUpserted.campaign.from > now) return
        campaignUpserted.campaign.to.also { if (it != null && it < now) return }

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
