/*
 * Runs deferred actions on the main activity, chosen by a type code. Type 0 clears the session,
 * passing true. Any other type opens the stories screen and then posts a news feed country event
 * on the default event bus. That event carries the stored country code, or null when none is
 * stored.
 */
package app.ui.handlers;

import android.content.Intent;
import android.content.SharedPreferences;

import com.vellalix.ui.MainActivity;
import com.vellalix.ui.StoriesActivity;

import app.shared.EventBus;
import events.NewsFeedCountryEvent;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityRunnable implements Runnable {
    /**
     * Branch selector: 0 clears the session; every other value opens stories.
     */
    public final int type;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SharedPreferences sharedPreferences;
        int i = this.type;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.clearSession(true);
                break;
            default:
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.startActivity(new Intent(mainActivity, (Class<?>) StoriesActivity.class));
                // Mode 0 is MODE_PRIVATE; a missing preference or key yields a null country code
                // in the event.
                EventBus.getDefault().post(new NewsFeedCountryEvent((sharedPreferences = mainActivity.getSharedPreferences("VellalixAppSharedPref", 0)) != null ? sharedPreferences.getString("NewsFeedCountryCode", null) : null));
                break;
        }
    }
}
