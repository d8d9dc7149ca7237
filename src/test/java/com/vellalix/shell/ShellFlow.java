package com.vellalix.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.vellalix.R;
import com.vellalix.stub.BackendServer;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app as the launcher test does: the replacement server, the app's discovery setting pointed at it, the
 * launcher activity, then every activity the app starts, while the main looper and the app's background work run.
 */
public final class ShellFlow implements AutoCloseable {
    static final long TIMEOUT_MS = 20_000;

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

    /** Runs the main looper (and its clock) until the condition holds, letting background work go on meanwhile. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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

    @Override
    public void close() {
        server.close();
        pushy.close();
    }
}
