package com.vellalix.ui.highlights;

import androidx.lifecycle.ViewModel;

import lj.Checks;

import app.config.VaptSyncService;

import app.support2.BaseController;

import xl.EmptyValues;

import xm.EventFlow;
import xm.ResultChannel;

import app.helpers.AppUtils;

/**
 * Shared state for the highlight screens. Lists start empty, loading and refreshing start false,
 * and no highlight is selected.
 */
public final class HighlightSharedViewModel extends ViewModel {

    public final VaptSyncService vapt;

    public int position;

    public final ResultChannel highlights;

    public final ResultChannel selectedHighlight;

    public final ResultChannel loading;
    /**
     * events and navigationEvents are separate flows, so a collector of one never receives what is
     * sent on the other.
     */
    public final EventFlow events;

    public final ResultChannel highlightList;

    public final ResultChannel refreshing;

    public final EventFlow navigationEvents;

    public HighlightSharedViewModel(VaptSyncService vapt) {
        Checks.requireParam(vapt, "vapt");
        this.vapt = vapt;
        EmptyValues empty = EmptyValues.INSTANCE;
        highlights = AppUtils.wrapNullable(empty);
        selectedHighlight = AppUtils.wrapNullable(null);
        loading = AppUtils.wrapNullable(false);
        events = BaseController.createSharedFlow(0, 0, null, 7);
        highlightList = AppUtils.wrapNullable(empty);
        refreshing = AppUtils.wrapNullable(false);
        navigationEvents = BaseController.createSharedFlow(0, 0, null, 7);
    }
}
