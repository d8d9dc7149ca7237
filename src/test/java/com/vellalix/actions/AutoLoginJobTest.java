package com.vellalix.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.Actions;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 29: a partner page tile asks the service for a one-time login code and opens the page signed in. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginJobTest {

    @Test
    public void theChallengesTileOpensThePageWithALoginCode() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // a user whose id carries the profile number, as the identity service writes it
            Actions.addUser(flow.server, "mia.lund", "vellalix-mia", 100203, "Mia Lund");
            ActionsFlow.installBrowser();
            ActionsFlow.catchCrashes();
            flow.launch();
            ShellFlow.signIn(flow.awaitScreen(CredentialsProviderActivity.class), "mia.lund", "vellalix-mia");
            MainActivity main = flow.awaitScreen(MainActivity.class);
            main.findViewById(R.id.actions_navigation).performClick();
            ActionsFlow.tap(main, R.id.layoutChallenges);

            Intent opened = ActionsFlow.awaitOpened();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            String url = opened.getDataString();
            assertTrue(url, url.matches("https://[^/]+/auth/autologin/[0-9a-f-]{36}"));
        }
    }
}
