/*
 * Runs the broadcast details screen against the stub server. One test opens a broadcast by id and
 * waits for its text. The other deletes a broadcast via the details menu and confirms the dialog.
 * It then checks that the server, the main feed and a fresh details screen for the same id no
 * longer hold it.
 */
package com.vellalix.news;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.vellalix.R;

import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.Broadcasts;
import com.vellalix.ui.BroadcastDetailsActivity;
import com.vellalix.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** A feed card's broadcast opens in its details screen, fetched from the server when not stored yet. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastDetailsJobTest {

    @Test
    public void theDetailsScreenShowsTheBroadcastOfTheCard() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedInWithSession();
            String id = Broadcasts.idOf(flow.server, "spring campaign");
            // A null id would mean the stub server holds no broadcast with that text.
            assertNotNull(id);

            BroadcastDetailsActivity details = flow.open(BroadcastDetailsActivity.class,
                    new Intent().putExtra("BroadcastMessageId", id));
            try {
                ShellFlow.await(() -> ShellFlow.showsLaidOut(details.getWindow().getDecorView(), "The spring campaign starts today."));
            } finally {
                System.out.println("NEWSDUMP details "
                        + String.join(" | ", ShellFlow.shownTexts(ShellFlow.layOut(details.getWindow().getDecorView()))));
            }
        }
    }

    @Test
    public void aDeletedBroadcastLeavesTheFeedAndItsStoredCopy() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedIn();
            ShellFlow.await(() -> ShellFlow.showsLaidOut(main.getWindow().getDecorView(), "Thanks for a great first quarter"));
            String id = Broadcasts.idOf(flow.server, "Thanks for a great first quarter");
            BroadcastDetailsActivity details = flow.open(BroadcastDetailsActivity.class,
                    new Intent().putExtra("BroadcastMessageId", id));
            // Delete is chosen only once the message has loaded, so the test deletes a shown
            // broadcast rather than one still being fetched.
            ShellFlow.await(() -> details.getViewModel().messageData.getValue() != null);

            // the details menu's Delete, confirmed
            RoboMenuItem delete = new RoboMenuItem();
            // The item carries a title but no id, so this reaches the delete path only if the
            // activity tells its entries apart by title.
            delete.setTitle(details.getString(R.string.Delete_Message));
            details.onOptionsItemSelected(delete);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // After the confirmed delete the screen closes itself, and only then is the server
            // checked.
            ShellFlow.await(details::isFinishing);
            assertNull(Broadcasts.idOf(flow.server, "Thanks for a great first quarter"));

            // The still-open main feed must drop the card without being reopened.
            ShellFlow.await(() -> !ShellFlow.showsLaidOut(main.getWindow().getDecorView(), "Thanks for a great first quarter"));
            // opened again (a notification, a shared link): nothing of it is left to show
            BroadcastDetailsActivity again = flow.open(BroadcastDetailsActivity.class,
                    new Intent().putExtra("BroadcastMessageId", id));
            // There is no event to wait for when nothing should load, so the test simply lets
            // about two seconds pass before checking.
            long settled = System.currentTimeMillis() + 2_000;
            ShellFlow.await(() -> System.currentTimeMillis() > settled);
            // Opening the deleted id again must not bring back a stored copy.
            assertNull(again.getViewModel().messageData.getValue());
        }
    }
}
