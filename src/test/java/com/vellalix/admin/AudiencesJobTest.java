/*
 * One test saves an audience from another device with an empty filter list, then opens the
 * Audiences tile of the actions tab. It checks that the saved name appears on the topmost screen.
 */
package com.vellalix.admin;

import static com.vellalix.stub.BackendServer.Json.obj;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.AudiencesActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Audiences tile opens the saved recipient groups, listed from the server. */
@RunWith(RobolectricTestRunner.class)
public class AudiencesJobTest {

    @Test
    public void aSavedAudienceIsListed() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // The audience exists on the server before the tab opens, so the first list call
            // should include it.
            flow.callAsOtherDevice("POST", "/crm/audiences", obj("friendlyName", "Top promoters", "filters", List.of()));
            ShellFlow.tap(flow.openTab(R.id.actions_navigation), R.id.layoutAudiences);
            flow.awaitScreen(AudiencesActivity.class);
            flow.awaitTextOnTop("Top promoters");
        }
    }
}
