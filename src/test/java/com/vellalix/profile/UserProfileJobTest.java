package com.vellalix.profile;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.UserProfileActivity;
import com.vellalix.ui.user.RippleEffectFragment;
import com.vellalix.ui.user.UserNotesFragment;
import com.vellalix.ui.user.UserProfileFragment;
import com.vellalix.ui.user.contactdetails.UserContactDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Another user's profile, opened as the community lists open it, and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileJobTest {

    /** Another user's profile, opened as the community lists open it, shows that user. */
    @Test
    public void anotherUsersProfileShowsThatUser() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            UserProfileFragment profile = openProfile(flow, "100202");
            ShellFlow.awaitText(profile.requireView(), "Lars Holm");
        }
    }

    /** Notes typed on a profile are saved on the server when the user leaves them, and come back. */
    @Test
    public void notesOnAProfileAreSavedAndReadBack() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            UserProfileFragment profile = openProfile(flow, "100202");
            UserProfileActivity activity = (UserProfileActivity) profile.requireActivity();
            tap(profile, R.id.notes_layout);
            UserNotesFragment notes = ShellFlow.awaitFragment(activity, UserNotesFragment.class);
            ShellFlow.await(() -> notes.getViewModel().notes.getValue() != null);
            ((EditText) notes.requireView().findViewById(R.id.notes_edit_text)).setText("Call about the spring order");
            activity.getOnBackPressedDispatcher().onBackPressed();

            UserProfileFragment back = ShellFlow.awaitFragment(activity, UserProfileFragment.class);
            tap(back, R.id.notes_layout);
            UserNotesFragment again = ShellFlow.awaitFragment(activity, UserNotesFragment.class);
            ShellFlow.await(() -> "Call about the spring order".equals(
                    ((EditText) again.requireView().findViewById(R.id.notes_edit_text)).getText().toString()));
        }
    }

    /** The ripple effect of a sponsor lists the people they brought in; a row opens that person. */
    @Test
    public void theRippleEffectListsTheDownline() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            UserProfileFragment profile = openProfile(flow, "100202");
            UserProfileActivity activity = (UserProfileActivity) profile.requireActivity();
            tap(profile, R.id.ripple_effect_layout);
            RippleEffectFragment ripple = ShellFlow.awaitFragment(activity, RippleEffectFragment.class);
            ShellFlow.awaitText(ripple.requireView(), "Lars Holm");
            ShellFlow.tapText(ripple.requireView().findViewById(R.id.ripple_scroll_layout), "Anna Berg");
            ShellFlow.await(() -> {
                UserProfileFragment shown = ShellFlow.awaitFragment(activity, UserProfileFragment.class);
                return ShellFlow.shownText(shown.requireView()).contains("Anna Berg");
            });
        }
    }

    /** The contact details of a profile show the e-mail the server holds. */
    @Test
    public void theContactDetailsShowTheUsersEmail() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            UserProfileFragment profile = openProfile(flow, "100202");
            tap(profile, R.id.contact_details_layout);
            UserContactDetailsFragment details = ShellFlow.awaitFragment(profile.requireActivity(), UserContactDetailsFragment.class);
            ShellFlow.awaitText(details.requireView(), "lars.holm@example.com");
        }
    }

    /** Signs in and opens the profile with the intent the community lists and follow-ups build. */
    static UserProfileFragment openProfile(ShellFlow flow, String profileId) throws Exception {
        flow.signedInWithSession();
        Intent intent = new Intent(flow.app, UserProfileActivity.class).putExtra("KeyUserProfileId", profileId).putExtra("isProfileOpened", true);
        UserProfileActivity activity = flow.openAndSettle(UserProfileActivity.class, intent);
        UserProfileFragment profile = ShellFlow.awaitFragment(activity, UserProfileFragment.class);
        ShellFlow.await(() -> profile.getViewModel().profileState.getValue() != null);
        return profile;
    }

    private static void tap(UserProfileFragment profile, int row) {
        ShellFlow.await(() -> profile.requireView().findViewById(row).hasOnClickListeners());
        View view = profile.requireView().findViewById(row);
        view.performClick();
    }
}
