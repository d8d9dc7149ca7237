package com.vellalix.admin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer.Json;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

/** The admin jobs' way in: signed in as the admin user, the Actions tab open; and the server as another client sees it. */
public final class AdminFlow {
    private AdminFlow() {
    }

    /** Launches, signs in as anna.berg and opens the Actions tab. */
    static MainActivity actionsTab(ShellFlow flow) throws Exception {
        flow.launch();
        ShellFlow.signIn(flow.awaitScreen(CredentialsProviderActivity.class), "anna.berg", "vellalix-anna");
        MainActivity main = flow.awaitScreen(MainActivity.class);
        main.findViewById(R.id.actions_navigation).performClick();
        return main;
    }

    /**
     * Launches and signs in as anna.berg, then, once the app asks for its main screen (the session is set), starts the
     * job's activity as its Actions tile does (no extras).
     */
    static <T extends android.app.Activity> T open(ShellFlow flow, Class<T> screen) throws Exception {
        flow.launch();
        ShellFlow.signIn(flow.awaitScreen(CredentialsProviderActivity.class), "anna.berg", "vellalix-anna");
        org.robolectric.shadows.ShadowApplication app = org.robolectric.Shadows.shadowOf(flow.app);
        ShellFlow.await(() -> {
            android.content.Intent next = app.peekNextStartedActivity();
            if (next != null && !next.getComponent().getClassName().equals(MainActivity.class.getName())) {
                flow.followStarted();
            }
            return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName());
        });
        app.getNextStartedActivity();
        flow.app.startActivity(new android.content.Intent(flow.app, screen).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
        return flow.awaitScreen(screen);
    }

    /** Waits until the Actions tile with this id is shown and clickable, then taps it. */
    static void tapTile(MainActivity main, int id) {
        ShellFlow.await(() -> {
            View tile = main.findViewById(id);
            return tile != null && tile.isShown() && tile.hasOnClickListeners();
        });
        main.findViewById(id).performClick();
    }

    /** Taps an options menu item, as the menu hands a tapped item on: to the activity's menu providers. */
    static void tapMenu(Activity activity, int id) {
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(id));
    }

    /** Answers the photo picker the app has opened with a small JPEG, as the system's picker hands one back: a content URI. */
    static void pickPhoto(ShellFlow flow, Activity activity, String name) throws Exception {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShellFlow.await(() -> shadow.peekNextStartedActivityForResult() != null);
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

    /** Keeps anna.berg's session the way the app stores a signed-in account, so the launch resumes it. */
    public static void storeSession(ShellFlow flow) throws Exception {
        String refresh = (String) tokens(flow).get("refresh_token");
        flow.app.getSharedPreferences("data_store_name", 0).edit().putString("LOGGED_IN_USERS_KEY", Json.write(java.util.List.of(
                Json.obj("userProfile", Json.obj("userId", "100201", "name", "Anna Berg"), "token", refresh, "username", "anna.berg"))))
                .commit();
    }

    /** Calls the server as anna.berg's other device would (JSON body or none); the enveloped result. */
    @SuppressWarnings("unchecked")
    static Object call(ShellFlow flow, String method, String path, Object body) throws Exception {
        String access = (String) tokens(flow).get("access_token");
        HttpURLConnection http = (HttpURLConnection) new URL(flow.server.baseUrl() + path).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Authorization", "Bearer " + access);
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = http.getOutputStream()) {
                out.write(Json.write(body).getBytes(StandardCharsets.UTF_8));
            }
        }
        return ((Map<String, Object>) Json.parse(read(http))).get("result");
    }

    /** Uploads a small file as a JPEG photo, as anna.berg's other device would (the files upload, then its address); the address. */
    @SuppressWarnings("unchecked")
    static String upload(ShellFlow flow, String name) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(flow.server.crmUrl() + "/file/post").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Authorization", "Bearer " + tokens(flow).get("access_token"));
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=photo");
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("--photo\r\nContent-Disposition: form-data; name=\"image\"; filename=\"" + name + "\"\r\n"
                    + "Content-Type: image/jpeg\r\n\r\n" + name + "\r\n--photo--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        Object uri = ((Map<String, Object>) ((Map<String, Object>) Json.parse(read(http))).get("result")).get("uris");
        Object resolved = call(flow, "POST", "/crm/file/resolve", Json.obj("uris", uri));
        return (String) ((Map<String, Object>) ((List<Object>) resolved).get(0)).get("resolvedUri");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> tokens(ShellFlow flow) throws Exception {
        HttpURLConnection token = (HttpURLConnection) new URL(flow.server.baseUrl() + "/connect/token").openConnection();
        token.setRequestMethod("POST");
        token.setDoOutput(true);
        token.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString("CLIENT_ID:CLIENT_SECRET".getBytes(StandardCharsets.UTF_8)));
        token.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = token.getOutputStream()) {
            out.write(("grant_type=password&username=anna.berg&password=" + URLEncoder.encode("vellalix-anna", "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        return (Map<String, Object>) Json.parse(read(token));
    }

    private static String read(HttpURLConnection http) throws Exception {
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Waits until the screen on top shows the text, following the screens the app opens meanwhile. */
    static android.app.Activity awaitText(ShellFlow flow, String text) {
        ShellFlow.await(() -> {
            flow.followStarted();
            return text(flow.current.get().getWindow().getDecorView()).contains(text);
        });
        return flow.current.get();
    }

    /** The shown text view holding the text, or null. */
    static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row that shows the text, as a finger on it would. */
    static void tapRow(View root, String text) {
        View row = findText(root, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** All the text the view and its children show, for asserting what the user sees. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof android.widget.TextView && view.isShown()) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
