/*
 * Lazily supplies the back stack entry for the campaigns admin details graph. invoke, called with
 * no arguments through Function0, forwards to getDetailsDestination, which finds the fragment's
 * NavController and returns the entry for that graph id.
 */
package app.campaigns;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;

import com.vellalix.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Provides the back stack entry of the campaigns admin details navigation graph
public final class CampaignDetailsNavProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int switching_field;

    public CampaignDetailsNavProvider(Fragment fragment, int i) {
        super(0);
        this.switching_field = i;
        this.fragment = fragment;
    }

    /**
     * Every value of switching_field takes the same branch. getBackStackEntry throws
     * IllegalArgumentException when no entry with that id is on the back stack.
     */
    public final NavBackStackEntry getDetailsDestination() {
        switch (this.switching_field) {
            case 0:
            default:
                return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.campaigns_admin_details_navigation);
        }
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return getDetailsDestination();
            default:
                return getDetailsDestination();
        }
    }
}
