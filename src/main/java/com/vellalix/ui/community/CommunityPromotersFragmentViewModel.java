/*
 * Works like the customers view model, but for promoters. loadPromoters publishes the stored
 * promoter follow-ups in sorted order. selectPromoter flips hasSelection and, for a non-null
 * promoter, launches PromotersFollowUpsRefresher in the view model's scope. nameFilter and
 * selectedPromoter are not written by these methods.
 */
package com.vellalix.ui.community;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import community.PromotersFollowUpsRefresher;

import app.campaigns.details.CampaignDetailsComparator;

import app.vellalix.codec.AbstractDecoder;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.followups.FollowUpType;

import app.helpers.AppUtils;

import java.util.List;

import app.datamodels.CommunityLevel;

import scopes.AppContextHolder;

import app.support2.BaseController;

import app.config.VaptSyncService;

public final class CommunityPromotersFragmentViewModel extends ViewModel {
    public final VaptSyncService vapt;
    public final MutableStateFlow nameFilter = AppUtils.wrapNullable(null);
    public final MutableStateFlow promoters = AppUtils.wrapNullable(null);
    public final MutableStateFlow hasSelection = AppUtils.wrapNullable(Boolean.FALSE);
    public CommunityLevel selectedPromoter;
    public final MutableSharedFlow events = BaseController.createSharedFlow(0, 0, null, 7);

    public CommunityPromotersFragmentViewModel(VaptSyncService vaptSyncService) {
        this.vapt = vaptSyncService;
    }

    public final void selectPromoter(CommunityLevel communityLevel) {
        // A null promoter only clears the flag and launches nothing.
        if (communityLevel == null) {
            this.hasSelection.setValue(Boolean.FALSE);
            return;
        }
        this.hasSelection.setValue(Boolean.TRUE);
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(this), null, 0, new PromotersFollowUpsRefresher(this, communityLevel, null), 3);
    }

    public final void loadPromoters() {
        FollowUpType contactType = FollowUpType.PROMOTER;
        // Uses CampaignDetailsComparator with 3, where the customers list uses 2, so the two lists
        // are sorted by separate comparators. The copy made by toList means every call publishes a
        // new list.
        List list = CollectionsKt.sortedWith(CollectionsKt.toList(this.vapt.getFollowupsByType(contactType)), new CampaignDetailsComparator(3));
        this.promoters.setValue(list);
    }
}
