/*
 * Suspend lambda that updates the subscriptions section of the settings screen each time it
 * receives a purchase list. It reads the billing view model and the current user's capabilities
 * rather than its argument. The section is hidden when in-app purchases are off. Otherwise it
 * shows a two-row offer for unsubscribed users who may view pro subscriptions, or a single manage
 * row for subscribed users and for those with stored purchases. In the remaining cases it is
 * hidden. Every view access re-reads fragment.binding and skips on null, so a run after the view
 * is gone changes nothing.
 */
package app.async;

import android.view.View;
import android.widget.TextView;

import app.binding.SettingsBinding;
import kotlin.collections.CollectionsKt;
import app.datamodels.Capabilities;
import app.datamodels.CapabilitiesProSubscriptions;
import app.ui.clicks.ActionClickListener;

import com.android.billingclient.api.Purchase;
import com.vellalix.R;
import com.vellalix.ui.fragments.SettingsFragment;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SubscriptionStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsFragment fragment;

    public SubscriptionStateUpdate(SettingsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // create discards the list, so the new instance carries only the fragment. invokeSuspend
        // is then run directly with Unit as the resume value.
        return ((SubscriptionStateUpdate) create((List) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Each call builds a fresh instance, so runs share no state beyond the fragment.
        return new SubscriptionStateUpdate(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int index = SettingsFragment.SETTINGS_INDEX;
        SettingsFragment fragment = this.fragment;
        boolean subscriptionsAvailable = fragment.getVapt().features.inAppPurchases;
        // The labelled block lets every hide case break out to the shared code after it, which
        // sets subscriptionsContainer to GONE.
        shown: {
            if (subscriptionsAvailable) {
                // Subscribed users skip the capability checks and go straight to the manage row.
                if (!fragment.getBillingViewModel().subscribed) {
                    Capabilities capabilities = fragment.getVapt().currentUser;
                    CapabilitiesProSubscriptions proSubscriptions;
                    // Only an unsubscribed user whose proSubscriptions.canView is true reaches the
                    // two-row layout. A null capabilities or proSubscriptions falls through.
                    if (capabilities != null && (proSubscriptions = capabilities.proSubscriptions) != null && proSubscriptions.canView) {
                        // Offer restoring a subscription next to managing it
                        SettingsBinding binding = fragment.binding;
                        View section = binding != null ? binding.subscriptionsContainer : null;
                        if (section != null) {
                            // 0 is View.VISIBLE. The purchase row and label follow, then both
                            // click handlers: kind 0 opens the purchase screen and kind 1 the Play
                            // subscriptions page.
                            section.setVisibility(0);
                        }
                        SettingsBinding binding1 = fragment.binding;
                        View restoreRow = binding1 != null ? binding1.getPulseProContainer : null;
                        if (restoreRow != null) {
                            restoreRow.setVisibility(0);
                        }
                        SettingsBinding binding2 = fragment.binding;
                        TextView label = binding2 != null ? binding2.restoreSubscriptionsText : null;
                        if (label != null) {
                            label.setText(fragment.getString(R.string.Restore_Subscription));
                        }
                        SettingsBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            View row = binding3.getPulseProContainer;
                            if (row != null) {
                                row.setOnClickListener(new SubscriptionClickListener(fragment, 0));
                            }
                        }
                        SettingsBinding binding4 = fragment.binding;
                        if (binding4 != null) {
                            View manageRow = binding4.restoreSubscriptionsContainer;
                            if (manageRow != null) {
                                manageRow.setOnClickListener(new SubscriptionClickListener(fragment, 1));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    Capabilities capabilities1 = fragment.getVapt().currentUser;
                    CapabilitiesProSubscriptions proSubscriptions1;
                    // canView true has already returned above, so this breaks out only when
                    // capabilities or proSubscriptions is null. Example: canView false with one
                    // stored purchase continues to the manage row, while canView false with no
                    // purchases hides the section.
                    if (capabilities1 == null || (proSubscriptions1 = capabilities1.proSubscriptions) == null || proSubscriptions1.canView) {
                        break shown;
                    }
                    Collection purchases = (List) fragment.getBillingViewModel().purchases.getValue();
                    if (purchases == null || purchases.isEmpty()) {
                        break shown;
                    }
                }
                // Manage row layout: section VISIBLE, the purchase row GONE (8) and the label
                // switched to Manage_Subscription.
                SettingsBinding binding = fragment.binding;
                View section = binding != null ? binding.subscriptionsContainer : null;
                if (section != null) {
                    section.setVisibility(0);
                }
                SettingsBinding binding1 = fragment.binding;
                View restoreRow = binding1 != null ? binding1.getPulseProContainer : null;
                if (restoreRow != null) {
                    restoreRow.setVisibility(8);
                }
                SettingsBinding binding2 = fragment.binding;
                TextView label = binding2 != null ? binding2.restoreSubscriptionsText : null;
                if (label != null) {
                    label.setText(fragment.getString(R.string.Manage_Subscription));
                }
                List purchases = (List) fragment.getBillingViewModel().purchases.getValue();
                if (purchases != null) {
                    // Only the first purchase is passed to the handler. With a null or empty list
                    // no listener is set here, so any listener set by an earlier run stays on the
                    // row.
                    Purchase purchase = (Purchase) CollectionsKt.firstOrNull(purchases);
                    if (purchase != null) {
                        SettingsBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            View manageRow = binding3.restoreSubscriptionsContainer;
                            if (manageRow != null) {
                                manageRow.setOnClickListener(new ActionClickListener(17, fragment, purchase));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Reached by break shown or when in-app purchases are disabled; 8 is View.GONE.
        SettingsBinding binding = fragment.binding;
        View section = null;
        if (binding != null) {
            section = binding.subscriptionsContainer;
        }
        if (section != null) {
            section.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
