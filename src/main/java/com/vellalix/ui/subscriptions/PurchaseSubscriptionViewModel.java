/*
 * Connects to Google Play Billing and exposes purchase state to the UI through flows.
 * connectBillingClient keeps the stored client when it is non-null and ready. Otherwise it builds
 * a new client that reports to this model, starts its connection and hands a cancellable awaiter
 * to BillingSetupListener. Purchase updates replace the purchases state flow and launch
 * PurchaseResultCoroutine2 on the view model's scope. Query responses only replace that flow.
 */
package com.vellalix.ui.subscriptions;

import kotlin.coroutines.Continuation;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.config.VaptSyncService;

import app.helpers.AppUtils;

import app.vellalix.codec.AbstractDecoder;

import app.subscriptions.BillingSetupListener;
import app.subscriptions.PurchaseResultCode;
import app.subscriptions.PurchaseResultCoroutine2;

import app.support2.BaseController;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import concurrency.AppContextHolder;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PurchaseSubscriptionViewModel extends ViewModel implements PurchasesUpdatedListener, PurchasesResponseListener {
    /**
     * Plain mutable fields, not flows, so collectors are not told when they change.
     */
    public ProductDetails selectedProduct;
    public boolean subscribed;
    /**
     * Read by connectBillingClient to decide whether a new client is needed; null until assigned.
     */
    public BillingClient billingClient;
    public final MutableSharedFlow<PurchaseResultCode> purchaseEvents;
    public final MutableSharedFlow<String> errorMessages;
    /**
     * Despite its name, this holds the List<ProductDetails>, not a BillingResult; it is created
     * from null.
     */
    public final MutableStateFlow<List<ProductDetails>> billingResult;
    /**
     * Overwritten wholesale by both listener callbacks, so a later callback replaces the earlier
     * list rather than merging with it.
     */
    public final MutableStateFlow<List<Purchase>> purchases;
    public final VaptSyncService vapt;

    public PurchaseSubscriptionViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
        this.billingResult = AppUtils.wrapNullable(null);
        this.purchases = AppUtils.wrapNullable(null);
        this.purchaseEvents = BaseController.createSharedFlow(0, 0, null, 7);
        this.errorMessages = BaseController.createSharedFlow(0, 0, null, 7);
    }

    /**
     * Static and given the model explicitly. A non-null, ready client is returned as is and
     * nothing new is built. Otherwise the result is whatever awaiter.getResult() gives: the setup
     * outcome if the listener already resumed it, or the suspended marker, with c resumed later.
     */
    public static final Object connectBillingClient(PurchaseSubscriptionViewModel model, Context ctx, Continuation c) {
        BillingClient currentClient = model.billingClient;
        Object result = currentClient;
        // A null client and one whose isReady() is false both take the reconnect path. The
        // short-circuit keeps isReady() from being called on null.
        if (result == null || !currentClient.isReady()) {
            // The awaiter resumes c only when onBillingSetupFinished runs.
            CancellableContinuationImpl awaiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(c), 1);
            // Registers the awaiter for cancellation before it is handed to the listener, so
            // cancelling the caller is tracked.
            awaiter.initCancellability();
            // The check runs after the awaiter exists but before any client is built, so a null
            // ctx throws IllegalArgumentException out of this call.
            if (ctx == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            // The client reports purchases to this model (onPurchasesUpdated); Play Billing wants
            // pending one-time purchases enabled.
            BillingClient billingClient = BillingClient.newBuilder(ctx).setListener(model)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
            BillingSetupListener setupListener = new BillingSetupListener(model, billingClient, awaiter);
            // Binds the Play Store's billing service. Its answer reaches setupListener: OK once
            // bound, an error code (SERVICE_UNAVAILABLE, BILLING_UNAVAILABLE...) where no Play
            // Store answers.
            billingClient.startConnection(setupListener);
            // If startConnection already resumed the awaiter synchronously, its value is returned
            // here. Otherwise the coroutine suspends until the setup listener resumes it.
            result = awaiter.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return result;
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only billingResult is null-checked, so a null list is stored as is and collectors of
        // purchases must handle null.
        this.purchases.setValue(list);
        // Result handling runs in a coroutine launched on the scope from
        // AppContextHolder.getViewModelScope(this), with the list, this model and billingResult.
        // The callback returns without waiting for it.
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(this), null, 0, new PurchaseResultCoroutine2(list, this, billingResult, null), 3);
    }

    /** The purchases a query (restore) found. */
    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Unlike onPurchasesUpdated, a null list is rejected here and no result coroutine is
        // launched.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchasesList");
        this.purchases.setValue(list);
    }
}
