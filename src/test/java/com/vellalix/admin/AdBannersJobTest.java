package com.vellalix.admin;

import static com.vellalix.stub.BackendServer.Json.obj;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.TordeLixAdminActivity;

import java.time.Instant;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The Ad Banner tile opens the banners admin, where banners are published, rescheduled and deleted on the server. */
@RunWith(RobolectricTestRunner.class)
public class AdBannersJobTest {

    /** The server's live banners, as the list call answers them. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> liveBanners(ShellFlow flow) {
        try {
            return (List<Map<String, Object>>) ((Map<String, Object>) flow.callAsOtherDevice("GET", "/crm/tordelix?take=20", null)).get("collection");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static TordeLixAdminActivity openAdmin(ShellFlow flow) throws Exception {
        MainActivity main = flow.openTab(R.id.actions_navigation);
        ShellFlow.tap(main, R.id.layoutAdBanner);
        return flow.awaitScreen(TordeLixAdminActivity.class);
    }

    @Test
    public void aBannerPublishedNowIsOnTheServerAndListed() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            TordeLixAdminActivity admin = openAdmin(flow);
            AdminFlow.tapMenu(admin, R.id.plus_menu_item);
            ShellFlow.await(() -> admin.findViewById(R.id.web_image_view) != null);
            admin.findViewById(R.id.web_image_view).performClick();
            AdminFlow.pickPhoto(flow, admin, "web.jpg");
            admin.findViewById(R.id.mobile_image_view).performClick();
            AdminFlow.pickPhoto(flow, admin, "mobile.jpg");
            ShellFlow.await(() -> admin.findViewById(R.id.mobile_image_view).getTag() != null);
            ((EditText) admin.findViewById(R.id.title_edit_text)).setText("Autumn sale");
            ((EditText) admin.findViewById(R.id.link_edit_text)).setText("https://shop.example.com/autumn");
            AdminFlow.tapMenu(admin, R.id.menu_action_next);
            AdminFlow.publishToFirstTarget(admin);

            ShellFlow.await(() -> liveBanners(flow).size() == 1);
            assertEquals("https://shop.example.com/autumn", liveBanners(flow).get(0).get("link"));
            ShellFlow.awaitText(admin, "Autumn sale");
        }
    }

    @Test
    public void anOpenedBannerGetsANewEndAndIsDeletedOnTheServer() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            long now = System.currentTimeMillis();
            flow.callAsOtherDevice("POST", "/crm/tordelix", obj(
                    "banners", List.of(obj("title", "Summer banner", "language", "en", "link", flow.server.baseUrl() + "/links/shop",
                            "platform", "mobile", "content", obj("uri", flow.server.baseUrl() + "/assets/summer.png",
                                    "thumbnailUri", flow.server.baseUrl() + "/assets/summer.png", "type", "photo"))),
                    "filters", List.of(),
                    "from", Instant.ofEpochMilli(now - 86_400_000L).toString(),
                    "to", null));
            TordeLixAdminActivity admin = openAdmin(flow);
            flow.awaitTextOnTop("Summer banner");
            ShellFlow.tapRow(admin.getWindow().getDecorView(), "Summer banner");

            // the details show the banner the server sent; a new end date goes to the server
            ShellFlow.await(() -> ShellFlow.findWholeText(admin.getWindow().getDecorView(), flow.server.baseUrl() + "/links/shop") != null);
            admin.findViewById(R.id.to_relative_layout).performClick();
            ShellFlow.await(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, 5);
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShellFlow.await(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
            ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShellFlow.await(() -> liveBanners(flow).get(0).get("timestampEnd") != null);
            assertEquals(end.get(Calendar.DAY_OF_YEAR), Instant.parse((String) liveBanners(flow).get(0).get("timestampEnd"))
                    .atZone(java.time.ZoneId.systemDefault()).getDayOfYear());

            // deleted from the details, once confirmed
            admin.findViewById(R.id.delete_button).performClick();
            ShellFlow.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShellFlow.await(() -> liveBanners(flow).isEmpty());
            ShellFlow.await(() -> admin.findViewById(R.id.delete_button) == null);
        }
    }
}
