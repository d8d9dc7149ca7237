/*
 * Click listener for the widget configuration screen, where action picks the behaviour: 0 saves
 * the chosen profile and finishes, 1 only finishes, and any other value opens the loading activity
 * and finishes. Saving finds the CommunityLevel in the view model's profiles whose displayValue
 * equals selectedProfileName. It stores that profile as serialized text under a per-widget key in
 * SharedPreferences, sets the result to carry the widget id, and broadcasts a widget update so the
 * provider redraws that widget.
 */
package app.widget;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.datepicker.f_2;
import com.vellalix.ui.AppLoadingActivity;
import com.vellalix.widget.VellalixWidgetProvider;
import com.vellalix.widget.WidgetConfigActivity;

import java.util.Iterator;
import java.util.List;

import app.claims.SerializerHolder;
import app.datamodels.CommunityLevel;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetConfigClickListener implements View.OnClickListener {
    public final int action;
    public final WidgetConfigActivity activity;

    public WidgetConfigClickListener(WidgetConfigActivity widgetConfigActivity, int action) {
        this.action = action;
        this.activity = widgetConfigActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WidgetConfigActivity widgetConfigActivity = this.activity;
        switch (action) {
            case 0:
                int saveMarker = WidgetConfigActivity.initMarker;
                Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
                String selectedName = widgetConfigActivity.selectedProfileName;
                // With no selection nothing is saved and no result is set, but the activity still
                // finishes below.
                if (selectedName != null) {
                    List list = (List) widgetConfigActivity.getViewModel().profiles.getValue();
                    Object next = null;
                    if (list != null) {
                        Iterator it = list.iterator();
                        // The first profile whose displayValue matches wins and later duplicates
                        // are ignored; a null or empty list leaves next null.
                        while (it.hasNext()) {
                            Object candidate = it.next();
                            if (Intrinsics.areEqual(((CommunityLevel) candidate).displayValue, selectedName)) {
                                next = candidate;
                                break;
                            }
                        }
                    }
                    CommunityLevel communityLevel = (CommunityLevel) next;
                    // If the name matches no loaded profile, the save is skipped without any
                    // message.
                    if (communityLevel != null) {
                        SharedPreferences sharedPreferences = widgetConfigActivity.getSharedPreferences("WidgetPreferences", 0);
                        if (sharedPreferences != null) {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            if (editor != null) {
                                int appWidgetId = widgetConfigActivity.appWidgetId;
                                // WidgetUpdateLambda reads the key "ID_" + widgetId, so the key
                                // built here must have that form, e.g. ID_42 for widget 42, or the
                                // saved profile is never found.
                                editor.putString(f_2.t("ID_", appWidgetId), SerializerHolder.clientSerializer.encodeToString(CommunityLevel.Companion.serializer(), communityLevel));
                                // apply updates the in-memory preferences at once and writes to
                                // disk in the background, so the update broadcast below already
                                // sees the new value.
                                editor.apply();
                                Intent resultIntent = new Intent();
                                resultIntent.putExtra("appWidgetId", appWidgetId);
                                // The result intent carries the widget id so the host knows which
                                // widget was configured.
                                widgetConfigActivity.setResult(-1, resultIntent);
                                // An explicit intent to the widget provider that carries only this
                                // widget's id limits the update to that one widget.
                                Intent updateIntent = new Intent("android.appwidget.action.APPWIDGET_UPDATE", null, widgetConfigActivity.getApplicationContext(), VellalixWidgetProvider.class);
                                updateIntent.putExtra("appWidgetIds", new int[]{appWidgetId});
                                widgetConfigActivity.sendBroadcast(updateIntent);
                            }
                        }
                    }
                }
                // Runs for every outcome of the save branch, whether or not anything was stored.
                widgetConfigActivity.finish();
                break;
            case 1:
                int cancelMarker = WidgetConfigActivity.initMarker;
                Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
                widgetConfigActivity.finish();
                break;
            default:
                Intrinsics.checkNotNullParameter(widgetConfigActivity, "this$0");
                // The default branch sends the user to the loading activity with both flags
                // applied, then closes this screen.
                Intent loginIntent = new Intent(widgetConfigActivity, (Class<?>) AppLoadingActivity.class);
                loginIntent.setFlags(67108864);
                loginIntent.addFlags(268435456);
                widgetConfigActivity.startActivity(loginIntent);
                widgetConfigActivity.finish();
                break;
        }
    }
}
