/*
 * Adapts a one-argument callback to a RadarDetailsViewModel. The type the argument must have
 * depends on the variant chosen at construction, and an argument of the wrong type fails the cast
 * with ClassCastException. The callback always returns Unit.
 */
package app.radar;

import com.vellalix.ui.radar.RadarDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSelectionHandler extends Lambda<Object> implements jm.c_2 {
    public final int variant;
    public final RadarDetailsViewModel viewModel;

    public FilterSelectionHandler(RadarDetailsViewModel viewModel, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object e(Object var1) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        RadarDetailsViewModel viewModel = this.viewModel;
        // Variant 0 sets the menu state, any other variant applies a filter type.
        switch (variant) {
            case 0:
                {
                    // Unboxing a null argument here throws NullPointerException before the menu
                    // state is touched.
                    boolean value = (Boolean) var1;
                    viewModel.getMenuExpanded().setValue(value);
                    return unit;
                }
            default:
                {
                    SortOrder type = (SortOrder) var1;
                    // A null SortOrder fails this check, so applyFilterType is never reached with
                    // null.
                    Intrinsics.checkNotNullParameter(type, "type");
                    viewModel.applyFilterType(type);
                    return unit;
                }
        }
    }
}
