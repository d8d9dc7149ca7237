package com.vellalix.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import com.vellalix.VellalixApplication;

import app.config.VaptSyncService;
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
     * else the not-logged-in message to onMessage.
     */
    public static void withSession(Context context, Function1 onSession, Function1 onMessage) {
        VaptSyncService vapt = ((VellalixApplication) context.getApplicationContext()).vapt;
        if (vapt != null && vapt.userProfile != null) {
            onSession.invoke(vapt);
        } else {
            onMessage.invoke(NOT_LOGGED_IN);
        }
    }
}
