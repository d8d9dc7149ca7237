package com.vellalix.crm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellalix.VellalixApplication;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import app.core.LoggedInUser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** The contacts and community tests' path into the app: signed in as anna.berg, her screens, her contacts service. */
final class CrmFlow {
    private CrmFlow() {
    }

    /** Launches the app, signs in as anna.berg and waits for the main screen. */
    static MainActivity signIn(ShellFlow flow) throws Exception {
        flow.launch();
        ShellFlow.signIn(flow.awaitScreen(CredentialsProviderActivity.class), "anna.berg", "vellalix-anna");
        try {
            return flow.awaitScreen(MainActivity.class);
        } catch (AssertionError notYet) {
            // says where the sign-in rests when it does not reach the main screen
            VellalixApplication app = (VellalixApplication) flow.app;
            System.err.println("crm: sign-in rests on " + flow.current.get() + "; users " + app.loggedInUserCoordinator.loadUsers().size()
                    + ", session " + (app.vapt.executor != null) + ", user " + app.vapt.currentUser);
            throw notYet;
        }
    }

    /** Starts a screen with the extras its callers put, as the app would, and waits until it is up. */
    static <T extends Activity> T open(ShellFlow flow, Class<T> screen, Bundle extras) {
        flow.app.startActivity(new Intent(flow.app, screen).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return flow.awaitScreen(screen);
    }

    /** Calls the contacts service (discovery's vapt.v1.baseUrl) as the signed-in user; answers the parsed body. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> call(ShellFlow flow, String method, String path, String json) throws Exception {
        return send(flow.server.crmUrl() + path, method, "Bearer " + accessToken(flow), "application/json", json);
    }

    /** An access token of the signed-in user, from the refresh token the app stored. */
    static String accessToken(ShellFlow flow) throws Exception {
        LoggedInUser user = (LoggedInUser) ((VellalixApplication) flow.app).loggedInUserCoordinator.loadUsers().get(0);
        Field client = BackendServer.class.getDeclaredField("CLIENT_AUTHORIZATION");
        client.setAccessible(true);
        return (String) send(flow.server.baseUrl() + "/connect/token", "POST", (String) client.get(null), "application/x-www-form-urlencoded",
                "grant_type=refresh_token&refresh_token=" + user.token).get("access_token");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> send(String url, String method, String authorization, String type, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Authorization", authorization);
        if (body != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", type);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return (Map<String, Object>) BackendServer.Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Creates a contact of the signed-in user on the server; answers its id. */
    @SuppressWarnings("unchecked")
    static String createContact(ShellFlow flow, String first, String last, String email) throws Exception {
        Map<String, Object> answer = call(flow, "POST", "/contact/create", "{\"name\":{\"firstName\":\"" + first + "\",\"lastName\":\""
                + last + "\"},\"email\":\"" + email + "\",\"phoneNumber\":\"+46701234567\",\"status\":\"Not Contacted\",\"source\":\"test\"}");
        return (String) ((Map<String, Object>) answer.get("result")).get("contactId");
    }

    /** The text the user sees in the view tree, one shown text view a line. */
    static String shownText(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    static String shownText(Activity activity) {
        return shownText(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the shown view that holds the text (the nearest clickable one around it). */
    static void clickText(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("\"" + text + "\" not shown; the screen shows:\n" + shownText(activity));
        }
        for (View view = found; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
        }
        found.performClick();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the screen shows the text. */
    static void awaitText(Activity activity, String text) {
        try {
            ShellFlow.await(() -> shownText(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; the screen shows:\n" + shownText(activity), e);
        }
    }
}
