package com.vellalix.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.core.LoggedInUser;
import app.core.LoggedInUserStore;
import app.datamodels.UserProfile;
import app.db.AppDatabase;

import com.vellalix.VellalixApplication;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.CredentialsProviderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A session the server no longer accepts: the start's token refresh is refused, the account keeps its place
 * but loses its token, and the sign-in screen opens; whoever signs in next works in their own profile's
 * database.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Test
    public void aRefusedRefreshTokenSendsTheUserBackToSignInAndTheNextProfileGetsItsOwnDatabase() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            VellalixApplication app = (VellalixApplication) flow.app;
            LoggedInUserStore store = app.loggedInUserCoordinator;
            // Anna signed in long ago: the server has forgotten her refresh token
            LoggedInUser anna = new LoggedInUser(new UserProfile("100201", "Anna Berg", null, null, null, null, null, null, null, null, null, null, null, null));
            anna.token = "expired-refresh-token";
            store.saveUser(anna);

            CredentialsProviderActivity login = startAndAwaitSignIn(flow);
            LoggedInUser kept = (LoggedInUser) store.loadUsers().get(0);
            assertEquals("100201", kept.userProfile.profileId);
            assertNull(kept.token);

            ShellFlow.signIn(login, "lars.holm", "vellalix-lars");
            ShellFlow.await(() -> store.currentUser() != null && "100202".equals(((LoggedInUser) store.currentUser()).userProfile.profileId));
            AppDatabase lars = (AppDatabase) app.vapt.vaptUserDatabase;
            assertEquals("VAPT_USER_100202.db", lars.getDatabaseName());
            assertEquals("Lars Holm", lars.getUserProfile("100202").name);
            assertNull(lars.getUserProfile("100201"));
        }
    }

    /** Launches and waits until the sign-in screen is on top and the app waits for a password. */
    private static CredentialsProviderActivity startAndAwaitSignIn(ShellFlow flow) throws Exception {
        flow.launch();
        VellalixApplication app = (VellalixApplication) flow.app;
        ShellFlow.await(() -> {
            flow.followStarted();
            return flow.current.get() instanceof CredentialsProviderActivity && app.getPendingTokenCallback() != null;
        });
        return (CredentialsProviderActivity) flow.current.get();
    }
}
