package com.vellalix.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.vellalix.R;
import com.vellalix.VellalixApplication;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging out from the profile tab drops the account and returns to the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Test
    public void loggingOutFromTheProfileTabReturnsToTheSignInScreen() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedIn();

            // the profile tab, then its logout row once the profile has loaded
            CredentialsProviderActivity login = flow.logOut(main);
            assertTrue(((VellalixApplication) flow.app).loggedInUserCoordinator.loadUsers().isEmpty());
            assertEquals("", ((EditText) login.findViewById(R.id.username_edit_text)).getText().toString());
        }
    }
}
