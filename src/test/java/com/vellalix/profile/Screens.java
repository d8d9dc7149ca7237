package com.vellalix.profile;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vellalix.VellalixApplication;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import app.config.VaptSyncService;
import app.core.LoggedInUser;

import com.vellalix.stub.BackendServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The way in to the profile and settings screens: signed in as anna.berg, and what a screen shows. */
final class Screens {
    /** The app's client credentials at the token endpoint. */
    private static final String CLIENT = "Basic " + Base64.getEncoder().encodeToString("CLIENT_ID:CLIENT_SECRET".getBytes(StandardCharsets.UTF_8));

    private Screens() {
    }

    /** Launches the app, signs in as anna.berg on the sign-in screen and returns the main screen it opens. */
    static MainActivity signedIn(ShellFlow flow) throws Exception {
        return signedIn(flow, "anna.berg", "vellalix-anna");
    }

    /** Launches the app, signs in as the user on the sign-in screen and returns the main screen it opens. */
    static MainActivity signedIn(ShellFlow flow, String login, String password) throws Exception {
        flow.launch();
        ShellFlow.signIn(flow.awaitScreen(CredentialsProviderActivity.class), login, password);
        MainActivity main = flow.awaitScreen(MainActivity.class);
        ShellFlow.await(() -> sessionReady(flow));
        return main;
    }

    /** The session (profile and capabilities) is loaded. */
    static boolean sessionReady(ShellFlow flow) {
        try {
            VaptSyncService vapt = vapt(flow);
            return vapt.userProfile != null && vapt.currentUser != null;
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    static VaptSyncService vapt(ShellFlow flow) {
        return ((VellalixApplication) flow.app).vapt;
    }

    /** Starts the activity with the intent its callers build, as they would, and returns it once it is up. */
    static <T extends Activity> T open(ShellFlow flow, Intent intent, Class<T> cls) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShellFlow.await(() -> true);
        if (activity.isFinishing()) {
            throw new AssertionError(cls.getSimpleName() + " closed at once");
        }
        return activity;
    }

    /** Waits until a resumed fragment of the class is in the activity (nested hosts included). */
    static <T extends Fragment> T awaitFragment(FragmentActivity activity, Class<T> cls) {
        Fragment[] found = new Fragment[1];
        ShellFlow.await(() -> (found[0] = find(activity.getSupportFragmentManager(), cls)) != null && found[0].getView() != null);
        return cls.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<?> cls) {
        for (Fragment fragment : manager.getFragments()) {
            if (cls.isInstance(fragment) && fragment.isResumed()) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager(), cls);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The text of every shown TextView under the view, one a line. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Waits until the view shows the text. */
    static void awaitText(View view, String text) {
        try {
            ShellFlow.await(() -> text(view).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; the screen shows:\n" + text(view));
        }
    }

    /** Taps the shown row that holds the text: the nearest clickable view around the text view. */
    static void tapText(View root, String text) {
        awaitText(root, text);
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap around \"" + text + "\"");
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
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

    /** Presses a button (DialogInterface.BUTTON_POSITIVE...) of the dialog that shows the text, once it is on screen. */
    static void pressDialogButton(String text, int which) {
        ShellFlow.await(() -> {
            android.app.Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && shown.isShowing() && text(shown.getWindow().getDecorView()).contains(text);
        });
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
    }

    /** Calls the server (path from its root) as the signed-in user (a fresh access token from the stored refresh token); answers the result. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> call(ShellFlow flow, String method, String path) throws Exception {
        LoggedInUser user = (LoggedInUser) ((VellalixApplication) flow.app).loggedInUserCoordinator.loadUsers().get(0);
        Map<String, Object> token = send(flow.server.baseUrl() + "/connect/token", "POST", CLIENT,
                "grant_type=refresh_token&refresh_token=" + user.token);
        Map<String, Object> answer = send(flow.server.baseUrl() + path, method, "Bearer " + token.get("access_token"), null);
        return (Map<String, Object>) answer.get("result");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> send(String url, String method, String authorization, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setRequestMethod(method);
        http.setRequestProperty("Authorization", authorization);
        if (form != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return (Map<String, Object>) BackendServer.Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
