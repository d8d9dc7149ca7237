package app.subscriptions

import androidx.annotation.StringRes
import com.vellalix.R

/**
 * The outcome of a purchase as the subscription screen reports it: PURCHASE_OK, or the Play
 * Billing error it met, with the message shown for it.
 */
enum class PurchaseResultCode(@JvmField @StringRes val messageRes: Int) {
    PURCHASE_OK(R.string.Pulse_Pro_SubscriptionsSuccessMessage),
    PURCHASE_ERROR_SERVICE_TIMEOUT(R.string.Pulse_Pro_Error_ServiceTimeout),
    PURCHASE_ERROR_FEATURE_NOT_SUPPORTED(R.string.Pulse_Pro_Error_FeatureNotSupported),
    PURCHASE_ERROR_SERVICE_DISCONNECTED(R.string.Pulse_Pro_Error_ServiceDisconnected),
    PURCHASE_ERROR_USER_CANCELED(R.string.Pulse_Pro_Error_UserCanceled),
    PURCHASE_ERROR_SERVICE_UNAVAILABLE(R.string.Pulse_Pro_Error_ServiceUnavailable),
    PURCHASE_ERROR_BILLING_UNAVAILABLE(R.string.Pulse_Pro_Error_BillingUnavailable),
    PURCHASE_ERROR_ITEM_UNAVAILABLE(R.string.Pulse_Pro_Error_ItemUnavailable),
    PURCHASE_ERROR_DEVELOPER_ERROR(R.string.Pulse_Pro_Error_DeveloperError),
    PURCHASE_ERROR_ITEM_ALREADY_OWNED(R.string.Pulse_Pro_Error_ItemAlreadyOwned),
    PURCHASE_ERROR_ITEM_NOT_OWNED(R.string.Pulse_Pro_Error_ItemNotOwned),
    PURCHASE_ERROR_ERROR(R.string.Pulse_Pro_Error_Error),
}
