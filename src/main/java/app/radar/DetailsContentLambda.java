/*
 * Builds a padded content area. It derives one flag from the loading and error states and keeps a
 * single t8.r per slot that it refreshes on each run. It then passes that object to r3.a_2.g along
 * with a t.n0_2 built from the view model and profile data, a background-and-padding modifier,
 * RadarLambdas.titleLambda, and a DetailsBodyContent that carries the remaining fields.
 */
package app.radar;

import com.vellalix.ui.radar.RadarDetailsViewModel;
import j0.e1_2;
import j0.j3_2;
import app.callbacks.h0;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsContentLambda extends Lambda<Object> implements jm.f_2 {
    public final j3_2 loadingState, errorState;
    public final RadarDetailsViewModel viewModel;
    public final String profileId, profileName;
    public final List selectedFilters;
    public final jm.c_2 onItemClick, onSelectionChange;
    public final int layoutFlags;
    public final j3_2 toggleState;

    /**
     * The parameters are typed e1_2 but are stored in j3_2 fields, and they are only read through
     * getValue().
     */
    public DetailsContentLambda(e1_2 loadingState, e1_2 errorState, RadarDetailsViewModel viewModel, String profileId, String profileName, List selectedFilters, jm.c_2 onItemClick, jm.c_2 onSelectionChange, int layoutFlags, e1_2 toggleState) {
        super(3);
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.viewModel = viewModel;
        this.profileId = profileId;
        this.profileName = profileName;
        this.selectedFilters = selectedFilters;
        this.onItemClick = onItemClick;
        this.onSelectionChange = onSelectionChange;
        this.layoutFlags = layoutFlags;
        this.toggleState = toggleState;
    }

    @Override
    public final Object z(Object paddingObj, Object composerObj, Object changedObj) {
        h0 paddingValues = (h0) paddingObj;
        j0.i_2 composer = (j0.i_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "it");
        // If bits 1–3 of the incoming mask are empty, 4 or 2 is added depending on whether
        // f(paddingValues) returns true, so the check below sees this argument's state.
        if ((intValue & 14) == 0) {
            intValue |= ((j0.x_2) composer).f(paddingValues) ? 4 : 2;
        }
        // 91 covers bits 0, 1, 3, 4 and 6, and 18 means exactly bits 1 and 4 of those. Only then
        // can B() lead to W() and an early return.
        if ((intValue & 91) == 18) {
            j0.x_2 composerImpl = (j0.x_2) composer;
            if (composerImpl.B()) {
                composerImpl.W();
                return Unit.INSTANCE;
            }
        }
        // True only while loading is set and error is clear. For example, loading true with error
        // true gives false.
        boolean booleanValue = ((Boolean) this.loadingState.getValue()).booleanValue() && !((Boolean) this.errorState.getValue()).booleanValue();
        j0.x_2 composerImpl2 = (j0.x_2) composer;
        composerImpl2.b0(-1963273955);
        composerImpl2.b0(-492369756);
        Object rememberedValue = composerImpl2.E();
        // The t8.r is created only when E() yields the vc.e_2.N marker, and it is stored with o0.
        // Later runs reuse the stored object.
        if (rememberedValue == vc.e_2.N) {
            rememberedValue = new t8.r(booleanValue);
            composerImpl2.o0(rememberedValue);
        }
        composerImpl2.t(false);
        t8.r zoomState = (t8.r) rememberedValue;
        // Written on every run so the reused object follows the current flag rather than the value
        // it was created with.
        zoomState.c.setValue(booleanValue);
        composerImpl2.t(false);
        u0.m_2 padding = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.c(u0.j_2.a, com.bumptech.glide.d_2.r(com.vellalix.R.color.systemBackgroundNewStyleBackground, composer), com.bumptech.glide.c_2.n), paddingValues);
        r3.a_2.g(zoomState, new t.n0_2(this.viewModel, this.profileId, this.profileName, this.selectedFilters, 2), padding, false, 0.0f, null, null, RadarLambdas.titleLambda, false, qm.r.A(composer, 2021996075, new DetailsBodyContent(this.onItemClick, this.profileId, this.profileName, this.selectedFilters, this.viewModel, this.onSelectionChange, this.layoutFlags, this.toggleState)), composer, 817889280, 376);
        return Unit.INSTANCE;
    }
}
