/*
 * Zero-argument callback bound to a CommunityCustomersFragment, whose id picks one of two actions:
 * id 0 builds a new CommunityAdapter, and any other id opens the see-all cards screen for
 * customers.
 */
package community;

import android.os.Bundle;

import com.vellalix.R;
import functions.ActionCallback;
import kotlin.Unit;
import app.datamodels.CommunityLevel;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Lambda;

public final class CustomersFragmentLambda extends Lambda<Object> implements ActionCallback {
    public final int id;
    public final CommunityCustomersFragment fragment;

    @Override
    public final Object invoke() {
        String str;
        // Returns the new adapter for id 0. Every other id returns Unit, whether or not it
        // navigated.
        switch (this.id) {
            case 0:
                this.fragment.getClass();
                return new CommunityAdapter();
            default:
                CommunityCustomersFragment communityCustomersFragment = this.fragment;
                // Navigation happens only while the customers view model's hasSelection is false;
                // otherwise the tap does nothing.
                if (!((Boolean) communityCustomersFragment.getCustomersViewModel().hasSelection.getValue()).booleanValue()) {
                    CommunityLevel communityLevel = (CommunityLevel) communityCustomersFragment.getPagerViewModel().customersSource.getValue();
                    // When there is no level, or the level has no display value, the bundle
                    // carries a null initialFilter.
                    if (communityLevel == null || (str = communityLevel.displayValue) == null) {
                        str = null;
                    }
                    NavController navController = NavHostFragment.findNavController(communityCustomersFragment);
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    // isPromoter false marks the customers variant of the same destination that
                    // the promoters callback opens with true.
                    bundle.putBoolean("isPromoter", false);
                    bundle.putString("initialFilter", str);
                    navController.navigate(R.id.action_menu_item_community_to_communitySeeAllCardsFragment, bundle, null);
                }
                return Unit.INSTANCE;
        }
    }

    public CustomersFragmentLambda(CommunityCustomersFragment communityCustomersFragment, int i) {
        super(0);
        this.id = i;
        this.fragment = communityCustomersFragment;
    }
}
