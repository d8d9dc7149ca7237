package com.vellalix.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vellalix.R;
import com.vellalix.VellalixApplication;
import com.vellalix.stub.BackendServer;
import com.vellalix.stub.BackendServer.Json;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import app.config.VaptSyncService;
import app.core.LoggedInUser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as the launcher test does: the replacement server, the app's discovery setting pointed at it, the
 * launcher activity, then every activity the app starts, while the main looper and the app's background work run.
 */
public final class ShellFlow implements AutoCloseable {
    static final long TIMEOUT_MS = 20_000;
    /** The app's client credentials at the token endpoint. */
    private static final String CLIENT = "Basic " + Base64.getEncoder().encodeToString("CLIENT_ID:CLIENT_SECRET".getBytes(StandardCharsets.UTF_8));
    /** A crash of the app's background work, once catchCrashes keeps them, to fail the test with (see await). */
    private static volatile Throwable crash;

    public final BackendServer server;
    /** Where Pushy's SDK registers, instead of its own servers (tests that need it to succeed also trust it: PushFlow). */
    public final com.vellalix.stub.PushyService pushy;
    public final Application app;
    public ActivityController<? extends Activity> current;
    final List<Class<?>> startedSinceLaunch = new ArrayList<>();

    public ShellFlow() throws Exception {
        server = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
        // Performance monitoring would report to Firebase, which a test can't reach: its failing installation call on a
        // background thread would reach the crash reporter, which ends the test run
        com.google.firebase.perf.FirebasePerformance.getInstance().setPerformanceCollectionEnabled(false);
        pushy = com.vellalix.stub.PushyService.start();
        // A failure on a background thread (Firebase's calls that can't reach Google) would reach the crash reporter,
        // which ends the test JVM: it is printed instead, and the test judges what the user sees
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        me.pushy.sdk.Pushy.setEnterpriseConfig(pushy.endpoint(), pushy.mqttEndpoint(), app);
        app.getSharedPreferences("VellalixAppSharedPref", 0).edit().putString("DiscoveryUrl", server.discoveryUrl()).commit();
    }

    /** Starts the launcher activity as the home screen would and follows the app until it rests on a screen. */
    public Activity launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        startedSinceLaunch.clear();
        current = start(new Intent(main).setClassName(app, name));
        return current.get();
    }

    /** Waits until an activity of the class is on screen, starting the activities the app asks for meanwhile. */
    public <T extends Activity> T awaitScreen(Class<T> cls) {
        await(() -> {
            followStarted();
            return cls.isInstance(current.get()) && !current.get().isFinishing();
        });
        return cls.cast(current.get());
    }

    /** Starts every activity the app has asked for since the last look, the last one ending on screen. */
    public void followStarted() {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            current = start(next);
        }
    }

    @SuppressWarnings("unchecked")
    private ActivityController<? extends Activity> start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            startedSinceLaunch.add(cls);
            if (current != null && current.get().getClass() == cls && !current.get().isFinishing() && singleTop(intent)) {
                // a single-top screen on top takes the intent itself, as the system hands it over
                current.newIntent(intent);
                shadowOf(Looper.getMainLooper()).idle();
                return current;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller;
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean singleTop(Intent intent) throws PackageManager.NameNotFoundException {
        return (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
    }

    /** Whether the app opened a screen of the class since the last launch. */
    public boolean startedSinceLaunch(Class<?> cls) {
        return startedSinceLaunch.contains(cls);
    }

    /** Types the login and password into the sign-in screen and presses sign in. */
    public static void signIn(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.username_edit_text)).setText(user);
        ((EditText) login.findViewById(R.id.password_edit_text)).setText(password);
        login.findViewById(R.id.sign_in_linear_layout).performClick();
    }

    /** Logs out as the profile tab's logout row does, once the profile has loaded; the sign-in screen it returns to. */
    public CredentialsProviderActivity logOut(MainActivity main) {
        main.findViewById(R.id.profile_navigation).performClick();
        await(() -> {
            View row = main.findViewById(R.id.logout_container);
            return row != null && row.hasOnClickListeners();
        });
        main.findViewById(R.id.logout_container).performClick();
        return awaitScreen(CredentialsProviderActivity.class);
    }

    /**
     * Runs the main looper (and its clock) until the condition holds, letting background work go on meanwhile; fails
     * with the app's crash as soon as one happens, once catchCrashes keeps them.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (crash != null) {
                throw new AssertionError("the app crashed", crash);
            }
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Launches the app, signs in as anna.berg and waits for the main screen. */
    public MainActivity signedIn() throws Exception {
        return signedIn("anna.berg", "vellalix-anna");
    }

    /** Launches the app, signs in as the user on the sign-in screen and waits for the main screen it opens. */
    public MainActivity signedIn(String user, String password) throws Exception {
        launch();
        signIn(awaitScreen(CredentialsProviderActivity.class), user, password);
        try {
            return awaitScreen(MainActivity.class);
        } catch (AssertionError e) {
            // says where the sign-in rests when it does not reach the main screen
            VaptSyncService vapt = vapt();
            throw new AssertionError("sign-in rests on " + current.get().getClass().getSimpleName() + "; users "
                    + ((VellalixApplication) app).loggedInUserCoordinator.loadUsers().size() + ", session "
                    + (vapt != null && vapt.executor != null) + ", user " + (vapt == null ? null : vapt.currentUser)
                    + "; the screen shows:\n" + shownText(current.get()), e);
        }
    }

    /** As signedIn, then waits until the session has loaded (see sessionLoaded). */
    public MainActivity signedInWithSession() throws Exception {
        return signedInWithSession("anna.berg", "vellalix-anna");
    }

    public MainActivity signedInWithSession(String user, String password) throws Exception {
        MainActivity main = signedIn(user, password);
        await(this::sessionLoaded);
        return main;
    }

    /** Launches the app, signs in as anna.berg, waits for the main screen and opens the tab (a bottom navigation item id). */
    public MainActivity openTab(int tab) throws Exception {
        MainActivity main = signedIn();
        main.findViewById(tab).performClick();
        return main;
    }

    /**
     * Launches the app and signs in as anna.berg, returning once the session has loaded, without opening the main
     * screen the app then asks for: for the jobs that run outside it.
     */
    public VaptSyncService session() throws Exception {
        launch();
        signIn(awaitScreen(CredentialsProviderActivity.class), "anna.berg", "vellalix-anna");
        await(this::sessionLoaded);
        return vapt();
    }

    /** Whether the signed-in session has loaded: the profile, the capabilities, the database and the stored account. */
    public boolean sessionLoaded() {
        try {
            VaptSyncService vapt = vapt();
            return vapt != null && vapt.executor != null && vapt.vaptUserDatabase != null && vapt.userProfile != null
                    && vapt.currentUser != null && !((VellalixApplication) app).loggedInUserCoordinator.loadUsers().isEmpty();
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    public VaptSyncService vapt() {
        return ((VellalixApplication) app).vapt;
    }

    /** Keeps anna.berg's session the way the app stores a signed-in account, so the launch resumes it. */
    public void storeSession() throws Exception {
        String refresh = (String) otherDeviceTokens().get("refresh_token");
        app.getSharedPreferences("data_store_name", 0).edit().putString("LOGGED_IN_USERS_KEY", Json.write(List.of(
                Json.obj("userProfile", Json.obj("userId", "100201", "name", "Anna Berg"), "token", refresh, "username", "anna.berg"))))
                .commit();
    }

    /** Starts the activity with the intent (its class set), as the app would, and runs the looper once. */
    public <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** As open, then lets the app run a moment (one round of await) and fails if the screen closed at once. */
    public <T extends Activity> T openAndSettle(Class<T> cls, Intent intent) {
        T activity = open(cls, intent);
        await(() -> true);
        if (activity.isFinishing()) {
            throw new AssertionError(cls.getSimpleName() + " closed at once");
        }
        return activity;
    }

    /** Asks the system for the screen with the extras its callers put, as the app would, and waits until it is up. */
    public <T extends Activity> T startScreen(Class<T> screen, Bundle extras) {
        app.startActivity(new Intent(app, screen).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return awaitScreen(screen);
    }

    /** The screen the main screen's navigation host shows now. */
    public static Fragment shownScreen(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.nav_host_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The first fragment of the class anywhere under the fragment manager (nested hosts included), or null. */
    public static <T extends Fragment> T findFragment(FragmentManager manager, Class<T> cls) {
        return cls.cast(findFragment(manager, cls::isInstance));
    }

    /** Waits until a resumed fragment of the class, its view made, is in the activity (nested hosts included). */
    public static <T extends Fragment> T awaitFragment(FragmentActivity activity, Class<T> cls) {
        Fragment[] found = new Fragment[1];
        await(() -> (found[0] = findFragment(activity.getSupportFragmentManager(), f -> cls.isInstance(f) && f.isResumed())) != null
                && found[0].getView() != null);
        return cls.cast(found[0]);
    }

    private static Fragment findFragment(FragmentManager manager, Predicate<Fragment> test) {
        for (Fragment fragment : manager.getFragments()) {
            if (test.test(fragment)) {
                return fragment;
            }
            Fragment child = findFragment(fragment.getChildFragmentManager(), test);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The texts the user sees under the view: each shown text view's, and each shown Compose node's. */
    public static List<String> shownTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The text the user sees under the view, one shown text a line. */
    public static String shownText(View root) {
        StringBuilder out = new StringBuilder();
        shownTexts(root).forEach(line -> out.append(line).append('\n'));
        return out.toString();
    }

    public static String shownText(Activity activity) {
        return shownText(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewRootForTest) {
            collect(laidOut((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** What a Compose node (rows merged with their texts) and the nodes below it show. */
    private static void collect(SemanticsNode node, List<String> out) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            texts.forEach(line -> out.add(line.getText()));
        }
        node.getChildren().forEach(child -> collect(child, out));
    }

    /**
     * The Compose view with its pending measure and layout done, as Compose's own test rule does: Compose lays out on
     * the draw a frame brings, and Robolectric draws none.
     */
    private static ViewRootForTest laidOut(ViewRootForTest root) {
        root.measureAndLayoutForTest();
        return root;
    }

    /** Measures and lays the view out at a phone's full size (1080 x 1920), so that its lists bind the rows that fit; the view. */
    public static View layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return root;
    }

    /** Whether the view, laid out first (layOut), shows the part in one of its texts. */
    public static boolean showsLaidOut(View root, String part) {
        return shownText(layOut(root)).contains(part);
    }

    /** Waits until the view shows the text somewhere. */
    public static void awaitText(View root, String text) {
        try {
            await(() -> shownText(root).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; the screen shows:\n" + shownText(root), e);
        }
    }

    public static void awaitText(Activity activity, String text) {
        awaitText(activity.getWindow().getDecorView(), text);
    }

    /** Waits until the screen on top shows the text, following the screens the app opens meanwhile; that screen. */
    public Activity awaitTextOnTop(String text) {
        await(() -> {
            followStarted();
            return shownText(current.get()).contains(text);
        });
        return current.get();
    }

    /** The first shown view under the root (itself included) that passes the test, or null. */
    public static View first(View view, Predicate<View> test) {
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

    /** The shown text view whose text holds the part, or null. */
    public static View findText(View root, String part) {
        return first(root, view -> view instanceof TextView && ((TextView) view).getText().toString().contains(part));
    }

    /** The shown text view whose whole text is the text, or null. */
    public static View findWholeText(View root, String text) {
        return first(root, view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
    }

    /** Waits until the view with the id is shown and can be tapped, then taps it. */
    public static void tap(Activity activity, int id) {
        await(() -> {
            View view = activity.findViewById(id);
            return view != null && view.isShown() && view.hasOnClickListeners();
        });
        activity.findViewById(id).performClick();
    }

    /**
     * Waits until the text shows, then taps the shown view holding it (the nearest clickable one around it), or the
     * Compose row that shows it.
     */
    public static void tapText(View root, String text) {
        awaitText(root, text);
        if (performClickAround(findText(root, text))) {
            return;
        }
        SemanticsNode row = findNode(root, text);
        if (row == null || !row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            throw new AssertionError("\"" + text + "\" can't be tapped");
        }
        row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    public static void tapText(Activity activity, String text) {
        tapText(activity.getWindow().getDecorView(), text);
    }

    /**
     * Taps the shown view whose whole text is the text, as the screen is now (no waiting): the nearest clickable view
     * around it, else the text view itself.
     */
    public static void tapWholeTextNow(Activity activity, String text) {
        View found = findWholeText(activity.getWindow().getDecorView(), text);
        if (found == null) {
            throw new AssertionError("\"" + text + "\" not shown; the screen shows:\n" + shownText(activity));
        }
        if (!performClickAround(found)) {
            found.performClick();
        }
    }

    /** Waits until a view, laid out (layOut), shows the whole text, then taps the nearest clickable view around it (a list's row). */
    public static void tapWholeTextLaidOut(View root, String text) {
        try {
            await(() -> !shownTexts(layOut(root)).isEmpty() && findWholeText(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown: " + String.join(" | ", shownTexts(root)), e);
        }
        if (!performClickAround(findWholeText(root, text))) {
            throw new AssertionError("\"" + text + "\" can't be tapped");
        }
    }

    /** Taps the list row that shows the whole text, as a finger on it would. */
    public static void tapRow(View root, String text) {
        View row = findWholeText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Taps the view or the nearest view around it that has a click listener; whether there was one. */
    private static boolean performClickAround(View view) {
        for (; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                return true;
            }
        }
        return false;
    }

    /** The shown Compose node (a row with its texts merged) that shows the text, or null. */
    private static SemanticsNode findNode(View view, String text) {
        if (view instanceof ViewRootForTest && view.isShown()) {
            return findNode(laidOut((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = findNode(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode findNode(SemanticsNode node, String text) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null && texts.stream().anyMatch(line -> line.getText().contains(text))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = findNode(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Calls the server (a path from its root, a JSON body or none) as anna.berg's other device would; the answer's result. */
    public Object callAsOtherDevice(String method, String path, Object body) throws Exception {
        return call((String) otherDeviceTokens().get("access_token"), method, path, body);
    }

    /** Calls the server (a path from its root, a JSON body or none) as the signed-in user; the answer's result. */
    public Object callAsSignedInUser(String method, String path, Object body) throws Exception {
        LoggedInUser user = (LoggedInUser) ((VellalixApplication) app).loggedInUserCoordinator.loadUsers().get(0);
        // a fresh access token from the refresh token the app stored
        return call((String) token("grant_type=refresh_token&refresh_token=" + user.token).get("access_token"), method, path, body);
    }

    /** anna.berg's tokens as her other device gets them, signing in with her password. */
    public Map<String, Object> otherDeviceTokens() throws Exception {
        return token("grant_type=password&username=anna.berg&password=vellalix-anna");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> token(String form) throws Exception {
        return (Map<String, Object>) Json.parse(send(server.baseUrl() + "/connect/token", "POST", CLIENT,
                "application/x-www-form-urlencoded", form));
    }

    @SuppressWarnings("unchecked")
    private Object call(String accessToken, String method, String path, Object body) throws Exception {
        String answer = send(server.baseUrl() + path, method, "Bearer " + accessToken, "application/json", body == null ? null : Json.write(body));
        return ((Map<String, Object>) Json.parse(answer)).get("result");
    }

    /** Sends the request (a body of the type, or none); the answer's body, an error's included. */
    public static String send(String url, String method, String authorization, String type, String body) throws Exception {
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
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Keeps the app's uncaught exceptions from the crash reporter, which would end the whole test run, and keeps them
     * for await to fail with.
     */
    public static void catchCrashes() {
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            e.printStackTrace();
            // Firebase's own background work fails here for want of a project key; that is no fault of the screens
            if (Arrays.stream(e.getStackTrace()).noneMatch(frame -> frame.getClassName().startsWith("com.google.firebase."))) {
                crash = e;
            }
        });
    }

    @Override
    public void close() {
        server.close();
        pushy.close();
    }
}
