/*
 * Checks single rules behind the profile and settings screens by overriding server routes: the pro
 * badge, a hidden subscription section, a failed notification-settings status, and saving notes
 * only when they change. Each route is set before sign-in or before the screen opens, so the app
 * gets the overridden answers from its first request.
 */
package com.vellalix.profile;

import static com.vellalix.stub.BackendServer.Json.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.UserProfileActivity;
import com.vellalix.ui.fragments.SettingsFragment;
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment;
import com.vellalix.ui.user.UserNotesFragment;
import com.vellalix.ui.user.UserProfileFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The gates and rules the profile and settings jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {

    /** The profile tab's pro badge follows the server's status of the user. */
    @Test
    public void theProBadgeShowsForAProUser() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // Replaces the server's answer for the user status so that the user counts as pro.
            flow.server.route("GET", "/crm/user/status", request -> BackendServer.Response.ok(obj("isPro", true)));
            MainActivity main = flow.signedInWithSession();
            main.findViewById(R.id.profile_navigation).performClick();
            ProfileFragment profile = ShellFlow.awaitFragment(main, ProfileFragment.class);
            // The badge is awaited rather than asserted, so it may turn visible once the status
            // has loaded.
            ShellFlow.await(() -> profile.requireView().findViewById(R.id.pro_badge).getVisibility() == View.VISIBLE);
        }
    }

    /** Without in-app purchases for the tenant, settings show no subscription section. */
    @Test
    public void settingsHideTheSubscriptionWithoutInAppPurchases() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedInWithSession();
            SettingsFragment settings = SettingsJobTest.openSettings(main);
            ShellFlow.await(() -> true);
            // The shown shake-to-report switch proves the settings view is built, so the gone
            // subscription container is not just an unbuilt screen.
            assertTrue(settings.requireView().findViewById(R.id.shake_to_report_switch).isShown());
            assertEquals(View.GONE, settings.requireView().findViewById(R.id.subscriptions_container).getVisibility());
        }
    }

    /** When the server can't give the notification settings, settings say why and keep the mute switches hidden. */
    @Test
    public void aFailedNotificationStatusIsShownAndLeavesTheSwitchesHidden() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // Answers the status request with a 400 and a message, and the test expects the app to
            // show that message in a dialog.
            flow.server.route("GET", "/api/notificationSettingsStatus",
                    request -> BackendServer.Response.error(400, "Notification settings are unavailable"));
            MainActivity main = flow.signedInWithSession();
            SettingsFragment settings = SettingsJobTest.openSettings(main);
            ShellFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShellFlow.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                            .contains("Notification settings are unavailable"));
            assertEquals(View.GONE, settings.requireView().findViewById(R.id.notifications_newsfeed_switch).getVisibility());
            // The progress indicator stays visible while the switch is gone, because no status
            // ever arrived.
            assertEquals(View.VISIBLE, settings.requireView().findViewById(R.id.notifications_newsfeed_progress).getVisibility());
        }
    }

    /** Notes left unchanged are not sent again; changed ones are, once. */
    @Test
    public void onlyChangedNotesAreSaved() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // A CopyOnWriteArrayList lets the route handler add to it while the test reads it.
            List<Object> saved = new CopyOnWriteArrayList<>();
            flow.server.route("POST", "/crm/user/notes", request -> {
                saved.add(request.object().get("notes"));
                return BackendServer.Response.ok(true);
            });
            // Opens another user's profile by id through the helper in UserProfileJobTest.
            UserProfileFragment profile = UserProfileJobTest.openProfile(flow, "100202");
            UserProfileActivity activity = (UserProfileActivity) profile.requireActivity();

            UserNotesFragment notes = openNotes(activity, profile);
            activity.getOnBackPressedDispatcher().onBackPressed();
            UserProfileFragment back = ShellFlow.awaitFragment(activity, UserProfileFragment.class);
            ShellFlow.await(() -> true);
            // An empty list cannot be awaited, so it is asserted once after the wait above; its
            // contents are the failure message.
            assertTrue(saved.toString(), saved.isEmpty());

            UserNotesFragment again = openNotes(activity, back);
            ((EditText) again.requireView().findViewById(R.id.notes_edit_text)).setText("Sample sent");
            activity.getOnBackPressedDispatcher().onBackPressed();
            // Waits for the first save, then requires exactly one, carrying the typed text.
            ShellFlow.await(() -> !saved.isEmpty());
            assertEquals(List.of("Sample sent"), saved);
        }
    }

    private static UserNotesFragment openNotes(UserProfileActivity activity, UserProfileFragment profile) {
        ShellFlow.await(() -> profile.requireView().findViewById(R.id.notes_layout).hasOnClickListeners());
        profile.requireView().findViewById(R.id.notes_layout).performClick();
        UserNotesFragment notes = ShellFlow.awaitFragment(activity, UserNotesFragment.class);
        // The notes are awaited as loaded, so the test leaves or edits them only after the
        // server's value has arrived.
        ShellFlow.await(() -> notes.getViewModel().notes.getValue() != null);
        return notes;
    }
}
