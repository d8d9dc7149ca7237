package com.vellalix.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.CommunityProfilesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The people behind a community card, under the card's name, highest rank first or sorted A-Z. */
@RunWith(RobolectricTestRunner.class)
public class CommunityProfilesJobTest {

    @Test
    public void theCardsPeopleAreListedUnderItsNameAndSortAToZ() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedIn();
            // as a card of the customers tab opens it: anna.berg's customers one sponsor below her
            Bundle extras = new Bundle();
            extras.putString("key_card_id", "all");
            extras.putString("key_community_level", "1");
            extras.putString("key_display_name", "Customers");
            extras.putBoolean("key_is_promoter", false);
            CommunityProfilesActivity people = flow.startScreen(CommunityProfilesActivity.class, extras);
            assertEquals("Customers", people.getSupportActionBar().getTitle().toString());
            ShellFlow.awaitText(people, "Sofia Ek\nBritt Lund\n");
            assertTrue(ShellFlow.shownText(people), !ShellFlow.shownText(people).contains("Tove Sand"));

            shadowOf(people).clickMenuItem(R.id.action_sorted_a_z);
            ShellFlow.awaitText(people, "Britt Lund\nSofia Ek\n");

            // the screen's own menu, whose checked item is the order in effect: back to the default order, then A-Z again
            Menu menu = new MenuBuilder(people);
            people.onCreateOptionsMenu(menu);
            people.onOptionsItemSelected(menu.findItem(R.id.action_sorted_default));
            ShellFlow.awaitText(people, "Sofia Ek\nBritt Lund\n");
            people.onOptionsItemSelected(menu.findItem(R.id.action_sorted_a_z));
            ShellFlow.awaitText(people, "Britt Lund\nSofia Ek\n");
        }
    }
}
