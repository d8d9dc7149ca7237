/*
 * Reaches the help screen from the profile tab and checks what it shows for a user with a sponsor
 * and for one without. It also checks which external links its rows open. Links are caught by
 * registering a browser activity with the package manager and reading the next started view
 * intent, and the customer-support row must first be confirmed in a dialog.
 */
package com.vellalix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.fragments.HelpFragment;
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Help, opened from the profile tab, shows the user's sponsor from the server with their e-mail, or no referrer section. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    @Test
    public void helpShowsTheSponsorsCard() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            HelpFragment help = openHelp(flow.signedInWithSession());
            // Each text is awaited rather than asserted, so the card may fill in after the screen
            // opens.
            ShellFlow.awaitText(help.requireView(), "Your referrer");
            ShellFlow.awaitText(help.requireView(), "Lars Holm");
            ShellFlow.awaitText(help.requireView(), "lars.holm@example.com");
        }
    }

    /** lars.holm has no sponsor: help shows no referrer section, header included. */
    @Test
    public void helpWithoutASponsorShowsNoReferrer() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // Signs in as a different account, one that has no sponsor on the server.
            HelpFragment help = openHelp(flow.signedInWithSession("lars.holm", "vellalix-lars"));
            ShellFlow.awaitText(help.requireView(), "Customer support");
            // The shown text is passed as the failure message, so a failure prints what the screen
            // held.
            assertFalse(ShellFlow.shownText(help.requireView()), ShellFlow.shownText(help.requireView()).contains("Your referrer"));
        }
    }

    /** The help center row opens the help page; customer support, once confirmed, opens the support page. */
    @Test
    public void helpCenterAndSupportOpenTheirOwnLinks() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            installBrowser(flow);
            HelpFragment help = openHelp(flow.signedInWithSession());
            help.requireView().findViewById(R.id.layoutHelpCenter).performClick();
            assertEquals(flow.server.baseUrl() + "/links/helpUrl", awaitOpened(flow).getDataString());

            help.requireView().findViewById(R.id.layoutCustomerSupport).performClick();
            // Customer support first shows a confirmation dialog; only its yes button leads to the
            // support link.
            ShellFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.button_yes).performClick();
            assertEquals(flow.server.baseUrl() + "/links/contactSupport", awaitOpened(flow).getDataString());
        }
    }

    /** A browser on the device, so that the app's links (which check for one) open. */
    private static void installBrowser(ShellFlow flow) throws Exception {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // The component is only registered, never started; the filter below makes it match view
        // intents on http URIs with the default category that implicit startActivity calls carry.
        shadowOf(flow.app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(flow.app.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    /** The next link the app opens outside itself. */
    private static Intent awaitOpened(ShellFlow flow) {
        Intent[] opened = new Intent[1];
        // An array slot lets the lambda hand the intent out; each poll takes the next started
        // activity off Robolectric's queue, so started intents that are not view actions are
        // consumed and skipped.
        ShellFlow.await(() -> (opened[0] = shadowOf(flow.app).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(opened[0].getAction()));
        return opened[0];
    }

    private static HelpFragment openHelp(MainActivity main) {
        main.findViewById(R.id.profile_navigation).performClick();
        ProfileFragment profile = ShellFlow.awaitFragment(main, ProfileFragment.class);
        // A click before the row has its listener would do nothing, so the listener is awaited
        // first.
        ShellFlow.await(() -> profile.requireView().findViewById(R.id.help_container).hasOnClickListeners());
        profile.requireView().findViewById(R.id.help_container).performClick();
        return ShellFlow.awaitFragment(main, HelpFragment.class);
    }
}
