/*
 * Captures the arguments of one of two km.i_2 calls so it can be run again with a fresh composer.
 * The first constructor sets variant 0, which calls FilterOptionsSheet, and the second sets
 * variant 1, which calls FilterDropdownMenu. The shared selection field holds the one argument
 * whose type differs between the two calls, and render casts it back. D unpacks the composer and
 * flags and delegates to render.
 */
package app.radar;

import com.vellalix.ui.radar.RadarDetailsViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RadarSectionComposable extends Lambda<Object> implements jm.e_2 {
    public final int variant;
    public final List filters;
    public final boolean expanded;
    public final String highlightId;
    public final String level;
    // A list of selected options for variant 0, a callback for any other variant.
    public final Object selection;
    public final RadarDetailsViewModel viewModel;
    public final u0.m_2 modifier;
    public final jm.c_2 callback;
    public final int changed;
    public final int defaults;

    /**
     * Variant 0 constructor. selectedIds is stored as selection and must be a List for the cast in
     * render.
     */
    public RadarSectionComposable(List filters, boolean expanded, String highlightId, String level, List selectedIds,
            RadarDetailsViewModel viewModel, u0.m_2 modifier, jm.c_2 callback, int changed, int defaults) {
        super(2);
        this.variant = 0;
        this.filters = filters;
        this.expanded = expanded;
        this.highlightId = highlightId;
        this.level = level;
        this.selection = selectedIds;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object D(Object var1, Object var2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Both branches make the same call, and the choice between the two composables
                // happens inside render.
                render((j0.i_2) var1, ((Number) var2).intValue());
                return unit;
            default:
                render((j0.i_2) var1, ((Number) var2).intValue());
                return unit;
        }
    }

    public final void render(j0.i_2 composer, int flags) {
        int variant = this.variant;
        int changed = this.changed;
        Object selection = this.selection;
        switch (variant) {
            case 0:
                // Here filters lead and callback comes last, and changed has bit 0 set before l1,
                // for example 2 becomes 3.
                km.i_2.FilterOptionsSheet(this.filters, this.expanded, this.highlightId, this.level, (List) selection,
                        this.viewModel, this.modifier, this.callback, composer, km.i_2.l1(changed | 1), this.defaults);
                return;
            default:
                // selection is cast back to jm.c_2 and passed after the view model, while callback
                // leads the argument list.
                km.i_2.FilterDropdownMenu(this.callback, this.expanded, this.highlightId, this.level, this.filters,
                        this.viewModel, (jm.c_2) selection, this.modifier, composer, km.i_2.l1(changed | 1),
                        this.defaults);
                return;
        }
    }

    /**
     * Variant 1 constructor. Its parameters start with the callback, and onSelect is stored as
     * selection.
     */
    public RadarSectionComposable(jm.c_2 callback, boolean expanded, String highlightId, String level, List filters,
            RadarDetailsViewModel viewModel, jm.c_2 onSelect, u0.m_2 modifier, int changed, int defaults) {
        super(2);
        this.variant = 1;
        this.callback = callback;
        this.expanded = expanded;
        this.highlightId = highlightId;
        this.level = level;
        this.filters = filters;
        this.viewModel = viewModel;
        this.selection = onSelect;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
