/*
 * Opens settings from the profile tab and works two switches. The shake-to-report switch is stored
 * in shared preferences at once. The news-feed mute switch's state lives in the settings view
 * model's primaryToggle and on the server. The test then leaves with system back and reopens
 * settings, which shows whether both states come back. openSettings is also used by the
 * subscription test, so both tests reach settings the same way.
 */
package com.vellalix.profile;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.fragments.SettingsFragment;
import com.vellalix.ui.fragments.internal.user.profile.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Settings opened from the profile tab show no subscription section while purchases are off, keep the shake
 * switch and mute the news feed on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void settingsStoreTheSwitchesAndMuteTheNewsFeedOnTheServer() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedInWithSession();
            SettingsFragment settings = openSettings(main);
            // Mode 0 is Context.MODE_PRIVATE. The file name must match the one the app writes, or
            // the shake check reads the default false.
            SharedPreferences prefs = main.getSharedPreferences("VellalixAppSharedPref", 0);
            // in-app purchases are off on the server: the subscription section goes, its header with it
            ShellFlow.await(() -> settings.requireView().findViewById(R.id.subscriptions_container).getVisibility() == View.GONE);
            // The screen's shown text is also the assertion message, so a failure prints what was
            // on screen.
            assertFalse(ShellFlow.shownText(settings.requireView()), ShellFlow.shownText(settings.requireView()).contains("Subscription"));

            ((CompoundButton) settings.requireView().findViewById(R.id.shake_to_report_switch)).setChecked(true);
            // Read with no wait, so the switch's change must reach the preferences by the time
            // setChecked returns.
            assertTrue(prefs.getBoolean("ShakeToReport", false));

            CompoundButton mute = settings.requireView().findViewById(R.id.notifications_newsfeed_switch);
            // A non-null primaryToggle means the server's state has loaded before the switch is
            // read, so the false below reflects that state.
            ShellFlow.await(() -> settings.getViewModel().primaryToggle.getValue() != null);
            assertFalse(mute.isChecked());
            mute.setChecked(true);
            // TRUE here shows the change went through the view model, not just the switch widget.
            ShellFlow.await(() -> Boolean.TRUE.equals(settings.getViewModel().primaryToggle.getValue()));

            // the screen opened again reads the muted state back from the server
            main.getOnBackPressedDispatcher().onBackPressed();
            // getView() turns null once the fragment's view is destroyed, which is how the test
            // knows settings has closed.
            ShellFlow.await(() -> settings.getView() == null); // the system back leaves settings
            ShellFlow.awaitFragment(main, ProfileFragment.class);
            SettingsFragment again = openSettings(main);
            // This is a new SettingsFragment with its own view model, so TRUE here can only come
            // from reading the state again. The switch is then awaited until it follows.
            ShellFlow.await(() -> Boolean.TRUE.equals(again.getViewModel().primaryToggle.getValue()));
            ShellFlow.await(() -> ((CompoundButton) again.requireView().findViewById(R.id.notifications_newsfeed_switch)).isChecked());
            // Checked without a wait: the shake switch shows the preference stored earlier.
            assertTrue(((CompoundButton) again.requireView().findViewById(R.id.shake_to_report_switch)).isChecked());
        }
    }

    static SettingsFragment openSettings(MainActivity main) {
        main.findViewById(R.id.profile_navigation).performClick();
        ProfileFragment profile = ShellFlow.awaitFragment(main, ProfileFragment.class);
        // performClick before a listener is set does nothing, so the listener is awaited first.
        ShellFlow.await(() -> profile.requireView().findViewById(R.id.settings_container).hasOnClickListeners());
        profile.requireView().findViewById(R.id.settings_container).performClick();
        return ShellFlow.awaitFragment(main, SettingsFragment.class);
    }
}
