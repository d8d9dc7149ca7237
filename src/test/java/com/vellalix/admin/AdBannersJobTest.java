package com.vellalix.admin;

import static com.vellalix.stub.BackendServer.Json.obj;

import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.TordeLixAdminActivity;

import java.time.Instant;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 35: the Ad Banner tile opens the banners admin, whose live tab lists a running banner. */
@RunWith(RobolectricTestRunner.class)
public class AdBannersJobTest {

    @Test
    public void theLiveTabListsARunningBanner() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            long now = System.currentTimeMillis();
            AdminFlow.call(flow, "POST", "/crm/tordelix", obj(
                    "banners", List.of(obj("title", "Summer banner", "link", flow.server.baseUrl() + "/links/shop",
                            "content", obj("uri", flow.server.baseUrl() + "/assets/summer.png",
                                    "thumbnailUri", flow.server.baseUrl() + "/assets/summer.png", "type", "image"))),
                    "filters", List.of(),
                    "from", Instant.ofEpochMilli(now - 86_400_000L).toString(),
                    "to", Instant.ofEpochMilli(now + 7 * 86_400_000L).toString()));
            AdminFlow.open(flow, TordeLixAdminActivity.class);
            AdminFlow.awaitText(flow, "Summer banner");
        }
    }
}
