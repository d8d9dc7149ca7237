package com.vellalix.actions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import java.util.List;

import org.robolectric.RuntimeEnvironment;

/** The activity and actions tests' way in: signed in as anna.berg, a tab of the main screen, what it shows. */
final class ActionsFlow {
    private ActionsFlow() {
    }

    /** Launches the app, signs in as anna.berg, waits for the main screen and opens the tab (a bottom navigation item id). */
    static MainActivity openTab(ShellFlow flow, int tab) throws Exception {
        catchCrashes();
        flow.launch();
        ShellFlow.signIn(flow.awaitScreen(CredentialsProviderActivity.class), "anna.berg", "vellalix-anna");
        MainActivity main = flow.awaitScreen(MainActivity.class);
        main.findViewById(tab).performClick();
        return main;
    }

    /** A crash of the app's background work, kept to fail the test with (rather than the crash reporter ending the test run). */
    static volatile Throwable crash;

    /** Keeps the app's uncaught exceptions from the crash reporter, which would end the whole test run. */
    static void catchCrashes() {
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            e.printStackTrace();
            // Firebase's own background work fails here for want of a project key; that is no fault of the screens
            if (!java.util.Arrays.stream(e.getStackTrace()).anyMatch(frame -> frame.getClassName().startsWith("com.google.firebase."))) {
                crash = e;
            }
        });
    }

    /** Waits for the condition, failing with the app's crash as soon as one happens. */
    static void await(java.util.function.BooleanSupplier condition) {
        ShellFlow.await(() -> {
            if (crash != null) {
                throw new AssertionError("the app crashed", crash);
            }
            return condition.getAsBoolean();
        });
    }

    /** The screen the main screen's navigation host shows now. */
    static Fragment shownScreen(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.nav_host_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the activity shows the text somewhere on screen. */
    static void awaitText(Activity activity, String text) {
        try {
            await(() -> shownText(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; the screen shows:\n" + shownText(activity));
        }
    }

    /** Waits until the view is shown and can be tapped, then taps it. */
    static void tap(Activity activity, int id) {
        await(() -> {
            View view = activity.findViewById(id);
            return view != null && view.isShown() && view.hasOnClickListeners();
        });
        activity.findViewById(id).performClick();
    }

    /** Taps the shown view holding the text (the nearest clickable one around it), or the Compose row that shows it. */
    static void tapText(Activity activity, String text) {
        awaitText(activity, text);
        for (View view = find(activity.getWindow().getDecorView(), text); view != null;
                view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
        }
        SemanticsNode row = findNode(activity.getWindow().getDecorView(), text);
        if (row == null || !row.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            throw new AssertionError("\"" + text + "\" can't be tapped");
        }
        row.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    }

    /** A browser on the device, so that the app's links (which check for one) open. */
    static void installBrowser() {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        try {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the next screen the app starts outside itself (a link it opens) and answers its intent. */
    static Intent awaitOpened() {
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return opened[0];
    }

    /** The text the user sees, one shown text view a line. */
    static String shownText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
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

    /**
     * The Compose view with its pending measure and layout done, as Compose's own test rule does: Compose lays out on
     * the draw a frame brings, and Robolectric draws none.
     */
    private static ViewRootForTest laidOut(ViewRootForTest root) {
        root.measureAndLayoutForTest();
        return root;
    }

    /** What a Compose node (rows merged with their texts) and the nodes below it show. */
    private static void collect(SemanticsNode node, StringBuilder out) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (texts != null) {
            texts.forEach(line -> out.append(line).append('\n'));
        }
        node.getChildren().forEach(child -> collect(child, out));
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

    private static View find(View view, String text) {
        if (!view.isShown()) {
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
}
