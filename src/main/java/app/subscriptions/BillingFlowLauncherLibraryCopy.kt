// The body of Play Billing's BillingClientImpl.launchBillingFlow that the shrinker copied into
// launchBillingFlow (BillingFlowLauncher.kt), which now hands on to the served library's
// BillingClient.launchBillingFlow: kept out of the build.
package app.subscriptions

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProxyBillingActivity
import com.google.android.gms.internal.play_billing.p_2
import com.vellalix.ui.subscriptions.PurchaseSubscriptionViewModel
import app.helpers.AppUtils
import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

private suspend fun launchBillingFlowCopy(
    purchaseSubscriptionViewModel: PurchaseSubscriptionViewModel,
    activity: Activity,
    params: o7.d_2
)
{
    val billingClient = purchaseSubscriptionViewModel.connectBillingClient(activity)
    // The checks run in a fixed order and each one returns on failure. So at most one error is
    // logged and passed to e per call.
    if (billingClient.d == null || (billingClient.d.c as o7.t_2).a == null) {
        val errorResponse = o7.s_2.o
        billingClient.f.J(AppUtils.createLogEvent(12, 2, errorResponse))
        return
    }
    if (!billingClient.a()) {
        val errorResponse = o7.s_2.h
        billingClient.f.J(AppUtils.createLogEvent(2, 2, errorResponse))
        billingClient.e(errorResponse)
        return
    }
    val productDetailsParamsList = ArrayList<Any?>(params.g as ArrayList<*>)
    val productDetailsList = params.f as List<*>
    // On an empty list, firstOrNull gives null and the cast throws. So f must hold at least one
    // o7.c_2.
    val productDetails = (productDetailsList.firstOrNull() as o7.c_2).a
    val productType = productDetails.d
    if (productType == BillingClient.ProductType.SUBS && !billingClient.i) {
        p_2.e("BillingClient", "Current client doesn't support subscriptions.")
        val errorResponse = o7.s_2.j
        billingClient.f.J(AppUtils.createLogEvent(9, 2, errorResponse))
        billingClient.e(errorResponse)
        return
    }
    val updateParams = params.e as androidx.activity.result.i_2
    // Any of these values needs capability k: a non-empty account or profile id, B, a non-zero a
    // or b, or either flag.
    val hasExtraParams = params.c != null
            || params.d != null
            || updateParams.B != null
            || updateParams.a != 0
            || updateParams.b != 0
            || params.a
            || params.b
    if (hasExtraParams && !billingClient.k) {
        p_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
        val errorResponse = o7.s_2.e
        billingClient.f.J(AppUtils.createLogEvent(18, 2, errorResponse))
        billingClient.e(errorResponse)
        return
    }
    if (productDetailsParamsList.size > 1 && !billingClient.o) {
        p_2.e(
            "BillingClient",
            "Current client doesn't support multi-item purchases."
        )
        val errorResponse = o7.s_2.k
        billingClient.f.J(AppUtils.createLogEvent(19, 2, errorResponse))
        billingClient.e(errorResponse)
        return
    }
    if (productDetailsList.isNotEmpty() && !billingClient.p) {
        p_2.e(
            "BillingClient",
            "Current client doesn't support purchases with ProductDetails."
        )
        val errorResponse = o7.s_2.m
        billingClient.f.J(AppUtils.createLogEvent(20, 2, errorResponse))
        billingClient.e(errorResponse)
        return
    }

    val future: Future<*>?
    val requestErrorType: Int
    if (billingClient.k) {
        val extraParams = Bundle()
        extraParams.putString("playBillingLibraryVersion", billingClient.b)
        // b takes precedence over a, and zero means unset for both.
        if (updateParams.b != 0) {
            extraParams.putInt("prorationMode", updateParams.b)
        } else if (updateParams.a != 0) {
            extraParams.putInt("prorationMode", updateParams.a)
        }
        if (!TextUtils.isEmpty(params.c as String?)) {
            extraParams.putString("accountId", params.c as String?)
        }
        if (!TextUtils.isEmpty(params.d as String?)) {
            extraParams.putString("obfuscatedProfileId", params.d as String?)
        }
        if (params.b) {
            extraParams.putBoolean("isOfferPersonalizedByDeveloper", true)
        }
        if (!TextUtils.isEmpty(updateParams.c as String?)) {
            extraParams.putString("oldSkuPurchaseToken", updateParams.c as String?)
        }
        if (!TextUtils.isEmpty(updateParams.B as String?)) {
            extraParams.putString(
                "originalExternalTransactionId",
                updateParams.B as String?
            )
        }
        if (billingClient.l) {
            extraParams.putBoolean("enablePendingPurchases", true)
        }
        if (billingClient.s) {
            extraParams.putBoolean("enableAlternativeBilling", true)
        }
        if (productDetailsParamsList.isNotEmpty()) {
            val skusToUpdate = ArrayList<String>()
            // Legacy SKU entries are not supported and fail here
            val skuIterator = productDetailsParamsList.iterator()
            if (skuIterator.hasNext()) {
                throw NullPointerException()
            }
            if (productDetailsParamsList.size > 1) {
                val additionalSkusList = ArrayList<String>(productDetailsParamsList.size - 1)
                val additionalSkusTypesList = ArrayList<String>(productDetailsParamsList.size - 1)
                if (1 < productDetailsParamsList.size) {
                    throw NullPointerException()
                }
                extraParams.putStringArrayList("additionalSkus", additionalSkusList)
                extraParams.putStringArrayList("additionalSkuTypes", additionalSkusTypesList)
            }
            if (!skusToUpdate.isEmpty()) {
                extraParams.putStringArrayList("skuDetailsTokens", skusToUpdate)
            }
        } else {
            // The first entry travels in the request itself, and only entries from index 1 on are
            // listed as additional. With three entries, additionalSkus holds two ids and two
            // types.
            val additionalSkusList = ArrayList<String>(productDetailsList.size - 1)
            val additionalSkusTypesList = ArrayList<String>(productDetailsList.size - 1)
            val productDetailsTokens = ArrayList<String>()
            val sdkProductDetailsTokens = ArrayList<String>()
            val mSerializedProductDetailsList = ArrayList<String>()
            for (i in productDetailsList.indices) {
                val productDetailsParams = productDetailsList[i] as o7.c_2
                val productDetailsObj = productDetailsParams.a
                if (productDetailsObj.g.isNotEmpty()) {
                    productDetailsTokens.add(productDetailsObj.g)
                }
                // b is added for every entry, so SKU_OFFER_ID_TOKEN_LIST stays index-aligned with
                // productDetailsList. Empty g and h values are skipped, so those lists can be
                // shorter.
                sdkProductDetailsTokens.add(productDetailsParams.b)
                if (!TextUtils.isEmpty(productDetailsObj.h)) {
                    mSerializedProductDetailsList.add(productDetailsObj.h)
                }
                if (i > 0) {
                    additionalSkusList.add((productDetailsList[i] as o7.c_2).a.c)
                    additionalSkusTypesList.add((productDetailsList[i] as o7.c_2).a.d)
                }
            }
            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", sdkProductDetailsTokens)
            if (!productDetailsTokens.isEmpty()) {
                extraParams.putStringArrayList("skuDetailsTokens", productDetailsTokens)
            }
            if (!mSerializedProductDetailsList.isEmpty()) {
                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", mSerializedProductDetailsList)
            }
            if (additionalSkusList.isNotEmpty()) {
                extraParams.putStringArrayList("additionalSkus", additionalSkusList)
                extraParams.putStringArrayList("additionalSkuTypes", additionalSkusTypesList)
            }
        }
        // The else branch always sets this key, so purchases built from f need capability m.
        if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
            billingClient.f.J(AppUtils.createLogEvent(21, 2, o7.s_2.l))
            billingClient.e(o7.s_2.l)
            return
        }
        var hasPackageName = false
        if (!TextUtils.isEmpty(productDetails.b.optString("packageName"))) {
            extraParams.putString("skuPackageName", productDetails.b.optString("packageName"))
            hasPackageName = true
        }
        val intent = activity.intent
        if (intent == null) {
            p_2.e("BillingClient", "Activity's intent is null.")
        } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
            val stubPackage = intent.getStringExtra("PROXY_PACKAGE")
            extraParams.putString("proxyPackage", stubPackage)
            try {
                val packageInfo: PackageInfo = billingClient.e.packageManager.getPackageInfo(stubPackage!!, 0)
                extraParams.putString("proxyPackageVersion", packageInfo.versionName)
            } catch (e: PackageManager.NameNotFoundException) {
                extraParams.putString("proxyPackageVersion", "package not found")
            }
        }
        // The highest allowed version wins. 17 needs p and non-empty product details, 15 needs n
        // and a package name, 9 needs l, and the fallback is 6.
        val apiVersion = if (billingClient.p && productDetailsList.isNotEmpty()) 17
        else if (billingClient.n && hasPackageName) 15
        else if (billingClient.l) 9
        else 6
        future = billingClient.g(
            o7.o_2(billingClient, apiVersion, productDetails.c, productType, params, extraParams),
            5_000L,
            null,
            billingClient.c
        )
        // requestErrorType records which request was sent. A failure that comes back without a
        // bundle is then logged as 78 or 80.
        requestErrorType = 78
    } else {
        future = billingClient.g(
            o7.p_2(billingClient, productDetails.c, productType, 0),
            5_000L,
            null,
            billingClient.c
        )
        requestErrorType = 80
    }
    if (future == null) {
        val errorResponse = o7.s_2.h
        billingClient.f.J(AppUtils.createLogEvent(25, 2, errorResponse))
        billingClient.e(errorResponse)
        return
    } else {
        try {
            val activityOutput = future.get(5_000L, TimeUnit.MILLISECONDS) as Bundle?
            val responseCode = p_2.a(activityOutput, "BillingClient")
            val debugMessage = p_2.c(activityOutput, "BillingClient")
            if (responseCode != 0) {
                p_2.e(
                    "BillingClient",
                    "Unable to buy item, Error response code: $responseCode"
                )
                val errorResponse = o7.s_2.a(responseCode, debugMessage)
                // 23 means the service returned a bundle with an error code. Otherwise the
                // request-specific type is used.
                val errorType = if (activityOutput != null) 23 else requestErrorType
                billingClient.f.J(AppUtils.createLogEvent(errorType, 2, errorResponse))
                billingClient.e(errorResponse)
                return
            } else {
                val intent2 = Intent(activity, ProxyBillingActivity::class.java)
                intent2.putExtra(
                    "BUY_INTENT",
                    activityOutput!!.getParcelable<PendingIntent>("BUY_INTENT")
                )
                activity.startActivity(intent2)
                return
            }
        } catch (e1: TimeoutException) {
            p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e1)
            val errorResponse = o7.s_2.i
            billingClient.f.J(AppUtils.createLogEvent(4, 2, errorResponse))
            billingClient.e(errorResponse)
            return
        } catch (e2: CancellationException) {
            p_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e2)
            val errorResponse = o7.s_2.i
            billingClient.f.J(AppUtils.createLogEvent(4, 2, errorResponse))
            billingClient.e(errorResponse)
            return
        } catch (e3: Exception) {
            p_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e3)
            val errorResponse = o7.s_2.h
            billingClient.f.J(AppUtils.createLogEvent(5, 2, errorResponse))
            billingClient.e(errorResponse)
            return
        }
    }
}
