package com.vellalix.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.vellalix.R;
import com.vellalix.ui.AppLoadingActivity;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start loads discovery and features, then opens the sign-in screen or, for a stored account, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchJobTest {

    @Test
    public void withoutStoredAccountTheStartOpensTheSignInScreen() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            Activity first = flow.launch();
            assertTrue(first instanceof AppLoadingActivity);

            CredentialsProviderActivity login = flow.awaitScreen(CredentialsProviderActivity.class);
            assertEquals(View.VISIBLE, login.findViewById(R.id.username_edit_text).getVisibility());
            assertEquals(View.VISIBLE, login.findViewById(R.id.password_edit_text).getVisibility());
        }
    }

    @Test
    public void withStoredAccountTheStartGoesStraightToTheMainScreen() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedIn();

            // a new start finds the stored account and asks for no password
            flow.launch();
            MainActivity main = flow.awaitScreen(MainActivity.class);
            assertNotNull(main.findViewById(R.id.bottom_navigation));
            assertFalse(flow.startedSinceLaunch(CredentialsProviderActivity.class));
        }
    }

    @Test
    public void anInstallWithAnOlderDatabaseStartsOnItsSignInScreen() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // an older version of the app left its database at schema version 15, with no stored results yet
            SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(flow.app.getDatabasePath("APP_VAPT.db"), null);
            old.setVersion(15);
            old.close();

            flow.launch();
            CredentialsProviderActivity login = flow.awaitScreen(CredentialsProviderActivity.class);
            assertEquals(View.VISIBLE, login.findViewById(R.id.username_edit_text).getVisibility());
        }
    }
}
