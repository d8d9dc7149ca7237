/*
 * Turns in-app purchases on by serving its own feature flags, opens settings and follows the
 * subscription row to the purchase screen. There it checks for two options and presses purchase
 * with no store to answer. It then asserts that no product is selected, nothing is marked
 * subscribed and no activity has started. The screen's back button returns to settings, where the
 * row is still offered and the billing view model still says not subscribed.
 */
package com.vellalix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.fragments.SettingsFragment;
import com.vellalix.ui.subscriptions.PurchaseSubscriptionFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With in-app purchases on for the tenant, settings offer the subscription, and the purchase screen offers its
 * two options. No Play Store answers here, so nothing is bought: no purchase flow starts and nothing unlocks.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobTest {

    @Test
    public void thePurchaseScreenOffersTheOptionsAndUnlocksNothingUnpaid() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // Overrides the features route for this session, registered before sign-in, so every
            // screen after it reads inAppPurchases as on.
            flow.server.route("GET", "/api/features", request -> BackendServer.Response.ok(features()));
            MainActivity main = flow.signedInWithSession();
            SettingsFragment settings = SettingsJobTest.openSettings(main);
            View restore = settings.requireView().findViewById(R.id.get_pulse_pro_container);
            // Waits until the row is both shown and clickable. With purchases off, the settings
            // test shows this section hidden.
            ShellFlow.await(() -> restore.getVisibility() == View.VISIBLE && restore.hasOnClickListeners());
            // The row's text must include the Restore_Subscription string as well as being
            // visible.
            assertTrue(ShellFlow.shownText(settings.requireView()).contains(main.getString(R.string.Restore_Subscription)));
            restore.performClick();

            PurchaseSubscriptionFragment purchase = ShellFlow.awaitFragment(main, PurchaseSubscriptionFragment.class);
            // Two children in the options placeholder, one for each subscription option.
            assertEquals(2, ((ViewGroup) purchase.requireView().findViewById(R.id.options_placeholder)).getChildCount());
            purchase.requireView().findViewById(R.id.purchase_button).performClick();
            ShellFlow.await(() -> true);

            // With no store to answer, pressing purchase leaves no product selected in the
            // purchase view model.
            assertNull(purchase.getViewModel().selectedProduct);
            assertFalse(purchase.getViewModel().subscribed);
            // No activity started, so the purchase press did not hand off outside the screen.
            assertNull(shadowOf(main).getNextStartedActivity());
            // back in settings (the screen's back button), the subscription is still offered, not managed
            purchase.requireView().findViewById(R.id.back_button).performClick();
            SettingsFragment again = ShellFlow.awaitFragment(main, SettingsFragment.class);
            View offer = again.requireView().findViewById(R.id.get_pulse_pro_container);
            ShellFlow.await(() -> offer.getVisibility() == View.VISIBLE && offer.hasOnClickListeners());
            // The settings screen's own billing view model also reports not subscribed after
            // returning.
            assertFalse(again.getBillingViewModel().subscribed);
        }
    }

    /** The server's feature flags with in-app purchases on. */
    private static Map<String, Object> features() {
        // A LinkedHashMap keeps the flags in the order they are listed.
        Map<String, Object> features = new LinkedHashMap<>();
        // Eighteen names split on single spaces, each mapped to true. The two string pieces join
        // as "samples actions", so the space at the end of the first piece keeps those two names
        // apart.
        for (String name : ("broadcasts newsFeed systemFeed firebase profiles groups campaigns ampStories highlights tordeLix samples "
                + "actions audiences community radars wheelOfFortune broadcastSharing inAppPurchases").split(" ")) {
            features.put(name, true);
        }
        return features;
    }
}
