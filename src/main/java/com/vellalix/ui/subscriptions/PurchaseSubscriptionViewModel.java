package com.vellalix.ui.subscriptions;

import kotlin.coroutines.Continuation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import androidx.lifecycle.ViewModel;

import app.config.VaptSyncService;

import app.helpers.AppUtils;

import app.vellalix.codec.AbstractDecoder;

import app.subscriptions.BillingSetupListener;
import app.subscriptions.PurchaseResultCoroutine2;

import app.support2.BaseController;

import com.google.android.gms.internal.play_billing.p_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

import runtime.CoroutineUtils;
import runtime.Intrinsics;

import billing.BillingResult;
import billing.BillingResults;
import billing.BillingServiceConnection;
import billing.PlayBillingClient;
import billing.PurchasesFailureListener;
import billing.PurchasesUpdatedListener;
import billing.SubscriptionProduct;

import billinglog.BillingLogger;

import concurrency.AppContextHolder;
import concurrency.ContinuationAwaiter;

import flow.Channel;
import flow.ResultChannel;

/**
 * Drives a subscription purchase. It owns the billing client and republishes purchase updates and
 * failures on the purchases channel.
 */
public final class PurchaseSubscriptionViewModel extends ViewModel implements PurchasesUpdatedListener, PurchasesFailureListener {
    public SubscriptionProduct selectedProduct;
    public boolean connected;
    public PlayBillingClient billingClient;
    public final Channel purchaseEvents;
    public final Channel purchaseRequests;
    public final ResultChannel billingResult;
    public final ResultChannel purchases;
    public final VaptSyncService vapt;

    public PurchaseSubscriptionViewModel(VaptSyncService vapt) {
        Intrinsics.checkNotNullParameter(vapt, "vapt");
        this.vapt = vapt;
        this.billingResult = AppUtils.wrapNullable(null);
        this.purchases = AppUtils.wrapNullable(null);
        this.purchaseEvents = BaseController.createSharedFlow(0, 0, null, 7);
        this.purchaseRequests = BaseController.createSharedFlow(0, 0, null, 7);
    }

    /**
     * If the model's client exists and is ready, it is returned at once. Otherwise a new client is
     * built and the call suspends until setupListener reports.
     */
    public static final Object connectBillingClient(PurchaseSubscriptionViewModel model, Context ctx, Continuation c) {
        PlayBillingClient currentClient = model.billingClient;
        Object result = currentClient;
        if (result == null || !currentClient.isReady()) {
            int reasonCode = 1;
            // The awaiter resumes c only when onBillingSetupFinished runs. On the bind-success
            // path, that listener is handed to the BillingServiceConnection instead of being
            // called here.
            ContinuationAwaiter awaiter = new ContinuationAwaiter(1, CoroutineUtils.intercepted(c));
            awaiter.initCancellability();
            // A null ctx throws here, before any client is built.
            if (ctx == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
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
            // This is either the finished setup value or the suspension marker, and it is returned
            // as is.
            result = awaiter.getResult();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return result;
    }

    @Override // billing.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.purchases.send(list);
        AbstractDecoder.createCoroutineWithDefaults(AppContextHolder.getViewModelScope(this), null, 0, new PurchaseResultCoroutine2(list, this, billingResult, null), 3);
    }

    @Override // billing.PurchasesFailureListener
    public final void onPurchasesFailed(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchasesList");
        this.purchases.send(list);
    }
}
