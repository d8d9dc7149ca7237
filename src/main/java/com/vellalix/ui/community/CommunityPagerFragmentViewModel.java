/*
 * Holds state used by the community pager and see-all card screens. loadItems raises loading and
 * launches LoadCardsCoroutine for either the promoters or the customers tab, passing the level
 * currently stored for that tab. selectDefaultLevels fills those per-tab levels the first time
 * levels arrive. Each tab keeps its own level source, so picking a level for one tab never changes
 * the other.
 */
package com.vellalix.ui.community;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import community.LoadCardsCoroutine;

import app.vellalix.codec.AbstractDecoder;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.helpers.AppUtils;

import app.datamodels.CommunityLevel;

import scopes.AppContextHolder;

import app.support2.BaseController;

import app.config.VaptSyncService;
import java.util.List;

public final class CommunityPagerFragmentViewModel extends ViewModel {
    public final VaptSyncService vapt;
    public final MutableStateFlow loading = AppUtils.wrapNullable(Boolean.FALSE);
    public final MutableStateFlow customersSource = AppUtils.wrapNullable(null);
    public final MutableStateFlow promotersSource = AppUtils.wrapNullable(null);
    public final MutableStateFlow selectedItem = AppUtils.wrapNullable(null);
    public final MutableStateFlow selectedTab = AppUtils.wrapNullable(CollectionsKt.emptyList());
    public final MutableStateFlow refreshing = AppUtils.wrapNullable(Boolean.FALSE);
    public final MutableSharedFlow events = BaseController.createSharedFlow(0, 0, null, 7);

    public CommunityPagerFragmentViewModel(VaptSyncService vaptSyncService) {
        this.vapt = vaptSyncService;
    }

    public final void loadItems(boolean promoters) {
        this.loading.setValue(Boolean.TRUE);
        // The level is still null if selectDefaultLevels has not filled it yet, and the coroutine
        // then receives null.
        CommunityLevel communityLevel = (CommunityLevel) (promoters ? this.promotersSource : this.customersSource).getValue();
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(this), null, 0, new LoadCardsCoroutine(communityLevel, this, promoters, null), 3);
    }

    /**
     * Gives each tab whose level is still unset the first of the loaded levels, so its cards load
     * before a level is picked from the menu.
     */
    public final void selectDefaultLevels(List<CommunityLevel> levels) {
        // Null or empty input leaves both sources as they were.
        if (levels == null || levels.isEmpty()) {
            return;
        }
        // Only unset sources are filled, so a level chosen earlier survives a second call; both
        // tabs start on the same first level.
        if (this.customersSource.getValue() == null) {
            this.customersSource.setValue(levels.get(0));
        }
        if (this.promotersSource.getValue() == null) {
            this.promotersSource.setValue(levels.get(0));
        }
    }
}
