/*
 * Helpers and four tests drive the banners admin, opened from the actions tab, and check the
 * server's state as another device sees it. liveBanners and images read the server's list and
 * details with callAsOtherDevice. postSummerBanner seeds a live banner the same way, and
 * openAndChoose opens a listed banner and picks a menu item by title. The tests cover a duplicate
 * that replaces one image, refusals answered by a resend, a new banner published now, and a new
 * end date followed by deletion.
 */
package com.vellalix.admin;

import static com.vellalix.stub.BackendServer.Json.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.TordeLixAdminActivity;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** The Ad Banner tile opens the banners admin, where banners are published, rescheduled and deleted on the server. */
@RunWith(RobolectricTestRunner.class)
public class AdBannersJobTest {

    /** The server's live banners, as the list call answers them. */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> liveBanners(ShellFlow flow) {
        try {
            // The list call asks for at most 20 banners; the banners are under the answer's
            // "collection" key.
            return (List<Map<String, Object>>) ((Map<String, Object>) flow.callAsOtherDevice("GET", "/crm/tordelix?take=20", null)).get("collection");
        } catch (Exception e) {
            // Wrapping the checked exception lets callers, the await conditions among them, use
            // this without declaring exceptions.
            throw new AssertionError(e);
        }
    }

    static TordeLixAdminActivity openAdmin(ShellFlow flow) throws Exception {
        MainActivity main = flow.openTab(R.id.actions_navigation);
        ShellFlow.tap(main, R.id.layoutAdBanner);
        return flow.awaitScreen(TordeLixAdminActivity.class);
    }

    /** Puts a live banner with an English web and mobile image on the server, as another device would. */
    static void postSummerBanner(ShellFlow flow) throws Exception {
        String base = flow.server.baseUrl();
        List<Object> placements = new ArrayList<>();
        for (String platform : List.of("web", "mobile")) {
            // There is one placement per platform, and each image address ends in summer-web.png
            // or summer-mobile.png, so the duplicate test can tell which platform kept the
            // original image.
            placements.add(obj("title", "Summer banner", "language", "en", "link", "https://shop.example.com/summer", "platform", platform,
                    "content", obj("uri", base + "/assets/summer-" + platform + ".png", "thumbnailUri", base + "/assets/summer-" + platform + ".png", "type", "photo")));
        }
        // "from" is 86,400,000 ms (24 hours) before now, so the banner has already started; "to"
        // is null.
        flow.callAsOtherDevice("POST", "/crm/tordelix", obj("banners", placements, "filters", List.of(),
                "from", Instant.ofEpochMilli(System.currentTimeMillis() - 86_400_000L).toString(), "to", null));
    }

    /** Opens the listed banner with this title and taps the item of its details' menu titled with the string item. */
    static void openAndChoose(TordeLixAdminActivity admin, String banner, int item) {
        // The list row is found by the banner's title.
        ShellFlow.tapRow(admin.getWindow().getDecorView(), banner);
        // The banner's link appearing as whole text shows that the details have loaded before the
        // menu is used.
        ShellFlow.await(() -> ShellFlow.findWholeText(admin.getWindow().getDecorView(), "https://shop.example.com/summer") != null);
        // The item is built with id 0 and only the string resource's title, so whatever handles it
        // sees the title alone.
        admin.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(0).setTitle(admin.getString(item)));
        // A non-null tag on the mobile image view marks the editor as filled with the chosen
        // banner's images.
        ShellFlow.await(() -> admin.findViewById(R.id.mobile_image_view) != null && admin.findViewById(R.id.mobile_image_view).getTag() != null);
    }

    /** The image of each platform of the server's banner with this title. */
    @SuppressWarnings("unchecked")
    static Map<Object, Object> images(ShellFlow flow, String title) throws Exception {
        // For each listed banner with this name, the details are fetched by id and each placement
        // maps its platform to its image address. A later placement of the same platform
        // overwrites an earlier one, and no match gives an empty map.
        Map<Object, Object> images = new HashMap<>();
        for (Map<String, Object> listed : liveBanners(flow)) {
            if (title.equals(listed.get("name"))) {
                Map<String, Object> banner = (Map<String, Object>) flow.callAsOtherDevice("GET", "/crm/tordelix/details?id=" + listed.get("id"), null);
                for (Map<String, Object> placement : (List<Map<String, Object>>) banner.get("banners")) {
                    images.put(placement.get("platform"), ((Map<String, Object>) placement.get("content")).get("uri"));
                }
            }
        }
        // The map is keyed by the placement's "platform" value, e.g. "web" and "mobile".
        return images;
    }

    @Test
    public void aDuplicateWithOneNewImageKeepsTheOriginalsOtherImage() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            postSummerBanner(flow);
            TordeLixAdminActivity admin = openAdmin(flow);
            flow.awaitTextOnTop("Summer banner");
            // a duplicate with a new web image only, then one with a new mobile image only
            for (int view : new int[]{R.id.web_image_view, R.id.mobile_image_view}) {
                openAndChoose(admin, "Summer banner", R.string.Duplicate);
                admin.findViewById(view).performClick();
                AdminFlow.pickPhoto(flow, admin, "new.jpg");
                // The view already has a tag from the loaded original, so the wait is for a
                // kotlin.Pair, which the tag becomes once the new photo is picked.
                ShellFlow.await(() -> admin.findViewById(view).getTag() instanceof kotlin.Pair);
                ((EditText) admin.findViewById(R.id.title_edit_text)).setText(view == R.id.web_image_view ? "New web" : "New mobile");
                AdminFlow.tapMenu(admin, R.id.menu_action_next);
                AdminFlow.publishToFirstTarget(admin);
                // The seeded banner plus one duplicate makes 2 after the web pass, and 3 after the
                // mobile pass.
                ShellFlow.await(() -> liveBanners(flow).size() == (view == R.id.web_image_view ? 2 : 3));
                // Waiting for the list to show the original again keeps the next pass from
                // starting on the old screen.
                ShellFlow.awaitText(admin, "Summer banner");
            }

            String base = flow.server.baseUrl();
            Map<Object, Object> newWeb = images(flow, "New web");
            // The picked photo is uploaded under /files/, while the platform left untouched keeps
            // the seeded asset's address.
            assertTrue(String.valueOf(newWeb.get("web")).startsWith(base + "/files/"));
            assertEquals(base + "/assets/summer-mobile.png", newWeb.get("mobile"));
            Map<Object, Object> newMobile = images(flow, "New mobile");
            assertEquals(base + "/assets/summer-web.png", newMobile.get("web"));
            assertTrue(String.valueOf(newMobile.get("mobile")).startsWith(base + "/files/"));
        }
    }

    @Test
    public void aSendTheServerRefusesOffersResendAndTheResendSendsIt() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            postSummerBanner(flow);
            // These counters are written by the stub server's route handlers and read by the
            // test's await conditions.
            List<Map<String, Object>> created = new CopyOnWriteArrayList<>();
            AtomicInteger updates = new AtomicInteger();
            // add always returns true for a list, so only the size decides: the first create gets
            // 409 and every later one gets "copy".
            flow.server.route("POST", "/crm/tordelix", request -> created.add(request.object()) && created.size() == 1
                    ? BackendServer.Response.error(409, "The copy can't be made now") : BackendServer.Response.ok("copy"));
            // The first schedule update is refused with 409 and later ones succeed.
            flow.server.route("POST", "/crm/tordelix/schedule", request -> updates.incrementAndGet() == 1
                    ? BackendServer.Response.error(409, "The banner is being changed elsewhere") : BackendServer.Response.ok(true));
            TordeLixAdminActivity admin = openAdmin(flow);
            flow.awaitTextOnTop("Summer banner");

            // a duplicate: the resend makes the copy and leaves the original as it is
            openAndChoose(admin, "Summer banner", R.string.Duplicate);
            ((EditText) admin.findViewById(R.id.title_edit_text)).setText("Summer copy");
            AdminFlow.tapMenu(admin, R.id.menu_action_next);
            AdminFlow.publishToFirstTarget(admin);
            // The refusal is answered here with the resend offered in the error's prompt.
            ShellFlow.tapText(admin, admin.getString(R.string.Alert_resend));
            // Two creates means the refused request plus its resend.
            ShellFlow.await(() -> created.size() == 2);
            // The resent request carries the title typed into the form.
            assertEquals("Summer copy", ((Map<?, ?>) ((List<?>) created.get(1).get("banners")).get(0)).get("title"));
            // Zero updates shows that duplicating sends a create and never a schedule call to the
            // original.
            assertEquals(0, updates.get());

            // an edit: the refusal is shown with a resend, not as sent; the resend goes through and is shown as sent
            openAndChoose(admin, "Summer banner", R.string.Edit);
            ((EditText) admin.findViewById(R.id.title_edit_text)).setText("Summer banner, edited");
            AdminFlow.tapMenu(admin, R.id.menu_action_done);
            // The server's refusal text is shown for the edit.
            ShellFlow.awaitText(admin, "The banner is being changed elsewhere");
            ShellFlow.tapText(admin, admin.getString(R.string.Alert_resend));
            // The count of 2 is the refused update plus the one resent.
            ShellFlow.await(() -> updates.get() == 2);
            ShellFlow.awaitText(admin, admin.getString(R.string.AdBannerAdminScreen_Alert_adBannerSent));
        }
    }

    @Test
    public void aBannerPublishedNowIsOnTheServerAndListed() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            TordeLixAdminActivity admin = openAdmin(flow);
            // The plus item starts a new banner with empty image views.
            AdminFlow.tapMenu(admin, R.id.plus_menu_item);
            ShellFlow.await(() -> admin.findViewById(R.id.web_image_view) != null);
            admin.findViewById(R.id.web_image_view).performClick();
            AdminFlow.pickPhoto(flow, admin, "web.jpg");
            admin.findViewById(R.id.mobile_image_view).performClick();
            AdminFlow.pickPhoto(flow, admin, "mobile.jpg");
            // The mobile tag being set shows that both picks have been taken up before the form is
            // filled.
            ShellFlow.await(() -> admin.findViewById(R.id.mobile_image_view).getTag() != null);
            ((EditText) admin.findViewById(R.id.title_edit_text)).setText("Autumn sale");
            ((EditText) admin.findViewById(R.id.link_edit_text)).setText("https://shop.example.com/autumn");
            AdminFlow.tapMenu(admin, R.id.menu_action_next);
            AdminFlow.publishToFirstTarget(admin);

            // The server starts with no banners in this test, so exactly one should appear.
            ShellFlow.await(() -> liveBanners(flow).size() == 1);
            assertEquals("https://shop.example.com/autumn", liveBanners(flow).get(0).get("link"));
            ShellFlow.awaitText(admin, "Autumn sale");
        }
    }

    @Test
    public void anOpenedBannerGetsANewEndAndIsDeletedOnTheServer() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // "now" is captured once so the "from" time is one day before the test started.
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
            // Tapping the end field opens a date picker, and accepting the date then opens a time
            // picker.
            admin.findViewById(R.id.to_relative_layout).performClick();
            ShellFlow.await(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
            Calendar end = Calendar.getInstance();
            // The end is five days on, e.g. day of year 100 becomes 105.
            end.add(Calendar.DAY_OF_MONTH, 5);
            DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
            date.updateDate(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
            date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShellFlow.await(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
            ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The wait ends once the server has an end for the banner.
            ShellFlow.await(() -> liveBanners(flow).get(0).get("timestampEnd") != null);
            // The server's instant is turned into the system zone's day of year so it matches the
            // Calendar, which also uses the default zone.
            assertEquals(end.get(Calendar.DAY_OF_YEAR), Instant.parse((String) liveBanners(flow).get(0).get("timestampEnd"))
                    .atZone(java.time.ZoneId.systemDefault()).getDayOfYear());

            // deleted from the details, once confirmed
            admin.findViewById(R.id.delete_button).performClick();
            // Delete asks for confirmation in an AlertDialog before anything is sent.
            ShellFlow.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The banner is gone from the server's list only after the confirmation.
            ShellFlow.await(() -> liveBanners(flow).isEmpty());
            // The delete button leaving the view hierarchy shows that the details screen closed.
            ShellFlow.await(() -> admin.findViewById(R.id.delete_button) == null);
        }
    }
}
