/*
 * Holds the callbacks, profile data, view model, flags and a toggle state. When invoked with a
 * composer and a change mask, it forwards them to km.i_2.X together with the toggle's current
 * value and a repacked flag word. DetailsContentLambda creates it as the body it passes on.
 */
package app.radar;

import com.vellalix.ui.radar.RadarDetailsViewModel;
import j0.g1_2;
import j0.j3_2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DetailsBodyContent extends Lambda<Object> implements jm.e_2 {
    public final jm.c_2 onItemClick;
    public final String profileId;
    public final String profileName;
    public final List selectedFilters;
    public final RadarDetailsViewModel viewModel;
    public final jm.c_2 onSelectionChange;
    public final int layoutFlags;
    public final j3_2 toggleState;

    public DetailsBodyContent(jm.c_2 onItemClick, String profileId, String profileName, List selectedFilters, RadarDetailsViewModel viewModel, jm.c_2 onSelectionChange, int layoutFlags, j3_2 toggleState) {
        super(2);
        this.onItemClick = onItemClick;
        this.profileId = profileId;
        this.profileName = profileName;
        this.selectedFilters = selectedFilters;
        this.viewModel = viewModel;
        this.onSelectionChange = onSelectionChange;
        this.layoutFlags = layoutFlags;
        this.toggleState = toggleState;
    }

    @Override
    public final Object D(Object composerObj, Object changedObj) {
        j0.i_2 composer = (j0.i_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        if ((intValue & 11) == 2) {
            j0.x_2 composerImpl = (j0.x_2) composer;
            if (composerImpl.B()) {
                composerImpl.W();
                return Unit.INSTANCE;
            }
        }
        g1_2 appTheme = po.e_2.M;
        // The flag word moves bits 22–24 of layoutFlags down to bits 1–3, keeps bits 7–12 and
        // 19–21 in place, and ORs in 294912. For example, layoutFlags 4194304 gives 294914. A null
        // toggle value would fail when it is unboxed.
        km.i_2.X(this.onItemClick, ((Boolean) this.toggleState.getValue()).booleanValue(), this.profileId, this.profileName, this.selectedFilters, this.viewModel, this.onSelectionChange, null, composer, (this.layoutFlags >> 21 & 14) | 294912 | (this.layoutFlags & 896) | (this.layoutFlags & 7168) | (this.layoutFlags & 3670016), 128);
        return Unit.INSTANCE;
    }
}
