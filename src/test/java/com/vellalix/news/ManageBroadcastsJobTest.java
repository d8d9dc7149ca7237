/*
 * Tests the my-broadcasts screen against the stub server: its scheduled and sent lists, each
 * card's ⋮ menu, and that a newly scheduled broadcast appears exactly once. more lays the window
 * out and finds a card's button by the broadcast tagged on it. menuOf taps that button and returns
 * the new popup. titles and pick read and trigger its entries. cards counts a broadcast across
 * both view models' items.
 */
package com.vellalix.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModel;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.Broadcasts;
import com.vellalix.ui.ComposeBroadcastActivity;
import com.vellalix.ui.ProfileBroadcastsActivity;

import app.datamodels.ProfileBroadcastMessage;
import app.feed.FeedViewModel;
import app.feed2.ProfileBroadcastItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** My broadcasts screen lists my scheduled and my sent broadcasts from the server, each with its menu. */
@RunWith(RobolectricTestRunner.class)
public class ManageBroadcastsJobTest {

    @Test
    public void theScreenListsMyScheduledAndSentBroadcasts() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedInWithSession();
            ProfileBroadcastsActivity mine = flow.open(ProfileBroadcastsActivity.class, new Intent());

            // Both the scheduled and the sent list must show their broadcast.
            ShellFlow.await(() -> ShellFlow.showsLaidOut(mine.getWindow().getDecorView(), "Webinar on the new product line next week.")
                    && ShellFlow.showsLaidOut(mine.getWindow().getDecorView(), "Thanks for a great first quarter, team!"));
        }
    }

    @Test
    public void aCardsMenuOffersSharingByItsFlagAndDeletes() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedInWithSession();
            ProfileBroadcastsActivity mine = flow.open(ProfileBroadcastsActivity.class, new Intent());
            String scheduled = Broadcasts.idOf(flow.server, "Webinar on the new product line");
            String sent = Broadcasts.idOf(flow.server, "Thanks for a great first quarter");
            // Cards are bound asynchronously, so the test waits until both buttons exist.
            ShellFlow.await(() -> more(mine, scheduled) != null && more(mine, sent) != null);

            // the sent one may be shared: its menu offers to disallow it
            assertTrue(titles(menuOf(more(mine, sent))).contains(mine.getString(R.string.UserBroadcastsScreen_disallowSharing)));
            // the scheduled one may not: its menu offers to allow it
            PopupMenu popup = menuOf(more(mine, scheduled));
            List<String> titles = titles(popup);
            assertTrue(titles.contains(mine.getString(R.string.Alert_sharingTitle)));
            assertFalse(titles.contains(mine.getString(R.string.UserBroadcastsScreen_disallowSharing)));

            // Delete, confirmed: the server drops it, and so does the list
            pick(popup, mine.getString(R.string.Delete_Message));
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShellFlow.await(() -> Broadcasts.idOf(flow.server, "Webinar on the new product line") == null
                    && !ShellFlow.showsLaidOut(mine.getWindow().getDecorView(), "Webinar on the new product line"));
            // Checks that the card's button is gone too, not just its text.
            assertNull(more(mine, scheduled));
        }
    }

    @Test
    public void aNewScheduledBroadcastIsListedOnce() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.signedInWithSession();
            ProfileBroadcastsActivity mine = flow.open(ProfileBroadcastsActivity.class, new Intent());
            ShellFlow.await(() -> ShellFlow.showsLaidOut(mine.getWindow().getDecorView(), "Webinar on the new product line"));

            // the new broadcast button opens the compose screen; the text, then (past the recipients) a time next week
            mine.findViewById(R.id.new_broadcast_message_button).performClick();
            // The button only records the intent; the test opens compose with it.
            ComposeBroadcastActivity compose = flow.open(ComposeBroadcastActivity.class,
                    shadowOf(flow.app).getNextStartedActivity());
            ((EditText) compose.findViewById(R.id.edit_message_text)).setText("Our summer kick-off is on the way.");
            // Calling the recipients callback directly with empty lists skips the recipients
            // screens and leads straight to scheduling.
            compose.onRecipientsSelected(new ArrayList<>(), new HashMap<>());
            ShellFlow.await(() -> compose.findViewById(R.id.layout_schedule) != null);
            // Choosing a schedule opens a date picker, and confirming the date opens a time
            // picker.
            compose.findViewById(R.id.layout_schedule).performClick();
            Calendar week = Calendar.getInstance();
            // Calendar rolls the date over month and year ends, so a date near the end of a month
            // lands in the next month.
            week.add(Calendar.DAY_OF_MONTH, 7);
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(week.get(Calendar.YEAR), week.get(Calendar.MONTH), week.get(Calendar.DAY_OF_MONTH));
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs pending main-thread work so that the time picker opened by the date choice is
            // shown before it is fetched.
            shadowOf(Looper.getMainLooper()).idle();
            ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Lets the chosen time take effect before publishing.
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(compose).clickMenuItem(R.id.action_publish);

            ShellFlow.await(() -> Broadcasts.idOf(flow.server, "summer kick-off") != null);
            String id = Broadcasts.idOf(flow.server, "summer kick-off");
            // The new card must reach the screen, not just the server.
            ShellFlow.await(() -> more(mine, id) != null);
            // the upload's events have all come in
            long settled = System.currentTimeMillis() + 2_000;
            ShellFlow.await(() -> System.currentTimeMillis() > settled);
            // A duplicate card produced by repeated upload events would make this 2.
            assertEquals(1, cards(mine, id));
        }
    }

    /** The ⋮ button of the card of that broadcast, shown on the screen, or null. */
    static View more(ProfileBroadcastsActivity activity, String id) {
        // Lays out first so that the recycler views have bound their cards before the search.
        ShellFlow.layOut(activity.getWindow().getDecorView());
        // A button counts only if its tag is a ProfileBroadcastMessage with that id; if none
        // matches, the answer is null.
        return ShellFlow.first(activity.getWindow().getDecorView(), view -> view.getId() == R.id.btn_more
                && view.getTag() instanceof ProfileBroadcastMessage && ((ProfileBroadcastMessage) view.getTag()).broadcastMessage.id.equals(id));
    }

    /** How many cards of that broadcast the screen's lists hold. */
    static int cards(ProfileBroadcastsActivity activity, String id) {
        int n = 0;
        // Sums across the scheduled and the sent lists, so a broadcast listed in both counts
        // twice.
        for (ViewModel model : new ViewModel[]{activity.getScheduledViewModel(), activity.getSentViewModel()}) {
            for (Object item : ((FeedViewModel) model).itemsState.getValue()) {
                n += ((ProfileBroadcastItem) item).getBroadcastMessage().id.equals(id) ? 1 : 0;
            }
        }
        return n;
    }

    /** Taps the button and returns the menu it opens. */
    static PopupMenu menuOf(View more) {
        // Keeping the previous popup lets the check below prove this click opened a new one.
        PopupMenu before = ShadowPopupMenu.getLatestPopupMenu();
        more.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);
        assertFalse(popup == before);
        return popup;
    }

    static List<String> titles(PopupMenu popup) {
        List<String> titles = new ArrayList<>();
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            // String.valueOf turns a missing title into "null" instead of throwing.
            titles.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        return titles;
    }

    /** Chooses the menu's entry of that title, as a tap on it would. */
    static void pick(PopupMenu popup, String title) {
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (title.equals(String.valueOf(item.getTitle()))) {
                // The listener must report the item as handled.
                assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item));
                return;
            }
        }
        // Reached only when no entry matched; fails with a message naming the wanted title.
        assertEquals("a menu entry", title);
    }
}
