/*
 * Walks the signed-in user's order history from the profile tab: the invoice list, one invoice's
 * orders, and that invoice's details with their amount. It then opens another user's profile by id
 * and checks that its order history lists that user's invoices and not the signed-in user's.
 */
package com.vellalix.profile;

import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.Window;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.UserProfileActivity;
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment;
import com.vellalix.ui.user.UserProfileFragment;
import com.vellalix.ui.user.invoices.InvoiceHistoryFragment;
import com.vellalix.ui.user.invoices.invoicedetails.InvoiceDetailsFragment;
import com.vellalix.ui.user.invoices.orderslist.OrdersListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The profile tab's order history lists the user's invoices, an invoice its orders, and the details its amount;
 * another user's profile lists that user's invoices.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoicesJobTest {

    @Test
    public void orderHistoryLeadsFromInvoicesToTheirItems() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedInWithSession();
            main.findViewById(R.id.profile_navigation).performClick();
            ProfileFragment profile = ShellFlow.awaitFragment(main, ProfileFragment.class);
            ShellFlow.await(() -> profile.requireView().findViewById(R.id.order_history_container).hasOnClickListeners());
            profile.requireView().findViewById(R.id.order_history_container).performClick();

            // The order history opens in a separate user profile activity, and each later step is
            // awaited as a fragment of it.
            UserProfileActivity activity = flow.awaitScreen(UserProfileActivity.class);
            InvoiceHistoryFragment invoices = ShellFlow.awaitFragment(activity, InvoiceHistoryFragment.class);
            ShellFlow.awaitText(invoices.requireView(), "Subscription");
            // "Subscription" is awaited first so that the list has loaded before an invoice row is
            // tapped by its text.
            ShellFlow.tapText(invoices.requireView(), "Order March");

            OrdersListFragment orders = ShellFlow.awaitFragment(activity, OrdersListFragment.class);
            View list = orders.requireView();
            ShellFlow.awaitText(list, "Order March");
            // Waits for the view model's orders as well as the shown text before the details menu
            // action is sent.
            ShellFlow.await(() -> orders.getViewModel().orders.getValue() != null);
            // the details item of the screen's menu
            activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.menu_action_details));

            InvoiceDetailsFragment details = ShellFlow.awaitFragment(activity, InvoiceDetailsFragment.class);
            ShellFlow.awaitText(details.requireView(), "$59.90");

            // another user's profile lists that user's invoices
            Intent lars = new Intent(flow.app, UserProfileActivity.class).putExtra("KeyUserProfileId", "100202").putExtra("isProfileOpened", true);
            UserProfileActivity other = flow.openAndSettle(UserProfileActivity.class, lars);
            UserProfileFragment profileOfLars = ShellFlow.awaitFragment(other, UserProfileFragment.class);
            // The order history row is clicked only once it has a listener.
            ShellFlow.await(() -> profileOfLars.requireView().findViewById(R.id.order_history_layout).hasOnClickListeners());
            profileOfLars.requireView().findViewById(R.id.order_history_layout).performClick();
            InvoiceHistoryFragment larsInvoices = ShellFlow.awaitFragment(other, InvoiceHistoryFragment.class);
            ShellFlow.awaitText(larsInvoices.requireView(), "Starter kit");
            // "Order March" is the signed-in user's invoice, so its absence shows the list belongs
            // to the other user.
            assertFalse(ShellFlow.shownText(larsInvoices.requireView()).contains("Order March"));
        }
    }
}
