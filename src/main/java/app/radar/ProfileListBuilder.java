/*
 * Adds the users to a lazy column scope as one block of items. It wraps a ProfileItemContent with
 * qm.r.B under key -1091073711 and pairs it with an s0.a_2 built from the list. It then appends a
 * z.d_2 interval sized to the list to the scope's interval list.
 */
package app.radar;

import com.vellalix.ui.radar.RadarDetailsViewModel;
import j0.e1_2;
import j0.j3_2;
import z.j0_2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileListBuilder extends Lambda<Object> implements jm.c_2 {
    public final List profiles;
    public final jm.c_2 onProfileClick;
    public final int layoutFlags;
    public final j3_2 loadingState;
    public final j3_2 errorState;
    public final j3_2 emptyState;
    public final j3_2 sortOrderState;
    public final RadarDetailsViewModel viewModel;
    public final String profileId;
    public final String profileName;
    public final List selectedFilters;
    public final j3_2 expandedState;

    public ProfileListBuilder(List profiles, jm.c_2 onProfileClick, int layoutFlags, e1_2 loadingState, e1_2 errorState,
                              e1_2 emptyState, e1_2 sortOrderState, RadarDetailsViewModel viewModel, String profileId, String profileName, List selectedFilters,
                              e1_2 expandedState) {
        super(1);
        this.profiles = profiles;
        this.onProfileClick = onProfileClick;
        this.layoutFlags = layoutFlags;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.emptyState = emptyState;
        this.sortOrderState = sortOrderState;
        this.viewModel = viewModel;
        this.profileId = profileId;
        this.profileName = profileName;
        this.selectedFilters = selectedFilters;
        this.expandedState = expandedState;
    }

    @Override
    public final Object e(Object scopeObj) {
        y.x_2 lazyListScope = (y.x_2) scopeObj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List list = this.profiles;
        s0.a_2 contentType = new s0.a_2(list, 4);
        q0.b_2 composableLambda = qm.r.B(-1091073711, new ProfileItemContent(this.profiles, list, this.onProfileClick, this.layoutFlags, this.loadingState, this.errorState, this.emptyState, this.sortOrderState, this.viewModel, this.profileId, this.profileName, this.selectedFilters, this.expandedState), true);
        y.h_2 scopeImpl = (y.h_2) lazyListScope;
        y.g_2 intervalHolder = new y.g_2(contentType, composableLambda);
        j0_2 intervals = scopeImpl.a;
        // getClass() makes a null intervals object fail here with NullPointerException before
        // anything is added.
        intervals.getClass();
        if (!(list.size() >= 0)) {
            String message = com.google.android.material.datepicker.f_2.t("size should be >=0, but was ", list.size());
            throw new IllegalArgumentException(message.toString());
        } else if (list.size() != 0) {
            // intervals.b totals the items added so far. With 3 already present and 5 users, the
            // new interval receives 3 and 5 as its first two arguments, and b becomes 8.
            z.d_2 interval = new z.d_2(intervals.b, list.size(), intervalHolder);
            intervals.b = list.size() + intervals.b;
            intervals.a.b(interval);
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
