package com.vellalix.actions;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.Actions;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.fragments.MyWebsitesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With no websites page among the company's links, the websites tile of the actions tab lists the user's
 * websites from the service; a row opens its site.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWebsitesJobTest {

    @Test
    public void theWebsitesTileListsTheSitesAndOneOpens() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            Actions.withoutWebsitesPage(flow.server);
            ActionsFlow.installBrowser();
            MainActivity main = ActionsFlow.openTab(flow, R.id.actions_navigation);
            ShellFlow.tap(main, R.id.layoutWebsites);
            ShellFlow.await(() -> ShellFlow.shownScreen(main) instanceof MyWebsitesFragment);

            ShellFlow.tapText(main, "My shop");
            Intent opened = ActionsFlow.awaitOpened();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(flow.server.baseUrl() + "/web/100201", opened.getDataString());
        }
    }
}
