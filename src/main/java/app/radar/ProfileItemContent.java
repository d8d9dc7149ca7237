/*
 * Draws one row of a lazy list of users. For a given index it picks the User and works out the
 * row's position for km.i_2.W. When the last row is drawn with no error, no empty state and a
 * non-alphabetic sort, it also hands a LoadFiltersCoroutine to qm.r.c. ProfileListBuilder supplies
 * the same list as both profiles and profileItems.
 */
package app.radar;

import app.datamodels.radar.User;
import com.vellalix.ui.radar.RadarDetailsViewModel;
import j0.j3_2;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemContent extends Lambda<Object> implements jm.g_2 {
    public final List profiles;
    public final List profileItems;
    public final jm.c_2 onProfileClick;
    public final int layoutFlags;
    public final j3_2 isLoadingState;
    public final j3_2 isErrorState;
    public final j3_2 isEmptyState;
    public final j3_2 sortOrderState;
    public final RadarDetailsViewModel viewModel;
    public final String profileId;
    public final String profileName;
    public final List selectedFilters;
    public final j3_2 expandedState;

    public ProfileItemContent(List profiles, List profileItems, jm.c_2 onProfileClick, int layoutFlags, j3_2 isLoadingState,
                              j3_2 isErrorState, j3_2 isEmptyState, j3_2 sortOrderState, RadarDetailsViewModel viewModel,
                              String profileId, String profileName, List selectedFilters, j3_2 expandedState) {
        super(4);
        this.profiles = profiles;
        this.profileItems = profileItems;
        this.onProfileClick = onProfileClick;
        this.layoutFlags = layoutFlags;
        this.isLoadingState = isLoadingState;
        this.isErrorState = isErrorState;
        this.isEmptyState = isEmptyState;
        this.sortOrderState = sortOrderState;
        this.viewModel = viewModel;
        this.profileId = profileId;
        this.profileName = profileName;
        this.selectedFilters = selectedFilters;
        this.expandedState = expandedState;
    }

    @Override
    public final Object Z(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        y.c_2 itemScope = (y.c_2) scopeObj;
        int intValue = ((Number) indexObj).intValue();
        j0.i_2 composer = (j0.i_2) composerObj;
        int intValue2 = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Only when the caller left them empty, bits 1–3 get 4 or 2 from f(itemScope) and bits 4–6
        // get 32 or 16 from d(index).
        int i = (intValue2 & 14) == 0 ? (((j0.x_2) composer).f(itemScope) ? 4 : 2) | intValue2 : intValue2;
        if ((intValue2 & 112) == 0) {
            i |= ((j0.x_2) composer).d(intValue) ? 32 : 16;
        }
        // 731 covers bits 0, 1, 3, 4, 6, 7 and 9. The row is skipped only when exactly bits 1, 4
        // and 7 of those are set (146) and B() returns true.
        if ((i & 731) == 146) {
            j0.x_2 composerImpl = (j0.x_2) composer;
            if (composerImpl.B()) {
                composerImpl.W();
                return Unit.INSTANCE;
            }
        }
        // The index must lie inside profiles; an index past its end throws
        // IndexOutOfBoundsException.
        User user = (User) this.profiles.get(intValue);
        List list = this.profileItems;
        // A one-item list gives SINGLE before the index is checked. For three items, index 0 is
        // TOP, 1 is DEFAULT and 2 is BOTTOM. The layoutFlags part moves its bits 1–3 to bits
        // 10–12, so 6 becomes 3072.
        km.i_2.W(user,
                list.size() == 1 ? ItemPosition.SINGLE :
                        intValue == 0 ? ItemPosition.TOP :
                                intValue == list.size() - 1 ? ItemPosition.BOTTOM : ItemPosition.DEFAULT,
                (Boolean) this.isLoadingState.getValue(), this.onProfileClick, null, composer, (i & 112 | i & 14) >> 6 & 14 | (this.layoutFlags << 9) & 7168, 16);
        // With five items, only index 4 passes the first test. The key passed to qm.r.c is the
        // constant Boolean.TRUE on every run.
        if (intValue >= list.size() - 1 && !((Boolean) this.isErrorState.getValue()).booleanValue() && !((Boolean) this.isEmptyState.getValue()).booleanValue() && ((SortOrder) this.sortOrderState.getValue()) != SortOrder.ALPHABETIC) {
            qm.r.c(Boolean.TRUE, new LoadFiltersCoroutine(this.viewModel, this.profileId, this.profileName, this.selectedFilters, this.expandedState, null), composer);
        }
        return Unit.INSTANCE;
    }
}
