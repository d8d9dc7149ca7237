/*
 * Fills the top app bar slot. On each run it passes km.i_2.P the back callback, title, subtitle, a
 * new FilterSelectionHandler for the view model, and the label of the current SortOrder.
 */
package app.radar;

import com.vellalix.ui.radar.RadarDetailsViewModel;
import j0.g1_2;
import j0.j3_2;
import app.callbacks.o0_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarContent extends Lambda<Object> implements jm.f_2 {
    public final jm.a_2 onBackClick;
    public final String title, subtitle;
    public final int layoutFlags;
    public final RadarDetailsViewModel viewModel;
    public final j3_2 sortOrderState;

    public TopBarContent(jm.a_2 onBackClick, String title, String subtitle, int layoutFlags, RadarDetailsViewModel viewModel, j3_2 sortOrderState) {
        super(3);
        this.onBackClick = onBackClick;
        this.title = title;
        this.subtitle = subtitle;
        this.layoutFlags = layoutFlags;
        this.viewModel = viewModel;
        this.sortOrderState = sortOrderState;
    }

    @Override
    public final Object z(Object scopeObj, Object composerObj, Object changedObj) {
        o0_2 topAppBarScope = (o0_2) scopeObj;
        j0.i_2 composer = (j0.i_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
        // The call is skipped only when the mask masked by 81 (bits 0, 4 and 6) equals 16 and B()
        // returns true.
        if ((intValue & 81) == 16) {
            j0.x_2 composerImpl = (j0.x_2) composer;
            if (composerImpl.B()) {
                composerImpl.W();
                return Unit.INSTANCE;
            }
        }
        g1_2 appTheme = po.e_2.M;
        int flags = this.layoutFlags;
        // Bits 25–27 move to bits 1–3, bits 4–6 stay, and bits 16–18 move to bits 7–9. For
        // example, flags 2^25 + 32 + 2^16 give 2 + 32 + 128 = 162. A null sort order fails at
        // .label.
        km.i_2.P(this.onBackClick, this.title, this.subtitle, new FilterSelectionHandler(this.viewModel, 1), ((SortOrder) this.sortOrderState.getValue()).label, composer, flags >> 24 & 14 | flags & 112 | flags >> 9 & 896);
        return Unit.INSTANCE;
    }
}
