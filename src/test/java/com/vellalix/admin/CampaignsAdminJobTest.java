package com.vellalix.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

/** The admin's campaign lists, and a campaign opened from them deleted from the server. */
@RunWith(RobolectricTestRunner.class)
public class CampaignsAdminJobTest {

    /** Taps the Live tab (the list opens on Scheduled) and gives its page; the pager keeps the other tabs laid out beside it. */
    static View liveTab(MainActivity main) {
        ShellFlow.await(() -> main.findViewById(R.id.tab_layout) != null);
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        ViewPager2 pager = main.findViewById(R.id.pager_view);
        ShellFlow.await(() -> pager.getCurrentItem() == 1
                && ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(1) != null);
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(1);
    }

    /** The admin's live tab lists the running campaign, not the one still to come. */
    @Test
    public void theLiveTabListsTheRunningCampaign() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.callAsOtherDevice("POST", "/crm/campaign/create", CampaignsJobTest.campaign(flow, "Running now", -2, 5L));
            flow.callAsOtherDevice("POST", "/crm/campaign/create", CampaignsJobTest.campaign(flow, "Next month", 30, 40L));
            MainActivity main = flow.openTab(R.id.actions_navigation);
            ShellFlow.tap(main, R.id.layoutAdCampaigns);

            View live = liveTab(main);
            ShellFlow.awaitText(live, "Running now");
            assertFalse(ShellFlow.shownText(live).contains("Next month"));
        }
    }

    /** A campaign written in the editor, with a photo, and published now is on the server and in the live tab. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCampaignPublishedNowIsOnTheServerAndListed() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            MainActivity main = flow.openTab(R.id.actions_navigation);
            ShellFlow.tap(main, R.id.layoutAdCampaigns);
            ShellFlow.await(() -> main.findViewById(R.id.tab_layout) != null);
            AdminFlow.tapMenu(main, R.id.plus_menu_item);
            ShellFlow.await(() -> main.findViewById(R.id.campaign_title) != null);
            ((EditText) main.findViewById(R.id.campaign_title)).setText("Winter promo");
            RecyclerView media = main.findViewById(R.id.recycler_view);
            ShellFlow.await(() -> media.getChildCount() == 1);
            // the add tile opens the photo picker
            media.getChildAt(0).performClick();
            AdminFlow.pickPhoto(flow, main, "winter.jpg");
            ShellFlow.await(() -> main.findViewById(R.id.campaign_image_view) != null);
            AdminFlow.tapMenu(main, R.id.menu_action_next);
            AdminFlow.publishToFirstTarget(main);

            ShellFlow.await(() -> {
                try {
                    return String.valueOf(flow.callAsOtherDevice("GET", "/crm/campaigns/live?take=20", null)).contains("Winter promo");
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            View live = liveTab(main);
            ShellFlow.awaitText(live, "Winter promo");
        }
    }

    /** A campaign opened from the admin list shows what the server holds; deleted from its menu, it is gone from the server and the list. */
    @Test
    @SuppressWarnings("unchecked")
    public void deletingAnOpenedCampaignRemovesItFromTheServerAndTheList() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            Map<String, Object> created = (Map<String, Object>) flow.callAsOtherDevice("POST", "/crm/campaign/create",
                    CampaignsJobTest.campaign(flow, "Old promo", -3, 3L));
            flow.callAsOtherDevice("POST", "/crm/campaign/create", CampaignsJobTest.campaign(flow, "Kept promo", -2, 4L));
            MainActivity main = flow.openTab(R.id.actions_navigation);
            ShellFlow.tap(main, R.id.layoutAdCampaigns);
            View live = liveTab(main);
            ShellFlow.awaitText(live, "Old promo");
            ShellFlow.tapRow(live, "Old promo");

            // the editor shows the campaign the server sent: its title and its photo
            ShellFlow.await(() -> main.findViewById(R.id.campaign_image_view) != null
                    && "Old promo".contentEquals(((EditText) main.findViewById(R.id.campaign_title)).getText()));
            RoboMenuItem delete = new RoboMenuItem();
            delete.setTitle(main.getString(R.string.Campaign_DeleteCampaign));
            // as the options menu hands a tapped item on: to the activity's menu providers (the editor is one)
            main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, delete);

            ShellFlow.await(() -> main.findViewById(R.id.tab_layout) != null);
            View after = liveTab(main);
            ShellFlow.awaitText(after, "Kept promo");
            assertFalse(ShellFlow.shownText(after).contains("Old promo"));
            assertNull(flow.callAsOtherDevice("GET", "/crm/campaign?campaignId=" + created.get("id"), null));
        }
    }

    /** In an opened campaign's editor, removing its end date leaves no end date and hides the button that removes it. */
    @Test
    public void removingAnOpenedCampaignsEndDateHidesItsRemoveButton() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.callAsOtherDevice("POST", "/crm/campaign/create", CampaignsJobTest.campaign(flow, "Short promo", -1, 3L));
            MainActivity main = flow.openTab(R.id.actions_navigation);
            ShellFlow.tap(main, R.id.layoutAdCampaigns);
            View live = liveTab(main);
            ShellFlow.awaitText(live, "Short promo");
            ShellFlow.tapRow(live, "Short promo");
            ShellFlow.await(() -> main.findViewById(R.id.remove_end_date) != null
                    && "Short promo".contentEquals(((EditText) main.findViewById(R.id.campaign_title)).getText()));
            RoboMenuItem edit = new RoboMenuItem();
            edit.setTitle(main.getString(R.string.Campaign_Edit));
            main.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, edit);

            View remove = main.findViewById(R.id.remove_end_date);
            ShellFlow.await(() -> remove.getVisibility() == View.VISIBLE);
            remove.performClick();
            ShellFlow.await(() -> ((TextView) main.findViewById(R.id.recipients_to_text_view)).getText().length() == 0);
            assertEquals(View.GONE, remove.getVisibility());
        }
    }
}
