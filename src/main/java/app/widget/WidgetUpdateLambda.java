/*
 * One-argument callback that updates the home-screen widgets listed in widgetIds. Variant 0 takes
 * a message and, only for the not-logged-in text, replaces each widget with a login prompt that
 * opens the loading activity when tapped. Any other variant takes a VaptSyncService and, for each
 * widget that has a profile saved under "ID_" plus its id, decodes that CommunityLevel and
 * launches a WidgetRefresher coroutine on the IO dispatcher.
 */
package app.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.vellalix.R;
import com.vellalix.ui.AppLoadingActivity;
import com.vellalix.widget.VellalixWidgetProvider;

import app.claims.SerializerHolder;
import app.common.CommonUtils;
import app.config.VaptSyncService;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import app.datamodels.CommunityLevel;
import app.functions.SuspendFunction1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WidgetUpdateLambda extends Lambda<Object> implements SuspendFunction1 {
    public final int variant;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int[] widgetIds;
    public final VellalixWidgetProvider provider;

    public WidgetUpdateLambda(int[] widgetIds, VellalixWidgetProvider provider, Context context, AppWidgetManager appWidgetManager, int variant) {
        super(1);
        this.variant = variant;
        this.widgetIds = widgetIds;
        this.provider = provider;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Context context = this.context;
        VellalixWidgetProvider vellalixWidgetProvider = this.provider;
        int[] widgetIds = this.widgetIds;
        switch (variant) {
            case 0:
                // Only this message switches the widgets to the login prompt
                if (Intrinsics.areEqual((String) argument, "You are not logged in")) {
                    // Each widget gets its own prompt and PendingIntent; any other message leaves
                    // all widgets as they are.
                    for (int widgetId : widgetIds) {
                        int marker = VellalixWidgetProvider.initMarker;
                        // getClass throws NullPointerException when provider is null, so a missing
                        // provider fails before any view is built.
                        vellalixWidgetProvider.getClass();
                        Intent intent = new Intent(context, (Class<?>) AppLoadingActivity.class);
                        intent.setFlags(67108864);
                        intent.addFlags(268435456);
                        // widgetId is the request code, which keeps each widget's PendingIntent
                        // distinct, e.g. widgets 7 and 9 get separate intents instead of one
                        // shared intent.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, widgetId, intent, 301989888);
                        Intrinsics.checkNotNullExpressionValue(pendingIntent, "let(...)");
                        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_not_logged_in);
                        remoteViews.setOnClickPendingIntent(R.id.widget_not_logged_in, pendingIntent);
                        this.appWidgetManager.updateAppWidget(widgetId, remoteViews);
                    }
                }
                break;
            default:
                VaptSyncService vaptSyncService = (VaptSyncService) argument;
                // A null service throws before any widget is touched.
                Intrinsics.checkNotNullParameter(vaptSyncService, "vapt");
                for (int widgetId : widgetIds) {
                    int marker = VellalixWidgetProvider.initMarker;
                    vellalixWidgetProvider.getClass();
                    SharedPreferences sharedPreferences = context.getSharedPreferences("WidgetPreferences", 0);
                    if (sharedPreferences != null) {
                        // A missing key means this widget has no saved profile, so it is skipped
                        // and gets no refresh.
                        String string = sharedPreferences.getString("ID_" + widgetId, null);
                        if (string != null) {
                            // The stored text is what WidgetConfigClickListener encoded with the
                            // same serializer holder and CommunityLevel serializer.
                            CommunityLevel communityLevel = (CommunityLevel) SerializerHolder.clientSerializer.decodeFromString(CommunityLevel.Companion.serializer(), string);
                            // Each widget gets its own coroutine on the global scope with the IO
                            // dispatcher, so each refresh runs on its own and is not tied to any
                            // screen's lifecycle.
                            CommonUtils.createCoroutineWithDefaults(GlobalScope.INSTANCE, Dispatchers.getIO(), 0, new WidgetRefresher(vaptSyncService, communityLevel, vellalixWidgetProvider, context, this.appWidgetManager, widgetId, null), 2);
                        }
                    }
                }
                break;
        }
        return unit;
    }
}
