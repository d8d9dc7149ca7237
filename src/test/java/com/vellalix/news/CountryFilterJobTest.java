/*
 * Opens the news tab's country picker, chooses Norway's row and waits for the feed to drop a
 * broadcast sent only to Sweden while keeping others. It then checks the chosen code was saved in
 * shared preferences.
 */
package com.vellalix.news;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.feedlist.newsfeed.SearchFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.datamodels.Country;

/** Picking a country from the news tab's flag keeps it and narrows the feed to what goes to that country. */
@RunWith(RobolectricTestRunner.class)
public class CountryFilterJobTest {

    @Test
    public void pickingNorwayHidesTheBroadcastsSentOnlyToSweden() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedIn();
            View root = main.getWindow().getDecorView();
            // The feed must show the Sweden-only broadcast first, so its later absence proves the
            // filter.
            ShellFlow.await(() -> ShellFlow.showsLaidOut(root, "Midsummer party in Stockholm on Friday!"));
            SearchFragment search = ShellFlow.findFragment(main.getSupportFragmentManager(), SearchFragment.class);
            // The picker's rows come from this list, so it must be loaded before the row index is
            // worked out.
            ShellFlow.await(() -> search.getViewModel().getRegions().getValue() != null);

            main.findViewById(R.id.country_flag).performClick();
            AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
            List<?> regions = search.getViewModel().getRegions().getValue();
            // If no region has code NO, the index stays 0, which is the default-region row.
            int norway = 0;
            for (int i = 0; i < regions.size(); i++) {
                if ("NO".equals(((Country) regions.get(i)).twoLetterCode)) {
                    // Example: NO at list index 2 maps to picker row 3.
                    norway = i + 1; // the picker's first row is the default region
                }
            }
            ListView rows = picker.getListView();
            // Passes the row as both position and id, as a tap on that row would.
            rows.performItemClick(rows, norway, norway);

            // The feed must both drop the Sweden-only broadcast and keep the two others.
            ShellFlow.await(() -> !ShellFlow.showsLaidOut(root, "Midsummer party in Stockholm on Friday!")
                    && ShellFlow.showsLaidOut(root, "Thanks for a great first quarter, team!")
                    && ShellFlow.showsLaidOut(root, "The spring campaign starts today."));
            // Mode 0 is MODE_PRIVATE; the chosen code is stored under NewsFeedCountryCode.
            assertEquals("NO", flow.app.getSharedPreferences("VellalixAppSharedPref", 0).getString("NewsFeedCountryCode", null));
        }
    }
}
