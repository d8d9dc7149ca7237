/*
 * Supplies a campaign feed list from two sources. currentCampaigns reads stored campaigns
 * synchronously from the local campaignsFeed table and decodes each row's JSON into a
 * CampaignFeedItem. loadCampaigns passes paging to e_2.L with the sync service and a start bound.
 * A refresh passes no bound, and a later page takes its bound from the last item in the inherited
 * campaigns state, which relies on that list ending with its oldest item.
 */
package com.vellalix.ui.campaigns.viewmodels;

import android.database.Cursor;

import gh.CampaignListViewModel;

import kotlin.collections.CollectionsKt;

import dao.CampaignFeedDao;

import app.db.AppDatabase;

import app.campaigns2.CampaignFeedItem;

import java.util.ArrayList;
import java.util.List;

import jsonconfig.JsonConfig;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import app.media.ValueHolder;

import time.AppClock;
import time.DateCalculator;

import app.config.VaptSyncService;

public final class CampaignFeedViewModel extends CampaignListViewModel {
    public final VaptSyncService vapt;

    public CampaignFeedViewModel(VaptSyncService vaptSyncService) {
        this.vapt = vaptSyncService;
    }

    @Override
    public final void fetchCampaigns() {
    }

    @Override
    public final void fetchNextPage() {
    }

    @Override
    public final ArrayList currentCampaigns() {
        CampaignFeedDao dao = ((AppDatabase) this.vapt.getVaptUserDatabase()).campaignFeedDao;
        ArrayList list = new ArrayList<>();
        // The cut-off is taken once, so every row is compared with the same millisecond; it goes
        // in as a string bind argument, and the limit caps the result at 100 rows.
        long nowMillis = new DateCalculator(AppClock.now()).millis;
        Cursor cursor = null;
        try {
            // Only campaigns that have not ended yet, newest first.
            cursor = dao.helper.getDatabase()
                    .query("campaignsFeed", new String[]{"json"}, "(endDate IS NULL OR endDate >= ?)",
                    new String[]{String.valueOf(nowMillis)}, null, null, "startDate DESC", String.valueOf(100));
            while (cursor.moveToNext()) {
                Json json = JsonConfig.json;
                KSerializer serializer = CampaignFeedItem.Companion.serializer();
                String string = cursor.getString(cursor.getColumnIndex("json"));
                list.add((CampaignFeedItem) json.decodeFromString(serializer, string));
            }
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw e;
        }
        cursor.close();
        return list;
    }

    @Override
    public final Object loadCampaigns(boolean refresh, Continuation continuation) {
        Long before;
        if (refresh) {
            before = null;
        }
        else {
            // The next page starts just before the oldest loaded item.
            long startDate = ((CampaignFeedItem) CollectionsKt.last((List) ((ValueHolder) this.campaigns.getValue()).value)).from - 1L;
            before = new Long(startDate);
        }
        return com.bumptech.glide.e_2.L(20, this.vapt, before, continuation);
    }
}
