package com.vellalix.ui.campaigns.admin.list.viewmodels

import gh.CampaignListViewModel
import campaignsync.fetchScheduledCampaigns
import app.db.AppDatabase
import app.shared.e_2
import app.shared.l_2
import eo.c_2
import eo.i_2
import events.CampaignDeleted
import events.CampaignUpserted
import app.claims.SerializerHolder
import app.campaigns2.CampaignFeedItem
import state.ListState
import app.config.VaptSyncService

class ScheduledCampaignViewModel(val vapt: VaptSyncService) : CampaignListViewModel() {

    override fun fetchCampaigns() {
        e_2.b().i(this)
    }

    override fun fetchNextPage() {
        e_2.b().k(this)
    }

    override fun currentCampaigns(): ArrayList<CampaignFeedItem> {

        val campaignsTable = (vapt.vaptUserDatabase as AppDatabase).adminCampaignsTable

        val currentCampaigns = ArrayList<CampaignFeedItem>()

        // now is passed as a selection argument string and compared against startDate.
        val now = c_2(i_2.e()).a

        // Selects campaigns starting after now, soonest first, capped at 100 rows.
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
                val campaign = SerializerHolder.clientSerializer.a(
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
        // since first() throws on an empty list.
        val loadedCampaigns = fetchScheduledCampaigns(
            20,
            vapt,
            when (justInitialLoad) {
                true -> null
                else -> campaigns.value.items.first().startDate.let { it + 1 }
            }
        ).sortedBy {
            it.startDate
        }

        return loadedCampaigns
    }

    @l_2
    fun onCampaignDeleted(campaignDeleted: CampaignDeleted) {
        removeCampaign(campaignDeleted.campaignId)
    }

    @l_2
    fun onNorneDor(campaignUpserted: CampaignUpserted) {

        val now = c_2(i_2.b).a

        // Removing first means an upsert replaces the entry, and a campaign that has since started
        // disappears.
        removeCampaign(campaignUpserted.campaign.id)

        // Only campaigns that have not started yet belong here
        if (campaignUpserted.campaign.startDate < now) {
            return
        }

        // A null endDate is kept; an endDate before now returns without re-adding.
        campaignUpserted.campaign.endDate?.also {
            if (it < now) {
                return
            }
        }

        val newCampaigns = campaigns.value.items.toMutableList()
        newCampaigns.add(campaignUpserted.campaign.toFeedItem())

        campaigns.k(ListState(newCampaigns.sortedBy { it.startDate }))

        // The index is found after sorting by startDate, so the scroll target matches the new
        // order.
        val newIndex = campaigns.value.items.indexOf(campaignUpserted.campaign.toFeedItem())

        isLoading.k(true)
        scrollPosition.k(newIndex)
    }
}
