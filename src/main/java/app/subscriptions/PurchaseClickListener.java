/*
 * Handles a click on the purchase screen in one of two modes fixed at construction. In mode 0 it
 * walks from the view model's selected product to the host activity, the loaded profile id and the
 * product's first offer token. Only when all of these are present does it build BillingFlowParams
 * and pass a BillingFlowCoroutine holding the view model, activity and params to z0_2.m1. If any
 * piece is missing, the click does nothing.
 */
package app.subscriptions;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment;
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel;

import java.util.Collections;
import java.util.List;

import app.datamodels.UserProfile;

import app.vellalix.codec.z0_2;


/**
 * Mode 0 starts a billing purchase for the view model's product; any other mode goes back.
 */
public final class PurchaseClickListener implements View.OnClickListener {

    public final int mode;
    public final PurchaseSubscriptionFragment fragment;

    public PurchaseClickListener(PurchaseSubscriptionFragment purchaseSubscriptionFragment, int mode) {
        this.mode = mode;
        this.fragment = purchaseSubscriptionFragment;
    }

    @Override
    public final void onClick(View view) {
        int inputValue;
        int inputValue3;
        switch (this.mode) {
            case 0:
                inputValue3 = PurchaseSubscriptionFragment.INITIAL_VALUE;
                PurchaseSubscriptionFragment fragment = this.fragment;
                // With no product selected yet, the click is ignored.
                if (fragment.getViewModel().selectedProduct != null) {
                    PurchaseSubscriptionViewModel viewModel = fragment.getViewModel();
                    FragmentActivity activity = fragment.getActivity();
                    ProductDetails productDetails = viewModel.selectedProduct;
                    // getActivity returns null once the fragment is detached, so no purchase
                    // starts then.
                    if (productDetails != null && activity != null) {
                        UserProfile userProfile = viewModel.vapt.userProfile;
                        String profileId = userProfile != null ? userProfile.profileId : null;
                        // The profile id is required because it becomes the account id on the
                        // purchase; without a loaded profile nothing happens.
                        if (profileId != null) {
                            List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
                            // Only the first offer is used; a null or empty offer list leaves the
                            // token null and ends the click here.
                            ProductDetails.SubscriptionOfferDetails firstOffer = offers != null && !offers.isEmpty() ? offers.get(0) : null;
                            String offerToken = firstOffer != null ? firstOffer.getOfferToken() : null;
                            if (offerToken != null) {
                                // The product with its first offer, bought for the user's profile
                                // (Play's obfuscated account id).
                                BillingFlowParams.ProductDetailsParams productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails).setOfferToken(offerToken).build();
                                BillingFlowParams params = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(Collections.singletonList(productParams))
                                        .setObfuscatedAccountId(profileId).build();
                                // The coroutine object receives the params built above together
                                // with the activity read earlier.
                                z0_2.m1(um.c0_2.A(viewModel), null, 0, new BillingFlowCoroutine(viewModel, activity, params, null), 3);
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                inputValue = PurchaseSubscriptionFragment.INITIAL_VALUE;
                PurchaseSubscriptionFragment purchaseSubscriptionFragment = this.fragment;
                // Every mode other than 0 navigates up from this fragment.
                NavHostFragment.findNavController(purchaseSubscriptionFragment).navigateUp();
                return;
        }
    }
}
