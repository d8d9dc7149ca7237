/*
 * DiffUtil callback comparing two lists of CampaignFeedItem. A campaign counts as the same item
 * when its campaignId matches, and as unchanged only when the whole item is equal. Both lists are
 * read by position, so every element must be a non-null CampaignFeedItem or the cast and getClass
 * call throw.
 */
package app.ui.diff;

import app.campaigns2.CampaignFeedItem;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public ItemDiffCallback(List oldList, List newList) {
        super();
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override // app.support2.BaseController
    public final int getNewListSize() {
        return this.newList.size();
    }

    @Override // app.support2.BaseController
    public final int getOldListSize() {
        return this.oldList.size();
    }

    @Override // app.support2.BaseController
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        // DiffUtil calls this only for pairs that areItemsTheSame accepted. A false here makes the
        // row rebind in place instead of moving.
        CampaignFeedItem campaignFeedItem = (CampaignFeedItem) this.oldList.get(oldPosition);
        CampaignFeedItem itemToCompare = (CampaignFeedItem) this.newList.get(newPosition);
        campaignFeedItem.getClass();
        Intrinsics.checkNotNullParameter(itemToCompare, "itemToCompare");
        return Intrinsics.areEqual(campaignFeedItem, itemToCompare);
    }

    @Override // app.support2.BaseController
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        CampaignFeedItem campaignFeedItem = (CampaignFeedItem) this.oldList.get(oldPosition);
        CampaignFeedItem itemToCompare = (CampaignFeedItem) this.newList.get(newPosition);
        campaignFeedItem.getClass();
        Intrinsics.checkNotNullParameter(itemToCompare, "itemToCompare");
        // Only campaignId decides identity, so an item whose other fields changed is still treated
        // as the same row.
        return Intrinsics.areEqual(campaignFeedItem.campaignId, itemToCompare.campaignId);
    }
}
