/*
 * Captures every argument of km.i_2.selectedOptionSection so the call can be repeated later with
 * another composer. Invoking D runs it once with the stored view model, show flag, highlight id,
 * level, filter list, enabled flag, selected TimePeriod and modifier.
 */
package app.radar;

import com.vellalix.ui.radar.RadarDetailsViewModel;

import java.util.List;

import app.datamodels.TimePeriod;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RadarFilterSectionComposable extends Lambda<Object> implements jm.e_2 {
    public final RadarDetailsViewModel viewModel;
    public final boolean show;
    public final String highlightId;
    public final String level;
    public final List filterList;
    public final boolean enabled;
    public final TimePeriod item;
    public final u0.m_2 modifier;
    public final int changed;
    public final int defaults;

    public RadarFilterSectionComposable(RadarDetailsViewModel viewModel, boolean show, String highlightId, String level,
            List filterList, boolean enabled, TimePeriod item, u0.m_2 modifier, int changed, int defaults) {
        super(2);
        this.viewModel = viewModel;
        this.show = show;
        this.highlightId = highlightId;
        this.level = level;
        this.filterList = filterList;
        this.enabled = enabled;
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object D(Object var1, Object var2) {
        j0.i_2 composer = (j0.i_2) var1;
        ((Number) var2).intValue();
        // Only bit 0 of changed is forced on before l1, so 0 becomes 1 and 3 stays 3. defaults is
        // passed as stored.
        km.i_2.selectedOptionSection(this.viewModel, this.show, this.highlightId, this.level, this.filterList,
                this.enabled, this.item, this.modifier, composer, km.i_2.l1(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
