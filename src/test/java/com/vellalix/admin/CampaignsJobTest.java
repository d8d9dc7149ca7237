package com.vellalix.admin;

import static com.vellalix.stub.BackendServer.Json.obj;

import android.app.Activity;
import android.widget.TextView;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.CampaignsDetailsActivity;
import com.vellalix.ui.MainActivity;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 32: a live campaign is in the Campaigns list of the Actions tab, and tapping it opens its details. */
@RunWith(RobolectricTestRunner.class)
public class CampaignsJobTest {

    /** A CampaignCreateBody as the editor sends it: one English content with its photo (the editor saves none without). */
    static Map<String, Object> campaign(ShellFlow flow, String title, long fromDays, Long toDays) {
        long now = System.currentTimeMillis();
        String photo = flow.server.baseUrl() + "/assets/" + title.replace(' ', '-') + ".jpg";
        return obj("contents", List.of(obj("language", "en", "title", title,
                        "mediaFiles", List.of(obj("originalUrl", photo, "thumbnailUrl", photo, "order", 1, "mediaType", "photo")))),
                "messageFilters", List.of(),
                "from", Instant.ofEpochMilli(now + fromDays * 86_400_000L).toString(),
                "to", toDays == null ? null : Instant.ofEpochMilli(now + toDays * 86_400_000L).toString());
    }

    @Test
    public void aLiveCampaignIsListedAndOpensItsDetails() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            AdminFlow.call(flow, "POST", "/crm/campaign/create", campaign(flow, "Spring launch", -1, 10L));
            MainActivity main = AdminFlow.actionsTab(flow);
            AdminFlow.tapTile(main, R.id.layoutCampaigns);

            AdminFlow.awaitText(flow, "Spring launch");
            AdminFlow.tapRow(main.getWindow().getDecorView(), "Spring launch");

            Activity details = flow.awaitScreen(CampaignsDetailsActivity.class);
            ShellFlow.await(() -> {
                TextView title = details.findViewById(R.id.campaign_title);
                return title != null && "Spring launch".contentEquals(title.getText());
            });
        }
    }
}
