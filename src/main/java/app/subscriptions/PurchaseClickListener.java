package app.subscriptions;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment;
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.datamodels.UserProfile;

import app.vellalix.codec.z0_2;

import lj.c0_2;

/**
 * Mode 0 starts a billing purchase for the view model's product; any other mode only calls q() on
 * what p7.a_2.n returns for the fragment.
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
                // Nothing happens without product details, an attached activity and a profile id;
                // each missing piece returns silently, with no error.
                if (fragment.getViewModel().connecting != null) {
                    PurchaseSubscriptionViewModel viewModel = fragment.getViewModel();
                    FragmentActivity activity = fragment.B();
                    o7.i_2 productDetails = viewModel.connecting;
                    if (productDetails != null && activity != null) {
                        UserProfile userProfile = viewModel.vapt.userProfile;
                        String profileId = userProfile != null ? userProfile.profileId : null;
                        if (profileId != null) {
                            ArrayList offers = productDetails.i;
                            // A null offer list, a null pick from it or a null token ends the
                            // click without launching billing.
                            o7.h_2 firstOffer = offers != null ? (o7.h_2) xl.n_2.U0(offers) : null;
                            String offerToken = firstOffer != null ? firstOffer.a : null;
                            if (offerToken != null) {
                                do_.j_2 builder = new do_.j_2((do_.i_2) null);
                                builder.b = productDetails;
                                if (productDetails.a() != null) {
                                    productDetails.a().getClass();
                                    builder.c = productDetails.a().a;
                                }
                                // This overwrites whatever the block above put in builder.c, so
                                // the offer token always wins.
                                builder.c = offerToken;
                                // productDetails was checked non-null earlier, so this does not
                                // throw on this path.
                                if (((o7.i_2) builder.b) == null) {
                                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                }
                                List paramsList = c0_2.X(new o7.c_2(builder));
                                ArrayList productDetailsParams = new ArrayList(paramsList);
                                // Every entry must share the first entry's product type and
                                // package name; play_pass_subs entries are exempt from both
                                // checks.
                                boolean z2 = !productDetailsParams.isEmpty();
                                if (z2) {
                                    o7.c_2 first = (o7.c_2) productDetailsParams.get(0);
                                    for (int i3 = 0; i3 < productDetailsParams.size(); i3++) {
                                        o7.c_2 current = (o7.c_2) productDetailsParams.get(i3);
                                        if (current == null) {
                                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                                        } else if (i3 != 0) {
                                            o7.i_2 productDetails2 = current.a;
                                            if (!productDetails2.d.equals(first.a.d) && !productDetails2.d.equals("play_pass_subs")) {
                                                throw new IllegalArgumentException("All products should have same ProductType.");
                                            }
                                        }
                                    }
                                    String packageName = first.a.b.optString("packageName");
                                    Iterator<o7.c_2> it = productDetailsParams.iterator();
                                    while (it.hasNext()) {
                                        o7.c_2 productDetailsParams2 = (o7.c_2) it.next();
                                        if (!first.a.d.equals("play_pass_subs") && !productDetailsParams2.a.d.equals("play_pass_subs")) {
                                            if (!packageName.equals(productDetailsParams2.a.b.optString("packageName"))) {
                                                throw new IllegalArgumentException("All products must have the same package name.");
                                            }
                                        }
                                    }
                                    o7.d_2 params = new o7.d_2();
                                    // params.a is true only when the first entry carries a
                                    // non-empty packageName.
                                    params.a = z2 && !((o7.c_2) productDetailsParams.get(0)).a.b.optString("packageName").isEmpty();
                                    params.c = profileId;
                                    params.d = null;
                                    // TextUtils.isEmpty(null) is true, so hasOldPurchase is 0 and
                                    // hasExternalTransaction false; the exception below is not
                                    // reached with these inputs.
                                    int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
                                    boolean hasExternalTransaction = !TextUtils.isEmpty(null);
                                    if (hasOldPurchase != 0 && hasExternalTransaction) {
                                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                    }
                                    // Every update field is set to null or zero.
                                    androidx.activity.result.i_2 subscriptionUpdateParams = new androidx.activity.result.i_2((Object) null);
                                    subscriptionUpdateParams.c = null;
                                    subscriptionUpdateParams.a = 0;
                                    subscriptionUpdateParams.b = 0;
                                    subscriptionUpdateParams.B = null;
                                    params.e = subscriptionUpdateParams;
                                    params.g = new ArrayList();
                                    params.b = false;
                                    params.f = com.google.android.gms.internal.play_billing.e_2.u(productDetailsParams);
                                    // Hands the activity and the finished params to
                                    // BillingFlowCoroutine; the click returns without waiting for
                                    // the flow.
                                    z0_2.m1(um.c0_2.A(viewModel), null, 0, new BillingFlowCoroutine(viewModel, activity, params, null), 3);
                                    return;
                                }
                                // Reached only when the params list is empty.
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                inputValue = PurchaseSubscriptionFragment.INITIAL_VALUE;
                PurchaseSubscriptionFragment purchaseSubscriptionFragment = this.fragment;
                p7.a_2.n(purchaseSubscriptionFragment).q();
                return;
        }
    }
}
