package com.vellalix.admin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.ContactsActivity;
import com.vellalix.ui.SamplesActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Trials tile opens the trials the server holds; one without SKUs is shared with a customer, and the
 * Shared and History tabs show what the server keeps; a trial's blitz link settings load and save.
 */
@RunWith(RobolectricTestRunner.class)
public class SamplesJobTest {

    @Test
    public void aTrialWithoutSkusIsSharedWithACustomerAndTheTabsShowTheServersRecords() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            SamplesActivity trials = openTrials(flow);
            tapInRow(trials, "Energy drink", trials.getString(R.string.TrialsScreen_shareTrial));

            // the recipients screen: a customer of the community, handed back as the system returns a result
            ContactsActivity recipients = flow.awaitScreen(ContactsActivity.class);
            ((TabLayout) recipients.findViewById(R.id.contacts_tab_layout)).getTabAt(1).select();
            flow.awaitTextOnTop("Sofia Ek");
            ShellFlow.tapRow(recipients.getWindow().getDecorView(), "Sofia Ek");
            ShellFlow.await(recipients::isFinishing);
            shadowOf(trials).receiveResult(new Intent(trials, ContactsActivity.class), shadowOf(recipients).getResultCode(),
                    shadowOf(recipients).getResultIntent());

            // the offer shows the link the server made for Sofia Ek's trial
            ShellFlow.awaitText(trials, flow.server.baseUrl() + "/sample/");
            List<?> shared = (List<?>) ((Map<?, ?>) flow.callAsOtherDevice("GET", "/crm/samples/shared", null)).get("sharedSamples");
            assertEquals(1, shared.size());
            assertEquals("energy", ((Map<?, ?>) shared.get(0)).get("productId"));
            assertEquals("100203", ((Map<?, ?>) shared.get(0)).get("contactId"));

            trials.getOnBackPressedDispatcher().onBackPressed();
            TabLayout tabs = trials.findViewById(R.id.tab_layout);
            // the shared trial with its expiry, and the credits it took in the history
            tabs.getTabAt(1).select();
            ShellFlow.awaitText(trials, "Sofia Ek\nExpires in");
            tabs.getTabAt(2).select();
            ShellFlow.awaitText(trials, "-1\nSofia Ek\n" + trials.getString(R.string.TrialHistoryScreen_EventType_redeemed));
        }
    }

    @Test
    public void aTrialsBlitzLinkSettingsLoadAndSave() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            SamplesActivity trials = openTrials(flow);
            tapInRow(trials, "Keto OS", trials.getString(R.string.Settings));

            // the server's settings for the trial: its paid option at one credit
            ShellFlow.await(() -> trials.findViewById(R.id.add_quantity) != null && trials.findViewById(R.id.add_quantity).hasOnClickListeners());
            assertEquals("1", ((TextView) trials.findViewById(R.id.quantity_text)).getText().toString());
            // leaving the app and coming back keeps one Apply action
            flow.current.pause().stop();
            flow.current.restart().resume();
            ShellFlow.await(() -> Collections.frequency(ShellFlow.shownTexts(ShellFlow.layOut(trials.getWindow().getDecorView())),
                    trials.getString(R.string.Apply)) == 1);
            trials.findViewById(R.id.add_quantity).performClick();
            shadowOf(trials).clickMenuItem(R.id.action_apply);

            ShellFlow.await(() -> blitzCredits(flow) == 2);
        }
    }

    /** Launches, signs in as anna.berg and taps the Trials tile; the trials once the server's are in. */
    private static SamplesActivity openTrials(ShellFlow flow) throws Exception {
        ShellFlow.tap(flow.openTab(R.id.actions_navigation), R.id.layoutSamples);
        SamplesActivity trials = flow.awaitScreen(SamplesActivity.class);
        flow.awaitTextOnTop("Energy drink");
        return trials;
    }

    /** The credits the server keeps in anna.berg's blitz link settings of Keto OS. */
    private static int blitzCredits(ShellFlow flow) {
        try {
            return ((Number) ((Map<?, ?>) flow.callAsOtherDevice("GET", "/crm/samples/blitz-link?productId=keto-os", null)).get("credits"))
                    .intValue();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view showing the text in the list row that shows the row's text. */
    private static void tapInRow(SamplesActivity trials, String row, String text) {
        View view = ShellFlow.findWholeText(trials.getWindow().getDecorView(), row);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        View tap = ShellFlow.findWholeText(view, text);
        (tap.hasOnClickListeners() ? tap : (View) tap.getParent()).performClick();
    }
}
