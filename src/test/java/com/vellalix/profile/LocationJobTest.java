/*
 * Confirms the communication location from the prompt the main screen shows after sign-in: its
 * neutral button opens location settings, where a country and then a region are picked and saved.
 * The test then reads the location back from the server as the signed-in user and checks the
 * stored codes.
 */
package com.vellalix.profile;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.comprofile.LocationSettingsActivity;
import com.vellalix.ui.comprofile.LocationSettingsFragment;
import com.vellalix.ui.comprofile.SelectCountryFragment;
import com.vellalix.ui.comprofile.SelectRegionFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The communication location chosen from settings (country, then region) is confirmed on the server. */
@RunWith(RobolectricTestRunner.class)
public class LocationJobTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aChosenCountryAndRegionAreConfirmedOnTheServer() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // the main screen asks to confirm the location the server has not had confirmed yet
            MainActivity main = flow.signedInWithSession();
            // The dialog is found by its description string, and the neutral button is the one
            // that leads to the settings screen.
            Screens.pressDialogButton(main.getString(R.string.Communication_PopUp_Description), android.content.DialogInterface.BUTTON_NEUTRAL);

            LocationSettingsActivity activity = flow.awaitScreen(LocationSettingsActivity.class);
            LocationSettingsFragment location = ShellFlow.awaitFragment(activity, LocationSettingsFragment.class);
            ShellFlow.await(() -> location.requireView().findViewById(R.id.country_container).hasOnClickListeners());
            // the server's location is not locked: no note on a locked country
            ShellFlow.await(() -> location.getViewModel().getProfileLocation().getValue() != null);
            ShellFlow.await(() -> true);
            assertEquals(View.GONE, location.requireView().findViewById(R.id.country_description_label).getVisibility());
            location.requireView().findViewById(R.id.country_container).performClick();
            SelectCountryFragment countries = ShellFlow.awaitFragment(activity, SelectCountryFragment.class);
            ShellFlow.tapText(countries.requireView(), "Sweden");
            SelectRegionFragment regions = ShellFlow.awaitFragment(activity, SelectRegionFragment.class);
            ShellFlow.tapText(regions.requireView(), "Stockholm");

            // The settings fragment is looked up again after the two pickers instead of reusing
            // the earlier reference.
            LocationSettingsFragment chosen = ShellFlow.awaitFragment(activity, LocationSettingsFragment.class);
            ShellFlow.awaitText(chosen.requireView(), "Stockholm");
            View save = chosen.requireView().findViewById(R.id.save_button);
            // Save is clicked only once it is both enabled and has a listener, so the click is not
            // lost.
            ShellFlow.await(() -> save.isEnabled() && save.hasOnClickListeners());
            save.performClick();

            // The activity finishing marks the save as done before the server is asked for the
            // stored location.
            ShellFlow.await(activity::isFinishing);
            Map<String, Object> stored = (Map<String, Object>) flow.callAsSignedInUser("GET", "/crm/user/location", null);
            // Country and region are picked by name but stored as codes, so the server has to hold
            // "SE" and "AB" for the two names tapped above.
            assertEquals("SE", stored.get("countryCode"));
            assertEquals("AB", stored.get("regionCode"));
        }
    }
}
