/*
 * Click action for one TimePeriod entry. It calls onDismiss with FALSE, then writes the period to
 * the view model's selected flow and reloads with the captured highlight id, level and filters.
 */
package app.radar;

import com.vellalix.ui.radar.RadarDetailsViewModel;

import java.util.List;

import app.datamodels.TimePeriod;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SelectFilterAction extends Lambda<Object> implements jm.a_2 {
    public final jm.c_2 onDismiss;
    public final RadarDetailsViewModel viewModel;
    public final String highlightId;
    public final String level;
    public final TimePeriod filter;
    public final List filters;

    public SelectFilterAction(jm.c_2 onDismiss, RadarDetailsViewModel viewModel, String highlightId, String level,
            TimePeriod filter, List filters) {
        super(0);
        this.onDismiss = onDismiss;
        this.viewModel = viewModel;
        this.highlightId = highlightId;
        this.level = level;
        this.filter = filter;
        this.filters = filters;
    }

    @Override
    public final Object g() {
        // onDismiss runs before the null checks, so it is still called when one of those checks
        // then throws.
        this.onDismiss.e(Boolean.FALSE);
        RadarDetailsViewModel model = this.viewModel;
        model.getClass();
        String highlightId = this.highlightId;
        Intrinsics.checkNotNullParameter(highlightId, "highlightId");
        String level = this.level;
        Intrinsics.checkNotNullParameter(level, "level");
        List filters = this.filters;
        Intrinsics.checkNotNullParameter(filters, "filters");
        // The selection is written before load runs, and load receives null as its third argument,
        // unlike LoadFiltersCoroutine.
        model.getSelectedFlow().setValue(this.filter);
        model.load(highlightId, level, null, filters);
        return Unit.INSTANCE;
    }
}
