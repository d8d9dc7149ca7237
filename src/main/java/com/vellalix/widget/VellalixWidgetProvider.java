package com.vellalix.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.vellalix.VellalixApplication;

import app.config.VaptSyncService;
import app.core.AppEventLambda;
import app.widget.WidgetUpdateLambda;
import kotlin.jvm.functions.Function1;

/**
 * The home-screen community widget: on each update, draws every placed widget from the community
 * level its configuration saved (WidgetUpdateLambda 1 with the session), or the login prompt when
 * no one is signed in (WidgetUpdateLambda 0 with the message).
 */
public final class VellalixWidgetProvider extends AppWidgetProvider {
    public static final int initMarker = 0;

    /** The message handed on when no session is signed in; the widgets then show the login prompt. */
    public static final String NOT_LOGGED_IN = "You are not logged in";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        withSession(context,
                new WidgetUpdateLambda(appWidgetIds, this, context, appWidgetManager, 1),
                new WidgetUpdateLambda(appWidgetIds, this, context, appWidgetManager, 0));
    }

    /**
     * Hands the application's session to onSession when a user is signed in (its profile is loaded),
     * else the not-logged-in message to onMessage. In a process started for the widgets alone (the
     * phone restarted, the app not opened), a kept account's session first loads as the app's start
     * loads it, which then draws the widgets again; its failures go to onMessage.
     */
    public static void withSession(Context context, Function1 onSession, Function1 onMessage) {
        VellalixApplication app = (VellalixApplication) context.getApplicationContext();
        VaptSyncService vapt = app.vapt;
        if (vapt != null && vapt.userProfile != null) {
            onSession.invoke(vapt);
        } else if (vapt != null && vapt.executor == null && app.getStartedScreens() == 0
                && app.getLoggedInUserCoordinator().currentUser() != null) {
            vapt.startDiscovery(true, app, (Function1) new AppEventLambda(app, (jm.c_2) onMessage, 0));
        } else {
            onMessage.invoke(NOT_LOGGED_IN);
        }
    }
}
