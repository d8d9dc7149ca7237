/*
 * A one-argument callback whose kind, fixed at construction, chooses the action in e(). Kinds 0
 * and 2 treat the argument as RadarsFilters and forward it to the fragment's filtersListener. Kind
 * 1 and any other number treat it as a profile id and open that profile through the fragment. Both
 * branches inside openProfile and inside showFilters do the same work, so only e() depends on
 * kind.
 */
package app.radar;

import app.datamodels.radar.RadarsFilters;
import com.vellalix.ui.radar.RadarDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentCallback extends Lambda<Object> implements jm.c_2 {
    public final int kind;
    public final RadarDetailsFragment fragment;

    public FragmentCallback(RadarDetailsFragment radarDetailsFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = radarDetailsFragment;
    }

    /**
     * Rejects a null id, then calls the fragment's static openUserProfile with the fragment and
     * the id.
     */
    public final void openProfile(String str) {
        int i = this.kind;
        RadarDetailsFragment radarDetailsFragment = this.fragment;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(str, "profileId");
                RadarDetailsFragment.openUserProfile(radarDetailsFragment, str);
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "profileId");
                RadarDetailsFragment.openUserProfile(radarDetailsFragment, str);
                return;
        }
    }

    public final void showFilters(RadarsFilters filters) {
        int i = this.kind;
        RadarDetailsFragment radarDetailsFragment = this.fragment;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(filters, "it");
                // filtersListener must be set before this runs. If it is still null, an
                // uninitialized-property exception naming onFiltersButtonClicked is thrown and no
                // listener is called.
                jm.e_2 listener = radarDetailsFragment.filtersListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onFiltersButtonClicked");
                    throw null;
                }
                // The listener receives the new filters first and the fragment's current filters
                // second.
                listener.D(filters, radarDetailsFragment.filters);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(filters, "it");
                jm.e_2 listener = radarDetailsFragment.filtersListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onFiltersButtonClicked");
                    throw null;
                }
                listener.D(filters, radarDetailsFragment.filters);
                return;
            }
        }
    }

    @Override
    public final Object e(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                showFilters((RadarsFilters) obj);
                return unit;
            case 1:
                openProfile((String) obj);
                return unit;
            case 2:
                showFilters((RadarsFilters) obj);
                return unit;
            default:
                openProfile((String) obj);
                return unit;
        }
    }
}
