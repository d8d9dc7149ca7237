/*
 * Click action that, when expanded is false, writes the negation of the captured flag to the view
 * model's menu-expanded state.
 */
package app.radar;

import com.vellalix.ui.radar.RadarDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ToggleFlagAction extends Lambda<Object> implements jm.a_2 {
    public final boolean expanded;
    public final RadarDetailsViewModel viewModel;
    public final boolean flag;

    public ToggleFlagAction(boolean expanded, RadarDetailsViewModel viewModel, boolean flag) {
        super(0);
        this.expanded = expanded;
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final Object g() {
        // Both booleans are fixed at construction, so each call writes the same value. When
        // expanded is true, the call does nothing.
        if (!this.expanded) {
            boolean newValue = !this.flag;
            this.viewModel.getMenuExpanded().setValue(newValue);
        }
        return Unit.INSTANCE;
    }
}
