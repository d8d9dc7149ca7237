package com.vellalix.crm;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.CommunityProfilesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 44: the people behind a community card, under the card's name. */
@RunWith(RobolectricTestRunner.class)
public class CommunityProfilesJobTest {

    @Test
    public void theCardsPeopleAreListedUnderItsName() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            CrmFlow.signIn(flow);
            Bundle extras = new Bundle();
            extras.putString("key_card_id", "customers-1");
            extras.putString("key_community_level", "1");
            extras.putString("key_display_name", "Customers");
            extras.putBoolean("key_is_promoter", false);
            CommunityProfilesActivity people = CrmFlow.open(flow, CommunityProfilesActivity.class, extras);
            CrmFlow.awaitText(people, "Lars Holm");
            CrmFlow.awaitText(people, "Anna Berg");
            assertEquals("Customers", people.getSupportActionBar().getTitle().toString());
        }
    }
}
