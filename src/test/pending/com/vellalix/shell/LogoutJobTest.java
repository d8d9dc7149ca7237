package com.vellalix.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.vellalix.R;
import com.vellalix.VellalixApplication;
import com.vellalix.ui.AppLoadingActivity;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import app.ui.handlers.MainActivityRunnable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: logging out of the main screen drops the account and returns to the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobTest {

    @Test
    public void loggingOutReturnsToTheSignInScreen() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.launch();
            ShellFlow.signIn(flow.awaitScreen(CredentialsProviderActivity.class), "anna.berg", "vellalix-anna");
            MainActivity main = flow.awaitScreen(MainActivity.class);

            // the sign-out's last step, as the profile tab's logout runs it
            new MainActivityRunnable(main, 0).run();

            assertEquals(AppLoadingActivity.class.getName(),
                    shadowOf(flow.app).peekNextStartedActivity().getComponent().getClassName());
            CredentialsProviderActivity login = flow.awaitScreen(CredentialsProviderActivity.class);
            assertTrue(((VellalixApplication) flow.app).loggedInUserCoordinator.loadUsers().isEmpty());
            assertEquals("", ((EditText) login.findViewById(R.id.username_edit_text)).getText().toString());
        }
    }
}
