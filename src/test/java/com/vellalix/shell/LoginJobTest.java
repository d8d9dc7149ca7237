/*
 * Drives the sign-in screen through ShellFlow against the replacement backend. The right password
 * for anna.berg reaches MainActivity and stores a LoggedInUser with profile id 100201 and a
 * non-empty token. A wrong password leaves CredentialsProviderActivity on top, shows a toast,
 * re-enables the form and stores no account.
 */
package com.vellalix.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.vellalix.R;
import com.vellalix.VellalixApplication;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import app.core.LoggedInUser;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Signing in with a user of the server reaches the main screen; a wrong password keeps the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Test
    public void signingInOpensTheMainScreenAndStoresTheAccount() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // Launches, signs in as anna.berg and waits for the main screen; it fails with the
            // screen's texts if sign-in rests elsewhere.
            MainActivity main = flow.signedIn();
            assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_navigation).getVisibility());
            List<?> users = ((VellalixApplication) flow.app).loggedInUserCoordinator.loadUsers();
            // loadUsers returns an untyped list, so its first entry is cast to LoggedInUser.
            LoggedInUser stored = (LoggedInUser) users.get(0);
            assertEquals("anna.berg", stored.username);
            assertEquals("100201", stored.userProfile.profileId);
            assertTrue(stored.token != null && !stored.token.isEmpty());
        }
    }

    @Test
    public void aWrongPasswordKeepsTheSignInScreenAndSaysSo() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.launch();
            CredentialsProviderActivity login = flow.awaitScreen(CredentialsProviderActivity.class);
            // This only fills in the form and presses the button, and the server's refusal arrives
            // later.
            ShellFlow.signIn(login, "anna.berg", "wrong-password");

            // The toast is the sign that the refused attempt has been handled.
            ShellFlow.await(() -> ShadowToast.getLatestToast() != null);
            // Starts any screen the app asked for in the meantime, so an unwanted move to another
            // screen would show up in current.
            flow.followStarted();
            assertTrue(flow.current.get() instanceof CredentialsProviderActivity);
            assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
            // the form is open again for a corrected password
            assertTrue(login.findViewById(R.id.password_edit_text).isEnabled());
            // The button's label is back to its normal sign-in text, so the form has left its busy
            // state.
            assertEquals(login.getString(R.string.LoginScreen_loginButton),
                    ((TextView) login.findViewById(R.id.sign_in_text_view)).getText().toString());
            // A refused sign-in keeps no account.
            assertTrue(((VellalixApplication) flow.app).loggedInUserCoordinator.loadUsers().isEmpty());
        }
    }
}
