/*
 * Keeps the admin list of expired campaigns. It reads up to 100 cached rows from the
 * adminCampaigns table and pages in more through fetchExpiredCampaigns, keyed on updatedAt. It
 * also updates the shown list when CampaignDeleted or CampaignUpserted events arrive. Those
 * handlers run only between fetchCampaigns, which registers this object with the default EventBus,
 * and fetchNextPage, which unregisters it.
 */
package com.vellalix.ui.campaigns.admin.list.viewmodels

import gh.CampaignListViewModel
import app.util2.AppUtils.Companion.syncUpdatedCampaigns as fetchExpiredCampaigns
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

class ExpiredCampaignViewModel(val vapt: VaptSyncService) : CampaignListViewModel() {

    override fun fetchCampaigns() {
        EventBus.getDefault().register(this)
    }

    override fun fetchNextPage() {
        EventBus.getDefault().unregister(this)
    }

    override fun currentCampaigns(): ArrayList<CampaignFeedItem> {

        val campaignsTable = (vapt.vaptUserDatabase as AppDatabase).adminCampaignsTable

        val currentCampaigns = ArrayList<CampaignFeedItem>()

        // Selects rows with an updatedAt but no startDate, newest update first, capped at 100;
        // each row's json column is decoded into a CampaignFeedItem, and use closes the cursor
        // even if decoding throws.
        campaignsTable.dbProvider.getDatabase().query(
            "adminCampaigns",
            arrayOf("json"),
            "updatedAt IS NOT NULL AND startDate IS NULL",
            null, // selectionArgs
            null, // groupBy
            null, // having
            "updatedAt DESC",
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
        val loadedCampaigns = fetchExpiredCampaigns(
            20,
            vapt,
            when (after) {
                // With after true the first page is requested with no cursor. Otherwise the cursor
                // is one below the first shown campaign's updatedAt, so a first item at 5000 sends
                // 4999; first() throws if nothing is shown.
                true -> null
                else -> shownCampaigns().first().updatedAt.let { it - 1 }
            }
        ).sortedBy {
            it.updatedAt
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

        // A campaign goes on to be added only if its from is not after now and its to, when set,
        // is not after now; with from 100, to 300 and now 200, it returns at the to check.
        if (campaignUpserted.campaign.from > now) {
            return
        }

        campaignUpserted.campaign.to?.also { if (it > now) return }

        val newCampaigns = shownCampaigns().toMutableList()
        newCampaigns.add(campaignUpserted.campaign.toSummary())

        campaigns.k(ValueHolder(newCampaigns.sortedBy { it.updatedAt }))

        // indexOfFirst gives -1 if the id is not in the list read after the k call.
        val newIndex = shownCampaigns().indexOfFirst { it.campaignId == campaignUpserted.campaign.id }

        isActionInProgress.k(true)
        pendingAction.k(newIndex)
    }

    /** The campaigns the list shows now. */
    @Suppress("UNCHECKED_CAST")
    private fun shownCampaigns(): List<CampaignFeedItem> = (campaigns.value as ValueHolder).value as List<CampaignFeedItem>
}
