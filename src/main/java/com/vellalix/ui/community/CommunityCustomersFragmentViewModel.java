/*
 * Holds the state for a community customers list. loadCustomers replaces the customers flow with
 * the stored customer follow-ups in sorted order. selectCustomer flips hasSelection and, for a
 * non-null choice, launches CustomersFollowUpsRefresher in the view model's scope. The other flows
 * and selectedItem are only initialised here and are not written by these methods.
 */
package com.vellalix.ui.community;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import community.CustomersFollowUpsRefresher;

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

public final class CommunityCustomersFragmentViewModel extends ViewModel {
    public final VaptSyncService vapt;
    public final MutableStateFlow nameFilter = AppUtils.wrapNullable(null);
    public final MutableStateFlow searchQuery = AppUtils.wrapNullable(null);
    public final MutableStateFlow customers = AppUtils.wrapNullable(null);
    public final MutableStateFlow hasSelection = AppUtils.wrapNullable(Boolean.FALSE);
    public CommunityLevel selectedItem;
    public final MutableSharedFlow events = BaseController.createSharedFlow(0, 0, null, 7);

    public CommunityCustomersFragmentViewModel(VaptSyncService vaptSyncService) {
        this.vapt = vaptSyncService;
    }

    public final void selectCustomer(CommunityLevel communityLevel) {
        // A null choice only clears hasSelection: no refresher is launched, and a refresh that is
        // already running is not cancelled here.
        if (communityLevel == null) {
            this.hasSelection.setValue(Boolean.FALSE);
            return;
        }
        this.hasSelection.setValue(Boolean.TRUE);
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(this), null, 0, new CustomersFollowUpsRefresher(this, communityLevel, null), 3);
    }

    public final void loadCustomers() {
        FollowUpType contactType = FollowUpType.CUSTOMER;
        // The follow-ups are copied into a list before sorting, so each call publishes a new
        // sorted list rather than the service's own collection.
        List list = CollectionsKt.sortedWith(CollectionsKt.toList(this.vapt.getFollowupsByType(contactType)), new CampaignDetailsComparator(2));
        this.customers.setValue(list);
    }
}
