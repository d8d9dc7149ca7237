/*
 * Renders one text row for each TimePeriod in items inside a menu scope, and each row can be
 * clicked to apply its period. The callback, view model, highlight id, level and filter list are
 * not used directly here. They are handed to a new SelectFilterAction for each row, which runs
 * when that row is clicked. When the masked flags equal 16 and the composer's B() returns true,
 * only W() is called and no rows are emitted.
 */
package app.radar;

import com.vellalix.R;
import com.vellalix.ui.radar.RadarDetailsViewModel;

import g0.k3_2;

import java.util.List;

import app.datamodels.TimePeriod;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FilterItemsList extends Lambda<Object> implements jm.f_2 {
    public final List items;
    public final jm.c_2 onSelect;
    public final RadarDetailsViewModel viewModel;
    public final String highlightId;
    public final String level;
    public final List filters;

    public FilterItemsList(List items, jm.c_2 onSelect, RadarDetailsViewModel viewModel, String highlightId,
            String level, List filters) {
        super(3);
        this.items = items;
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.highlightId = highlightId;
        this.level = level;
        this.filters = filters;
    }

    @Override
    public final Object z(Object p1, Object p2, Object p3) {
        x.t_2 scope = (x.t_2) p1;
        j0.i_2 composer = (j0.i_2) p2;
        int dirty = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        j0.x_2 composer3;
        // 0x51 keeps bits 0, 4 and 6 of dirty, and the skip path needs exactly 16. For example,
        // dirty 0x12 masks to 0x10 and reaches B(), while 0x11 masks to 17 and always renders.
        // composer3 is assigned only when the first test passes.
        if ((dirty & 0x51) == 16 && (composer3 = (j0.x_2) composer).B()) {
            composer3.W();
        } else {
            jm.c_2 onSelect = this.onSelect;
            RadarDetailsViewModel model = this.viewModel;
            String highlightId = this.highlightId;
            String level = this.level;
            List filters = this.filters;
            // Rows follow list order. An empty list emits no rows, and an element that is not a
            // TimePeriod fails the cast.
            for (TimePeriod period : (List<TimePeriod>) this.items) {
                String text = period.displayValue;
                long textColor = com.bumptech.glide.d_2.r(R.color.label, composer);
                long fontSize = s9.a_2.N(16);
                // Padding of 16 and 8 and the background colour wrap the row before the click
                // handler is attached. Each row's SelectFilterAction captures that row's own
                // period.
                u0.m_2 content = androidx.compose.foundation.a_2.h(androidx.compose.foundation.a_2.d(
                        androidx.compose.foundation.layout.a_2.i(u0.j_2.a, 16, 8),
                        com.bumptech.glide.d_2.r(R.color.systemBackgroundSecond, composer)),
                        new SelectFilterAction(onSelect, model, highlightId, level, period, filters));
                k3_2.b(text, content, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3072, 0, 131056);
            }
        }
        return Unit.INSTANCE;
    }
}
