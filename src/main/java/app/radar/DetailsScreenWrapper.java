/*
 * Captures every argument of km.i_2.Y. When invoked with a composer, it calls Y again with the
 * same values, so the identical call can be repeated later from this object.
 */
package app.radar;

import com.vellalix.ui.radar.RadarDetailsViewModel;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DetailsScreenWrapper extends Lambda<Object> implements jm.e_2 {
    public final RadarDetailsViewModel viewModel;
    public final String profileId, profileName, subtitle;
    public final List selectedFilters;
    public final String title;
    public final jm.c_2 onItemClick, onSelectionChange;
    public final jm.a_2 onBackClick;
    public final int layoutFlags;

    public DetailsScreenWrapper(RadarDetailsViewModel viewModel, String profileId, String profileName, String subtitle, List selectedFilters, String title, jm.c_2 onItemClick, jm.c_2 onSelectionChange, jm.a_2 onBackClick, int layoutFlags) {
        super(2);
        this.viewModel = viewModel;
        this.profileId = profileId;
        this.profileName = profileName;
        this.subtitle = subtitle;
        this.selectedFilters = selectedFilters;
        this.title = title;
        this.onItemClick = onItemClick;
        this.onSelectionChange = onSelectionChange;
        this.onBackClick = onBackClick;
        this.layoutFlags = layoutFlags;
    }

    @Override
    public final Object D(Object composerObj, Object changedObj) {
        j0.i_2 composer = (j0.i_2) composerObj;
        ((Number) changedObj).intValue();
        // Bit 0 is forced on before l1 transforms the flags, e.g. layoutFlags 8 becomes 9. The
        // arguments keep the constructor's order: subtitle comes before selectedFilters, and title
        // comes after it.
        km.i_2.Y(this.viewModel, this.profileId, this.profileName, this.subtitle, this.selectedFilters, this.title, this.onItemClick, this.onSelectionChange, this.onBackClick, composer, km.i_2.l1(this.layoutFlags | 1));
        return Unit.INSTANCE;
    }
}
