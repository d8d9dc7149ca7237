/*
 * Creates and edits contacts through the Community tab and the contact screens, then reads the
 * server back as the signed-in user to check what was saved. The creation test walks the leads
 * tab's new button through a choice dialog and a second dialog to the create screen, saves, and
 * checks the details screen and the server record. The edit tests start the details screen with a
 * contact id, open the editor from its menu, and wait for the view model's statuses before
 * changing fields and saving. The leadCount helper reads the count beside the "Not Contacted"
 * status cell, or null while that cell is not shown.
 */
package com.vellalix.crm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer.Json;
import com.vellalix.ui.ContactCreateActivity;
import com.vellalix.ui.ContactDetailsActivity;
import com.vellalix.ui.MainActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A contact filled in and saved is on the server, its details open and the leads count it. */
@RunWith(RobolectricTestRunner.class)
public class ContactCreateJobTest {

    @Test
    @SuppressWarnings("unchecked")
    public void aSavedContactIsOnTheServerItsDetailsOpenAndLeadsCountIt() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedIn();
            // The main screen's controller is kept here, while it is the current one, so its
            // lifecycle can be driven after other screens are opened.
            ActivityController<? extends Activity> mainScreen = flow.current;
            main.findViewById(R.id.community_navigation).performClick();
            // leadCount returns null until the cell appears, so this poll keeps waiting until the
            // count reads exactly "0" before anything is created.
            ShellFlow.await(() -> "0".equals(leadCount(main)));
            // the leads tab's "new" button, its one choice, and the contacts disclosure
            main.findViewById(R.id.createNewContactButton).performClick();
            ShellFlow.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
            // Clicking position 0 of the dialog's list picks its single choice.
            choice.getListView().performItemClick(choice.getListView().getChildAt(0), 0, 0);
            // The poll waits for a different dialog than the choice one to be showing before its
            // positive button is pressed.
            ShellFlow.await(() -> ShadowDialog.getLatestDialog() != choice && ShadowDialog.getLatestDialog().isShowing());
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            ContactCreateActivity create = flow.awaitScreen(ContactCreateActivity.class);
            // The main screen is paused and stopped as it would be under another activity, and is
            // restarted and resumed once the details close.
            mainScreen.pause().stop();
            // Fields are filled only after the view model holds a non-empty list of statuses.
            ShellFlow.await(() -> !create.getViewModel().getStatusesFlow().getValue().isEmpty());
            ((EditText) create.findViewById(R.id.first_name_edit_text)).setText("Maja");
            ((EditText) create.findViewById(R.id.last_name_edit_text)).setText("Lind");
            ((EditText) create.findViewById(R.id.email_edit_text)).setText("maja.lind@example.com");
            shadowOf(create).clickMenuItem(R.id.menu_action_save);

            ContactDetailsActivity details = flow.awaitScreen(ContactDetailsActivity.class);
            ShellFlow.awaitText(details, "Maja Lind");
            // An empty body asks for the contact records; exactly one is expected, the one just
            // saved.
            List<Map<String, Object>> records = (List<Map<String, Object>>) ((Map<String, Object>) flow.callAsSignedInUser("POST", "/crm/contact",
                    Json.obj())).get("records");
            assertEquals(1, records.size());
            assertEquals("Maja", records.get(0).get("givenName"));
            assertEquals("maja.lind@example.com", records.get(0).get("email"));
            // The details screen was opened for the server's contact: its intent's id equals the
            // record's contactId.
            assertEquals(records.get(0).get("contactId"), details.getIntent().getStringExtra("KeyContactId"));

            // back on the community tab, the leads count the new contact
            details.finish();
            mainScreen.restart().resume();
            // After the main screen resumes, the same cell is expected to count the new contact as
            // 1.
            ShellFlow.await(() -> "1".equals(leadCount(main)));
        }
    }

    /** Editing: a contact given a new status and name shows both in its details' header. */
    @Test
    public void anEditedContactsHeaderShowsItsNewStatus() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedIn();
            // the leads tab loads the statuses the edit screen offers
            main.findViewById(R.id.community_navigation).performClick();
            ShellFlow.await(() -> main.findViewById(R.id.statusName) != null);
            Bundle extras = new Bundle();
            // The contact is created through CrmFlow, whose returned id opens its details.
            extras.putString("KeyContactId", CrmFlow.createContact(flow, "Maja", "Lind", "maja.lind@example.com"));
            ContactDetailsActivity details = flow.startScreen(ContactDetailsActivity.class, extras);
            ShellFlow.awaitText(details, "Maja Lind");

            shadowOf(details).clickMenuItem(R.id.edit_contact);
            ContactCreateActivity edit = flow.awaitScreen(ContactCreateActivity.class);
            ShellFlow.await(() -> !edit.getViewModel().getStatusesFlow().getValue().isEmpty());
            ((EditText) edit.findViewById(R.id.first_name_edit_text)).setText("Mia");
            ((TextView) edit.findViewById(R.id.status_edit_text)).setText("Engaged");
            shadowOf(edit).clickMenuItem(R.id.menu_action_save);
            TextView status = details.findViewById(R.id.text_view_contact_status);
            // Both conditions are polled together: the editor finishing and the details header
            // under it showing the new status.
            ShellFlow.await(() -> edit.isFinishing() && "Engaged".contentEquals(status.getText()));
            ShellFlow.awaitText(details, "Mia Lind");
        }
    }

    /** Editing: an address emptied but for its region isn't deleted from the server. */
    @Test
    @SuppressWarnings("unchecked")
    public void anAddressEditedDownToItsRegionStaysOnTheServer() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.signedIn();
            // the leads tab loads the statuses the edit screen offers
            main.findViewById(R.id.community_navigation).performClick();
            ShellFlow.await(() -> main.findViewById(R.id.statusName) != null);
            // The contact is created with a full address directly on the server, so the editor can
            // later load its street, city, region and postcode.
            String id = (String) ((Map<String, Object>) flow.callAsSignedInUser("POST", "/crm/contact/create", Json.obj(
                    "name", Json.obj("firstName", "Maja", "lastName", "Lind"), "email", "maja.lind@example.com",
                    "status", "Not Contacted", "source", "test", "address", Json.obj("streetAddress", "Storgatan 1",
                            "locality", "Lund", "region", "Skane", "postalCode", "22350")))).get("contactId");
            Bundle extras = new Bundle();
            extras.putString("KeyContactId", id);
            ContactDetailsActivity details = flow.startScreen(ContactDetailsActivity.class, extras);
            ShellFlow.awaitText(details, "Maja Lind");

            shadowOf(details).clickMenuItem(R.id.edit_contact);
            ContactCreateActivity edit = flow.awaitScreen(ContactCreateActivity.class);
            ShellFlow.await(() -> !edit.getViewModel().getStatusesFlow().getValue().isEmpty());
            // The wait until the loaded region is in the form means the three fields are cleared
            // after the editor fills them, not before.
            ShellFlow.await(() -> "Skane".contentEquals(((EditText) edit.findViewById(R.id.address_state_edit_text)).getText()));
            ((EditText) edit.findViewById(R.id.address_street_edit_text)).setText("");
            ((EditText) edit.findViewById(R.id.address_city_edit_text)).setText("");
            ((EditText) edit.findViewById(R.id.address_postcode_edit_text)).setText("");
            shadowOf(edit).clickMenuItem(R.id.menu_action_save);
            ShellFlow.await(edit::isFinishing);
            Map<String, Object> saved = (Map<String, Object>) flow.callAsSignedInUser("GET", "/crm/contact/" + id, null);
            Map<String, Object> address = (Map<String, Object>) saved.get("address");
            // A missing address yields null for comparison, so the failure is a mismatch against
            // "Skane" rather than a NullPointerException.
            assertEquals("Skane", address == null ? null : address.get("region"));
        }
    }

    /** The count of the leads tab's "Not Contacted" cell (a new contact's status), or null while it isn't shown. */
    private static String leadCount(MainActivity main) {
        // The first view matching both the statusName id and the text "Not Contacted" is taken as
        // the cell's name.
        View name = ShellFlow.first(main.getWindow().getDecorView(),
                view -> view.getId() == R.id.statusName && "Not Contacted".contentEquals(((TextView) view).getText()));
        // The count is the view with id count under the same parent as that name.
        return name == null ? null : ((TextView) ((View) name.getParent()).findViewById(R.id.count)).getText().toString();
    }
}
