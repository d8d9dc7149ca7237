package com.vellalix.admin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Window;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer.Json;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

/** What the admin jobs share: the options menu, the photo picker answered, a new item's recipients step, a photo uploaded from another device. */
final class AdminFlow {
    private AdminFlow() {
    }

    /** Taps an options menu item, as the menu hands a tapped item on: to the activity's menu providers. */
    static void tapMenu(Activity activity, int id) {
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(id));
    }

    /** Answers the photo picker the app has opened with a small JPEG, as the system's picker hands one back: a content URI. */
    static void pickPhoto(ShellFlow flow, Activity activity, String name) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShellFlow.await(() -> shadow.peekNextStartedActivityForResult() != null);
        // FileProvider keeps the cache folder it first saw for good, and each test has its own
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        File file = new File(flow.app.getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Uri uri = FileProvider.getUriForFile(flow.app, flow.app.getPackageName() + ".fileprovider", file);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The recipients step of a new campaign or banner: picks the first target (the app's users), goes on to the schedule and publishes now. */
    static void publishToFirstTarget(Activity activity) {
        ShellFlow.await(() -> {
            ListView targets = activity.findViewById(R.id.select_recipients_list_view);
            return targets != null && targets.getChildCount() > 1;
        });
        ((ListView) activity.findViewById(R.id.select_recipients_list_view)).getChildAt(1).performClick();
        ShellFlow.await(() -> "App".equals(String.valueOf(((AppCompatActivity) activity).getSupportActionBar().getTitle())));
        tapMenu(activity, R.id.action_next);
        ShellFlow.await(() -> activity.findViewById(R.id.layout_immediately) != null && activity.findViewById(R.id.layout_immediately).isShown());
        tapMenu(activity, R.id.action_publish);
    }

    /** Uploads a small file as a JPEG photo, as anna.berg's other device would (the files upload, then its address); the address. */
    @SuppressWarnings("unchecked")
    static String upload(ShellFlow flow, String name) throws Exception {
        String answer = ShellFlow.send(flow.server.crmUrl() + "/file/post", "POST", "Bearer " + flow.otherDeviceTokens().get("access_token"),
                "multipart/form-data; boundary=photo", "--photo\r\nContent-Disposition: form-data; name=\"image\"; filename=\"" + name + "\"\r\n"
                        + "Content-Type: image/jpeg\r\n\r\n" + name + "\r\n--photo--\r\n");
        Object uri = ((Map<String, Object>) ((Map<String, Object>) Json.parse(answer)).get("result")).get("uris");
        Object resolved = flow.callAsOtherDevice("POST", "/crm/file/resolve", Json.obj("uris", uri));
        return (String) ((Map<String, Object>) ((List<Object>) resolved).get(0)).get("resolvedUri");
    }
}
