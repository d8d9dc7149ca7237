package com.vellalix.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.Actions;
import com.vellalix.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A partner page tile or profile row asks the service for a one-time login code and opens the page signed in. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginJobTest {

    @Test
    public void theChallengesTileOpensThePageWithALoginCode() throws Exception {
        assertTheRowOpensTheAutoLoginAddress(R.id.actions_navigation, R.id.layoutChallenges);
    }

    @Test
    public void theProfilesCloudOfficeOpensThePageWithALoginCode() throws Exception {
        assertTheRowOpensTheAutoLoginAddress(R.id.profile_navigation, R.id.cloud_office_container);
    }

    /**
     * Signs in as a user whose id carries the profile number (as the identity service writes it), opens the tab, taps
     * the row: the page opened is the auto-login address with the code the service gave.
     */
    private static void assertTheRowOpensTheAutoLoginAddress(int tab, int row) throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            Actions.addUser(flow.server, "mia.lund", "vellalix-mia", 100203, "Mia Lund");
            ActionsFlow.installBrowser();
            ShellFlow.catchCrashes();
            MainActivity main = flow.signedIn("mia.lund", "vellalix-mia");
            main.findViewById(tab).performClick();
            ShellFlow.tap(main, row);

            Intent opened = ActionsFlow.awaitOpened();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            String url = opened.getDataString();
            assertTrue(url, url.matches("https://[^/]+/auth/autologin/[0-9a-f-]{36}"));
        }
    }
}
