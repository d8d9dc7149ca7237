/*
 * Builds campaign request bodies, posts one as another device, then drives the Actions tab's
 * Campaigns tile to the details screen and checks what Robolectric's DownloadManager shadow
 * records. The three-argument campaign helper derives a photo address from the server and the
 * title and hands off to the four-argument one, which sets the dates relative to the current time;
 * CampaignsAdminJobTest in the same package uses these helpers too.
 */
package com.vellalix.admin;

import static com.vellalix.stub.BackendServer.Json.obj;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDownloadManager;

/** A live campaign is in the Campaigns list of the Actions tab; tapping it shows its photos, which download. */
@RunWith(RobolectricTestRunner.class)
public class CampaignsJobTest {

    /** A CampaignCreateBody as the editor sends it: one English content with its photo (the editor saves none without). */
    static Map<String, Object> campaign(ShellFlow flow, String title, long fromDays, Long toDays) {
        // The photo address is made from the title with each space turned into a hyphen, so "Old
        // promo" becomes ".../assets/Old-promo.jpg" on the stub server's base URL.
        return campaign(title, fromDays, toDays, flow.server.baseUrl() + "/assets/" + title.replace(' ', '-') + ".jpg");
    }

    static Map<String, Object> campaign(String title, long fromDays, Long toDays, String photo) {
        // Days become milliseconds at 86_400_000 per day from this one clock reading, so fromDays
        // -2 and toDays 5 give a window from two days ago to five days ahead that contains now; a
        // null toDays sends a null "to".
        long now = System.currentTimeMillis();
        // The photo address serves as both the original and the thumbnail of the single media
        // entry, ordered 1.
        return obj("contents", List.of(obj("language", "en", "title", title,
                        "mediaFiles", List.of(obj("originalUrl", photo, "thumbnailUrl", photo, "order", 1, "mediaType", "photo")))),
                "messageFilters", List.of(),
                "from", Instant.ofEpochMilli(now + fromDays * 86_400_000L).toString(),
                "to", toDays == null ? null : Instant.ofEpochMilli(now + toDays * 86_400_000L).toString());
    }

    @Test
    public void aLiveCampaignOpensWithItsPhotosAndDownloadsThem() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // The photo is uploaded first so that its address is one the server holds; the last
            // assertion compares the download request with this same value.
            String photo = AdminFlow.upload(flow, "spring.jpg");
            flow.callAsOtherDevice("POST", "/crm/campaign/create", campaign("Spring launch", -1, 10L, photo));
            MainActivity main = flow.openTab(R.id.actions_navigation);
            ShellFlow.tap(main, R.id.layoutCampaigns);

            flow.awaitTextOnTop("Spring launch");
            ShellFlow.tapRow(main.getWindow().getDecorView(), "Spring launch");

            Activity details = flow.awaitScreen(CampaignsDetailsActivity.class);
            ShellFlow.await(() -> details.findViewById(R.id.campaign_image_view) != null);
            details.findViewById(R.id.download_all_text).performClick();
            // The shadow records each enqueued request instead of downloading it, so the poll
            // below waits until exactly one request, for the campaign's one photo, has been made.
            ShadowDownloadManager downloads = Shadows.shadowOf((DownloadManager) details.getSystemService(Context.DOWNLOAD_SERVICE));
            ShellFlow.await(() -> downloads.getRequestCount() == 1);
            assertEquals(photo, Shadows.shadowOf(downloads.getRequest(0)).getUri().toString());
        }
    }
}
