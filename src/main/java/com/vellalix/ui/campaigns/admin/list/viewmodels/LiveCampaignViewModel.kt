package com.vellalix.ui.campaigns.admin.list.viewmodels

import gh.CampaignListViewModel
import campaignsync.fetchLiveCampaigns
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

class LiveCampaignViewModel(val vapt: VaptSyncService) : CampaignListViewModel() {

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

        // Selects started campaigns (startDate at or before now), latest start first, capped at
        // 100 rows.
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

    override suspend fun loadCampaigns(after: Boolean): List<CampaignFeedItem> {
        val loadedCampaigns = fetchLiveCampaigns(
            20,
            vapt,
            when (after) {
                true -> null
                else -> campaigns.value.items.first().startDate.let { it - 1 }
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
    fun onCampaignUpserted(campaignUpserted: CampaignUpserted) {

        val now = c_2(i_2.b).a

        // Removing first lets an update replace the entry, and drops a campaign that is no longer
        // live.
        removeCampaign(campaignUpserted.campaign.id)

        if (campaignUpserted.campaign.startDate > now) return
        // A null endDate counts as still live; an endDate equal to now is kept, and only one
        // before now is dropped.
        campaignUpserted.campaign.endDate.also { if (it != null && it < now) return }

        val newCampaigns = campaigns.value.items.toMutableList()
        newCampaigns.add(campaignUpserted.campaign.toFeedItem())

        campaigns.k(ListState(newCampaigns.sortedBy { it.startDate }))

        // The index is looked up after sorting by startDate, so the scroll target matches the new
        // order.
        val newIndex = campaigns.value.items.indexOf(campaignUpserted.campaign.toFeedItem())

        isLoading.k(true)
        scrollPosition.k(newIndex)
    }
}
