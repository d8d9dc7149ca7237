package com.vellalix.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalix.R;
import com.vellalix.VellalixApplication;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import app.core.LoggedInUser;
import app.core.LoggedInUserStore;
import app.loggedusers.LoggedUsersBottomSheet;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The logged-users sheet adds a second account on one sign-in screen and switches back to the first, which a new start keeps. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountJobTest {

    @Test
    public void theSheetAddsAnAccountAndSwitchesBackToTheFirst() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            LoggedInUserStore store = ((VellalixApplication) flow.app).loggedInUserCoordinator;
            MainActivity main = flow.signedIn();

            // add a second account from the sheet: its own sign-in screen, empty, takes it (the session restore it
            // starts asks for the sign-in screen too)
            LoggedUsersBottomSheet sheet = openSheet(main);
            int screens = Collections.frequency(flow.startedSinceLaunch, CredentialsProviderActivity.class);
            sheet.getView().findViewById(R.id.add_new_user_container).performClick();
            ShellFlow.await(() -> {
                flow.followStarted();
                return Collections.frequency(flow.startedSinceLaunch, CredentialsProviderActivity.class) == screens + 2;
            });
            CredentialsProviderActivity add = (CredentialsProviderActivity) flow.current.get();
            assertTrue(add.getIntent().getBooleanExtra("ADD_USER_KEY", false));
            assertEquals("", ((EditText) add.findViewById(R.id.username_edit_text)).getText().toString());
            ShellFlow.signIn(add, "lars.holm", "vellalix-lars");
            flow.awaitScreen(MainActivity.class);
            ShellFlow.await(() -> store.loadUsers().size() == 2);
            assertEquals("lars.holm", ((LoggedInUser) store.loadUsers().get(0)).username);

            // switch back to the first account from the sheet's list
            main = (MainActivity) flow.current.get();
            sheet = openSheet(main);
            RecyclerView list = sheet.getView().findViewById(R.id.recycler_view);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 1000);
            TextView annaRow = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.user_name_text_view);
                if ("Anna Berg".contentEquals(name.getText())) {
                    annaRow = name;
                }
            }
            String annasToken = storedToken(store, "anna.berg");
            ((android.view.View) annaRow.getParent().getParent()).performClick();

            // the session restarts on Anna's token: the server answers it with her new one
            ShellFlow.await(() -> "anna.berg".equals(((LoggedInUser) store.loadUsers().get(0)).username)
                    && !annasToken.equals(storedToken(store, "anna.berg")) && shadowOf(flow.app).peekNextStartedActivity() != null);
            Intent reopened = shadowOf(flow.app).peekNextStartedActivity();
            assertEquals(MainActivity.class.getName(), reopened.getComponent().getClassName());
            assertTrue(reopened.getBooleanExtra("SWITCH_USER_KEY", false));
            assertEquals("Anna Berg", profileName(flow));

            // a new start opens the account used last, on its own token
            String switchedToken = storedToken(store, "anna.berg");
            flow.launch();
            flow.awaitScreen(MainActivity.class);
            ShellFlow.await(() -> !switchedToken.equals(storedToken(store, "anna.berg")));
            assertEquals("Anna Berg", profileName(flow));
        }
    }

    /** The stored refresh token of the account. */
    private static String storedToken(LoggedInUserStore store, String username) {
        for (Object user : store.loadUsers()) {
            if (username.equals(((LoggedInUser) user).username)) {
                return ((LoggedInUser) user).token;
            }
        }
        return null;
    }

    /** The name the profile tab of the shown main screen shows. */
    private static String profileName(ShellFlow flow) {
        MainActivity main = flow.awaitScreen(MainActivity.class);
        main.findViewById(R.id.profile_navigation).performClick();
        ShellFlow.await(() -> main.findViewById(R.id.user_name_text_view) != null
                && ((TextView) main.findViewById(R.id.user_name_text_view)).length() > 0);
        return ((TextView) main.findViewById(R.id.user_name_text_view)).getText().toString();
    }

    /** Opens the sheet as the user does: a long press on the profile tab. */
    private static LoggedUsersBottomSheet openSheet(MainActivity main) {
        main.findViewById(R.id.profile_navigation).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoggedUsersBottomSheet) {
                return (LoggedUsersBottomSheet) fragment;
            }
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof LoggedUsersBottomSheet) {
                    return (LoggedUsersBottomSheet) child;
                }
            }
        }
        throw new AssertionError("the logged-users sheet did not open");
    }
}
