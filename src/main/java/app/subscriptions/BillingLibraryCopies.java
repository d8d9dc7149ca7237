// Play Billing library code that the shrinker copied into the app, moved out of the app's classes,
// which now hand on to the served library (com.android.billingclient:billing): kept out of the build.
//  - the body of BillingClientImpl.startConnection, inlined in
//    PurchaseSubscriptionViewModel.connectBillingClient (now BillingClient.startConnection);
//  - BillingFlowParams.Builder / ProductDetailsParams.Builder.build with their checks, inlined in
//    PurchaseClickListener (now the library's builders).
package app.subscriptions;

import android.content.ComponentName;
import android.text.TextUtils;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.google.android.gms.internal.play_billing.p_2;

import runtime.CoroutineUtils;

import billing.BillingResult;
import billing.BillingResults;
import billing.BillingServiceConnection;
import billing.PlayBillingClient;
import billing.PurchasesFailureListener;
import billing.PurchasesUpdatedListener;
import billing.SubscriptionProduct;

import billinglog.BillingLogger;

import concurrency.ContinuationAwaiter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

final class BillingLibraryCopies {
    static Object startConnection(PurchaseSubscriptionViewModel model, android.content.Context ctx, kotlin.coroutines.Continuation c) {
            int reasonCode = 1;
            // The awaiter resumes c only when onBillingSetupFinished runs. On the bind-success
            // path, that listener is handed to the BillingServiceConnection instead of being
            // called here.
            ContinuationAwaiter awaiter = new ContinuationAwaiter(1, CoroutineUtils.intercepted(c));
            PlayBillingClient billingClient = new PlayBillingClient(ctx, model);
            BillingSetupListener setupListener = new BillingSetupListener(model, billingClient, awaiter);
            // Leaving this block early skips the failure logging once the service is bound.
            setup: {
                if (billingClient.isReady()) {
                    p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                    billingClient.logger.logSubscriptionEvent(AppUtils.createLogPayload(6));
                    setupListener.onBillingSetupFinished(BillingResults.OK);
                } else {
                    BillingLogger logger;
                    BillingResult setupResult;
                    // connectionState 1 means connecting and 3 means closed. Any other value
                    // starts a new bind, and every failed bind sets it back to 0.
                    if (billingClient.connectionState == 1) {
                        p_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                        logger = billingClient.logger;
                        setupResult = BillingResults.IN_PROGRESS;
                        // Each reasonCode is logged together with the setup result in the event
                        // built below.
                        reasonCode = 37;
                    } else if (billingClient.connectionState == 3) {
                        p_2.e("BillingClient",
                                "Client was already closed and can't be reused. Please create another instance.");
                        logger = billingClient.logger;
                        setupResult = BillingResults.CLOSED;
                        reasonCode = 38;
                    } else {
                        // The client is marked as connecting before binding starts. Every failure
                        // path further down resets this to 0.
                        billingClient.connectionState = 1;
                        p_2.d("BillingClient", "Starting in-app billing setup.");
                        billingClient.serviceConnection = new BillingServiceConnection(billingClient, setupListener);
                        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                        intent.setPackage("com.android.vending");
                        List<ResolveInfo> queryIntentServices = billingClient.context.getPackageManager().queryIntentServices(intent, 0);
                        // Only the first resolved service is tried. It must come from
                        // com.android.vending and have a class name.
                        if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                            ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                            // A null serviceInfo leaves reasonCode at 1, and the call still
                            // reports SERVICE_UNAVAILABLE.
                            if (serviceInfo != null) {
                                String str = serviceInfo.packageName;
                                String str2 = serviceInfo.name;
                                if ("com.android.vending".equals(str) && str2 != null) {
                                    ComponentName componentName = new ComponentName(str, str2);
                                    // The copy of the intent names the exact component, so the
                                    // bind cannot go to another package.
                                    Intent intent2 = new Intent(intent);
                                    intent2.setComponent(componentName);
                                    intent2.putExtra("playBillingLibraryVersion", billingClient.playBillingVersion);
                                    // Flag 1 is Context.BIND_AUTO_CREATE. On success the labelled
                                    // block is left, which skips the failure logging and the
                                    // direct listener call.
                                    if (billingClient.context.bindService(intent2, billingClient.serviceConnection, 1)) {
                                        p_2.d("BillingClient", "Service was bonded successfully.");
                                        break setup;
                                    }
                                    p_2.e("BillingClient", "Connection to Billing service is blocked.");
                                    reasonCode = 39;
                                } else {
                                    p_2.e("BillingClient", "The device doesn't have valid Play Store.");
                                    reasonCode = 40;
                                }
                            }
                        } else {
                            reasonCode = 41;
                        }
                        // All bind failures end here: no service, a wrong package, a null
                        // serviceInfo or a blocked bind. Each is reported as SERVICE_UNAVAILABLE.
                        billingClient.connectionState = 0;
                        p_2.d("BillingClient", "Billing service unavailable on device.");
                        logger = billingClient.logger;
                        setupResult = BillingResults.SERVICE_UNAVAILABLE;
                    }
                    logger.logPurchaseEvent(AppUtils.createLogEvent(reasonCode, 6, setupResult));
                    setupListener.onBillingSetupFinished(setupResult);
                }
            }
        return null;
    }

    static void buildBillingFlowParams(PurchaseSubscriptionViewModel viewModel, Object activity, Object productDetails, String profileId) {
                        {
                        {
                            o7.i_2 details = (o7.i_2) productDetails;
                            ArrayList offers = details.i;
                            // A null offer list, a null pick from it or a null token ends the
                            // click without launching billing.
                            o7.h_2 firstOffer = offers != null ? (o7.h_2) CollectionsKt.firstOrNull(offers) : null;
                            String offerToken = firstOffer != null ? firstOffer.a : null;
                            if (offerToken != null) {
                                do_.j_2 builder = new do_.j_2((do_.i_2) null);
                                builder.b = productDetails;
                                if (details.a() != null) {
                                    details.a().getClass();
                                    builder.c = details.a().a;
                                }
                                // This overwrites whatever the block above put in builder.c, so
                                // the offer token always wins.
                                builder.c = offerToken;
                                // productDetails was checked non-null earlier, so this does not
                                // throw on this path.
                                if (((o7.i_2) builder.b) == null) {
                                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                                }
                                List paramsList = kotlin.collections.CollectionsKt.listOf(new o7.c_2(builder));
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
    }
}
