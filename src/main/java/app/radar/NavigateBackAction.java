/*
 * A no-argument back action. g() calls goBack() for every kind, and goBack() switches on the kind
 * stored at construction.
 */
package app.radar;

import navigation.BackNavigation;
import com.vellalix.ui.radar.RadarDetailsFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 calls navigateUp() on NavHostFragment.findNavController of the fragment. Any other kind asks the
 * host activity to go back.
 */
public final class NavigateBackAction extends Lambda<Object> implements jm.a_2 {
    /**
     * Final, so one instance keeps one behaviour for its whole life.
     */
    public final int kind;
    public final RadarDetailsFragment fragment;

    public NavigateBackAction(RadarDetailsFragment radarDetailsFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = radarDetailsFragment;
    }

    public final void goBack() {
        int i = this.kind;
        androidx.fragment.app.Fragment hostFragment = this.fragment;
        switch (i) {
            case 0:
                // findNavController throws IllegalStateException when the fragment has no
                // NavController.
                androidx.navigation.fragment.NavHostFragment.findNavController(hostFragment).navigateUp();
                return;
            default:
                androidx.fragment.app.FragmentActivity activity = hostFragment.getActivity();
                // When the fragment is detached (getActivity() returns null) or its activity does
                // not implement BackNavigation, nothing happens.
                BackNavigation backNavigation = activity instanceof BackNavigation ? (BackNavigation) activity : null;
                if (backNavigation != null) {
                    backNavigation.navigateBack();
                }
                return;
        }
    }

    @Override
    public final Object g() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                goBack();
                return unit;
            default:
                goBack();
                return unit;
        }
    }
}
