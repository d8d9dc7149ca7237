/*
 * Base view model for campaign lists. It keeps the campaign list, the loading, refreshing and
 * action flags, and an event holder as fields. Fetching and page loading are left to subclasses,
 * and loads start through jc.z0_2.m1 on the view model scope. loadIfNeeded guards a load on two
 * flags, refresh does not, and removeCampaign replaces the list without the matching campaign.
 */
package gh;

import app.media.ValueHolder;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.campaigns2.CampaignFeedItem;

import androidx.lifecycle.ViewModelKt;

import app.support2.BaseController;

import kotlin.collections.CollectionsKt;

import xm.e0_2;
import xm.q0_2;

import app.helpers.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public abstract class CampaignListViewModel extends ViewModel {
    public final q0_2 campaigns;
    public final q0_2 isLoading;
    public final q0_2 isRefreshing;
    public final e0_2 events;
    public final q0_2 isActionInProgress;
    public final q0_2 pendingAction;
    public boolean hasMorePages;
    public boolean isFirstLoad;

    public CampaignListViewModel() {
        // The list starts as a ValueHolder around an empty list. hasMorePages starts true, so a
        // first loadIfNeeded call passes its guard.
        this.campaigns = AppUtils.wrapNullable(new ValueHolder(CollectionsKt.emptyList()));
        Boolean bool = Boolean.FALSE;
        this.isLoading = AppUtils.wrapNullable(bool);
        this.isRefreshing = AppUtils.wrapNullable(bool);
        this.events = BaseController.createSharedFlow(0, 0, null, 7);
        this.hasMorePages = true;
        this.isFirstLoad = true;
        this.isActionInProgress = AppUtils.wrapNullable(bool);
        this.pendingAction = AppUtils.wrapNullable(null);
    }

    public abstract ArrayList currentCampaigns();

    public abstract void fetchCampaigns();

    public abstract void fetchNextPage();

    public final void loadIfNeeded() {
        q0_2 isLoading = this.isLoading;
        // Skips while isLoading holds true or once hasMorePages is false. Otherwise it passes a
        // LoadIfNeededContinuation to jc.z0_2.m1.
        if (((Boolean) isLoading.getValue()).booleanValue()) {
            return;
        }
        if (!this.hasMorePages) {
            return;
        }
        jc.z0_2.m1(ViewModelKt.getViewModelScope(this), null, 0, new LoadIfNeededContinuation(this), 3);
    }

    public abstract Object loadCampaigns(boolean reload, Continuation<? super List<CampaignFeedItem>> continuation);

    public final void refresh() {
        // No loading or paging check is made here.
        jc.z0_2.m1(ViewModelKt.getViewModelScope(this), null, 0, new RefreshContinuation(this), 3);
    }

    public final void removeCampaign(String campaignId) {
        Object next;
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        q0_2 campaigns = this.campaigns;
        // Finds the first campaign whose campaignId equals the given id; with no match the list is
        // left as it is.
        Iterator iterator = ((Iterable) ((ValueHolder) campaigns.getValue()).value).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            } else {
                next = iterator.next();
                if (Intrinsics.areEqual(((CampaignFeedItem) next).campaignId, campaignId)) {
                    break;
                }
            }
        }
        CampaignFeedItem campaignFeedItem = (CampaignFeedItem) next;
        if (campaignFeedItem == null) {
            return;
        }
        // Kotlin's minus drops only the first element equal to the found item. The result is
        // wrapped in a new ValueHolder before being passed to campaigns.k.
        campaigns.k(new ValueHolder(CollectionsKt.minus((Iterable) ((ValueHolder) campaigns.getValue()).value, campaignFeedItem)));
    }
}
