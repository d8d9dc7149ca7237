package com.vellalix.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vellalix.VellalixApplication;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import app.config.VaptSyncService;

import com.vellalix.stub.BackendServer.Json;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Map;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;

/** The news helper's small additions to ShellFlow: sign in to the main screen, find fragments and shown text. */
final class NewsFlow {
    private NewsFlow() {
    }

    /** Launches the app and signs in as anna.berg, resting on the main screen. */
    static MainActivity signedIn(ShellFlow flow) throws Exception {
        flow.launch();
        ShellFlow.signIn(flow.awaitScreen(CredentialsProviderActivity.class), "anna.berg", "vellalix-anna");
        try {
            return flow.awaitScreen(MainActivity.class);
        } catch (AssertionError e) {
            Activity at = flow.current.get();
            throw new AssertionError("sign-in rests on " + at.getClass().getSimpleName() + ": " + dump(at), e);
        }
    }

    /**
     * Launches the app and signs in as anna.berg until the session is ready (profile, capabilities, database), the
     * main screen shown or not; the screens under test are then started with the extras their callers put.
     */
    static VaptSyncService session(ShellFlow flow) throws Exception {
        flow.launch();
        ShellFlow.signIn(flow.awaitScreen(CredentialsProviderActivity.class), "anna.berg", "vellalix-anna");
        VellalixApplication app = (VellalixApplication) flow.app;
        ShellFlow.await(() -> app.vapt != null && app.vapt.executor != null && app.vapt.userProfile != null
                && app.vapt.currentUser != null && !app.loggedInUserCoordinator.loadUsers().isEmpty());
        try {
            flow.followStarted();
        } catch (RuntimeException e) {
            System.out.println("news: the started screens fail to open: " + e);
        }
        return app.vapt;
    }

    /** Starts the activity with the intent, as the app would, and runs the looper once. */
    static <T extends Activity> T open(ShellFlow flow, Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent.setClass(flow.app, cls)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The first fragment of the class anywhere under the activity's fragment managers, or null. */
    static <T extends Fragment> T find(FragmentManager manager, Class<T> cls) {
        for (Fragment fragment : manager.getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
            T child = find(fragment.getChildFragmentManager(), cls);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The texts shown under the view (visible views only), laid out first so lists bind their rows. */
    static List<String> texts(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Whether some text shown under the view contains the part. */
    static boolean shows(View root, String part) {
        for (String text : texts(root)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The first shown view under the root (itself included) that passes the test, or null. */
    static View first(View view, Predicate<View> test) {
        if (!view.isShown()) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the text shows, then taps the nearest clickable view around it (a list's row). */
    static void tap(View root, String text) {
        Predicate<View> holds = view -> view instanceof TextView && ((TextView) view).getText().toString().equals(text);
        try {
            ShellFlow.await(() -> !texts(root).isEmpty() && first(root, holds) != null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown: " + String.join(" | ", texts(root)), e);
        }
        for (View view = first(root, holds); view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("\"" + text + "\" can't be tapped");
    }

    /** How many shown views under the root have the id. */
    static int count(View root, int id) {
        int n = root.getId() == id && root.isShown() ? 1 : 0;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                n += count(group.getChildAt(i), id);
            }
        }
        return n;
    }

    /** Calls the server as anna.berg's other device would (JSON body or none); the enveloped result. */
    @SuppressWarnings("unchecked")
    static Object call(ShellFlow flow, String method, String path, Object body) throws Exception {
        HttpURLConnection token = (HttpURLConnection) new URL(flow.server.baseUrl() + "/connect/token").openConnection();
        token.setRequestMethod("POST");
        token.setDoOutput(true);
        token.setRequestProperty("Authorization", "Basic "
                + Base64.getEncoder().encodeToString("CLIENT_ID:CLIENT_SECRET".getBytes(StandardCharsets.UTF_8)));
        token.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = token.getOutputStream()) {
            out.write("grant_type=password&username=anna.berg&password=vellalix-anna".getBytes(StandardCharsets.UTF_8));
        }
        String access = (String) ((Map<String, Object>) Json.parse(read(token))).get("access_token");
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

    private static String read(HttpURLConnection http) throws Exception {
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static String dump(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView()));
    }
}
