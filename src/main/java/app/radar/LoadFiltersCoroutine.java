/*
 * Coroutine body that reloads radar details using the current value held in valueState. D builds a
 * fresh instance through l for the given scope and continuation, then runs that instance's q step
 * once. q reads valueState at that moment and calls load with the captured highlight id, level and
 * filters.
 */
package app.radar;

import com.vellalix.ui.radar.RadarDetailsViewModel;

import j0.j3_2;

import java.util.List;
import kotlin.Unit;

public final class LoadFiltersCoroutine extends cm.h_2 implements jm.e_2 {
    public final RadarDetailsViewModel viewModel;
    public final String highlightId;
    public final String level;
    public final List filters;
    public final j3_2 valueState;

    public LoadFiltersCoroutine(RadarDetailsViewModel viewModel, String highlightId, String level, List filters,
            j3_2 valueState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.highlightId = highlightId;
        this.level = level;
        this.filters = filters;
        this.valueState = valueState;
    }

    @Override
    public final Object D(Object var1, Object var2) {
        // Every call to D runs a new copy made by l, which copies all captured fields. The value q
        // returns is discarded and Unit is returned instead.
        LoadFiltersCoroutine coroutine = (LoadFiltersCoroutine) l((kotlinx.coroutines.CoroutineScope) var1, (kotlin.coroutines.Continuation) var2);
        Unit unit = Unit.INSTANCE;
        coroutine.q(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(Object var1, kotlin.coroutines.Continuation completion) {
        // The copy shares the same view model, list and state objects as this instance.
        return new LoadFiltersCoroutine(this.viewModel, this.highlightId, this.level, this.filters, this.valueState,
                completion);
    }

    @Override
    public final Object q(Object var1) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if var1 holds a failed Result, so a failure passed into this step surfaces
        // before any load.
        kotlin.ResultKt.throwOnFailure(var1);
        // The value is read when q runs, not when the coroutine was built, so writes made to
        // valueState before this point are picked up.
        String value = (String) this.valueState.getValue();
        String level = this.level;
        List filters = this.filters;
        this.viewModel.load(this.highlightId, level, value, filters);
        return Unit.INSTANCE;
    }
}
