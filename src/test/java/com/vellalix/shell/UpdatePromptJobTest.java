/*
 * Shows how the update prompt is driven from Remote Config: each test puts an update entry into
 * the Remote Config defaults, signs in through ShellFlow, then waits until a dialog is showing. It
 * checks the dialog's message text. For the required entry it checks that the dialog can't be
 * cancelled. For the recommended entry it presses the negative button and checks the stored
 * postponement time.
 */
package com.vellalix.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.vellalix.R;
import com.vellalix.ui.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen reads the update entries of Remote Config when it resumes; a required update asks with a
 * dialog that can't be dismissed, a recommended one offers "Later", which stops it for a week.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptJobTest {
    /**
     * Both tests feed this entry under different keys; a dialog showing means the main screen took
     * it as an update worth offering.
     */
    static final String NEWER = "{\"version\":\"99.0.0\",\"download\":\"https://play.google.com/store/apps/details?id=com.vellalix\"}";

    @Test
    public void aRequiredUpdateAsksWithADialogThatStays() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            setConfig(Map.of("android_required_update", NEWER));
            MainActivity main = flow.signedIn();

            ShellFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Not cancelable means neither the back key nor a touch outside closes it.
            assertFalse(shadowOf(dialog).isCancelable());
            assertEquals(main.getString(R.string.ApplicationUpdateAlert_Message_required),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        }
    }

    @Test
    public void laterPutsOffARecommendedUpdateForAWeek() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            setConfig(Map.of("android_recommended_update", NEWER));
            MainActivity main = flow.signedIn();

            ShellFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(main.getString(R.string.ApplicationUpdateAlert_Message_recommended),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ShellFlow.await(() -> !dialog.isShowing()); // the dialog hands the click on through the main looper

            // The stored value is read from private preferences (mode 0). It must lie more than
            // six days ahead: a week from the click, less a day of slack for the time the test
            // itself takes.
            long later = main.getSharedPreferences("VellalixAppSharedPref", 0).getLong("new_version_popup", 0);
            assertTrue(later > System.currentTimeMillis() + 6L * 24 * 60 * 60 * 1000);
        }
    }

    /**
     * The values go in as defaults, so nothing is fetched. The task must complete before signedIn,
     * because the main screen reads the entries when it resumes.
     */
    private static void setConfig(Map<String, Object> values) {
        Task<Void> task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
        ShellFlow.await(task::isComplete);
    }
}
