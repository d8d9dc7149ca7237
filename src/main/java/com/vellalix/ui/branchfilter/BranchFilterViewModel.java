/*
 * Builds the item list for a branch filter screen. rebuildItems turns the public branches list and
 * the selectedBranches map into one flat list and publishes it to itemsState. search sets
 * loadingState to true and rebuilds, so a loading entry shows at once, then launches
 * BranchSearchCoroutine on this view model's scope with the query. The coroutine gets this
 * instance, so the fields here are state it shares with the view model.
 */
package com.vellalix.ui.branchfilter;

import branches.ExtraBranch;
import branches.FifthBranch;
import branches.StaticBranch;
import branches.UserBranchItem;

import androidx.lifecycle.ViewModel;

import app.config.VaptSyncService;
import app.helpers.AppUtils;
import async.Coroutines;
import app.support2.BaseController;
import scopes.AppContextHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import branchfilter.BranchSearchCoroutine;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

public final class BranchFilterViewModel extends ViewModel {

    public final VaptSyncService vapt;
    public final MutableStateFlow itemsState;
    public final MutableStateFlow loadingState;
    public final MutableSharedFlow events;
    public boolean ready = true;
    public List branches;
    public final LinkedHashMap selectedBranches;
    public List filteredBranches;

    public BranchFilterViewModel(VaptSyncService vapt) {
        this.vapt = vapt;
        // One empty list seeds itemsState, branches and filteredBranches, so all three start out
        // empty.
        List empty = CollectionsKt.emptyList();
        this.itemsState = AppUtils.wrapNullable(empty);
        this.loadingState = AppUtils.wrapNullable(false);
        this.events = BaseController.createSharedFlow(0, 0, null, 7);
        this.branches = empty;
        this.selectedBranches = new LinkedHashMap();
        this.filteredBranches = empty;
    }

    public final void search(String query) {
        this.loadingState.setValue(true);
        // The rebuild has to come after the loading flag is set, so that ExtraBranch replaces the
        // branch rows.
        rebuildItems();
        Coroutines.createCoroutineWithDefaults(AppContextHolder.viewModelScope(this), null, 0, new BranchSearchCoroutine(this, query, null), 3);
    }

    public final void rebuildItems() {
        List result = new ArrayList();
        result.add(new StaticBranch());
        LinkedHashMap map = this.selectedBranches;
        // LinkedHashMap keeps insertion order, so selected branches are listed in the order they
        // were put in the map.
        result.addAll(map.values());
        // The second StaticBranch is added only when something is selected, so with no selection
        // the list starts with a single StaticBranch.
        if (!map.isEmpty()) {
            result.add(new StaticBranch());
        }
        if (!((Boolean) this.loadingState.getValue()).booleanValue()) {
            List actualBranches = this.branches;
            // Example: with selected {A}, branches [A, B] and loading false, the list becomes
            // [StaticBranch, A, StaticBranch, B]. With branches empty, it ends in FifthBranch
            // instead.
            if (actualBranches.isEmpty()) {
                result.add(new FifthBranch());
            }
            else {
                for (UserBranchItem branch : (List<UserBranchItem>) actualBranches) {
                    // Branches whose userBranch.userId is already a key in selectedBranches are
                    // skipped, so a selected branch is listed once, in the selected section.
                    if (map.get(branch.userBranch.userId) == null)  {
                        result.add(branch);
                    }
                }
            }
        }
        else {
            result.add(new ExtraBranch());
        }
        // The whole list is replaced in one setValue, so collectors never see a half-built list.
        this.itemsState.setValue(result);
    }
}
