package com.vellalix.actions;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;

import org.robolectric.RuntimeEnvironment;

/** The activity and actions tests' way in: signed in as anna.berg, a tab of the main screen, the app's crashes failing the test. */
final class ActionsFlow {
    private ActionsFlow() {
    }

    /** Keeps the app's crashes to fail the test with, launches, signs in as anna.berg and opens the tab (a bottom navigation item id). */
    static MainActivity openTab(ShellFlow flow, int tab) throws Exception {
        ShellFlow.catchCrashes();
        return flow.openTab(tab);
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
        ShellFlow.await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return opened[0];
    }
}
