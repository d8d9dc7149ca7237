/*
 * Replaces the support ticket route so it records each request's text field, then signs in and
 * types an issue into the report screen. After the report is confirmed in a dialog, the test
 * checks that exactly one ticket arrived with the typed text and the account's name. Finally the
 * success dialog's OK closes the screen.
 */
package com.vellalix.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer;
import com.vellalix.ui.SubmitIssueActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A typed issue report goes to the support ticket call with the device and account details. */
@RunWith(RobolectricTestRunner.class)
public class SubmitIssueJobTest {

    @Test
    public void anIssueReportReachesTheServerAndTheScreenCloses() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // A copy-on-write list, since the route handler and the test's checks may run on
            // different threads.
            List<String> tickets = new CopyOnWriteArrayList<>();
            // the support service, watched: what it receives is kept for the test
            flow.server.route("POST", "/crm/support/ticket", request -> {
                // String.valueOf turns a missing text field into "null" rather than throwing, so
                // the content checks fail and show that value.
                tickets.add(String.valueOf(((Map<?, ?>) request.object()).get("text")));
                // Answers with a numbered id: T-1 for the first ticket, T-2 for a second.
                return BackendServer.Response.ok("T-" + tickets.size());
            });
            flow.signedInWithSession();
            SubmitIssueActivity report = flow.openAndSettle(SubmitIssueActivity.class, new Intent(flow.app, SubmitIssueActivity.class));
            ((EditText) report.findViewById(R.id.edit_text)).setText("The news feed does not refresh");
            report.findViewById(R.id.submit_button).performClick();
            Screens.pressDialogButton(report.getString(R.string.Submit_an_issue_confirmation_alert_title), android.content.DialogInterface.BUTTON_POSITIVE);

            ShellFlow.await(() -> !tickets.isEmpty());
            // A second submission of the same report would make the size 2 and fail here.
            assertEquals(1, tickets.size());
            // The ticket itself is the failure message, so a mismatch shows what the server
            // received.
            assertTrue(tickets.get(0), tickets.get(0).contains("The news feed does not refresh"));
            assertTrue(tickets.get(0), tickets.get(0).contains("Anna Berg"));
            // the success alert's OK closes the screen
            Screens.pressDialogButton(report.getString(R.string.Submit_an_issue_success_alert_message), android.content.DialogInterface.BUTTON_POSITIVE);
            // isFinishing turns true once the activity has called finish.
            ShellFlow.await(report::isFinishing);
        }
    }
}
