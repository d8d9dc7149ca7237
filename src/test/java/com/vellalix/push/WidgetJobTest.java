package com.vellalix.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.BackendServer.Json;
import com.vellalix.widget.VellalixWidgetProvider;
import com.vellalix.widget.WidgetConfigActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The home-screen widget. Placing it opens its configuration, which lists the user's community levels; the
 * chosen level's first card then shows on the widget, also in a process started for the widget alone, whose kept
 * account's session it loads. Signed out, the widget asks to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobTest {

    @Test
    public void theChosenLevelsCardShowsOnTheWidget() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            flow.session();
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(flow.app));
            int id = widgets.createWidget(VellalixWidgetProvider.class, R.layout.widget_card);

            // the launcher opens the widget's configuration for the new widget
            WidgetConfigActivity config = Robolectric.buildActivity(WidgetConfigActivity.class,
                    new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
            ShellFlow.await(() -> config.binding.badgeView.getChildCount() > 0);
            RadioGroup levels = (RadioGroup) config.binding.badgeView.getChildAt(0);
            RadioButton level = (RadioButton) levels.getChildAt(0);
            assertEquals("Level 1", level.getText().toString());
            level.setChecked(true);
            config.binding.subtitleText.performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());

            ShellFlow.await(() -> "Level 1".equals(text(widgets.getViewFor(id), R.id.widget_level_text)));
            ShellFlow.await(() -> "2".equals(text(widgets.getViewFor(id), R.id.widget_display_value)));
            View card = widgets.getViewFor(id);
            assertEquals("Customers", text(card, R.id.widget_display_name));
            assertEquals("+1", text(card, R.id.widget_trend_value));
            assertEquals(View.VISIBLE, card.findViewById(R.id.widget_trend_arrow_image).getVisibility());
        }
    }

    @Test
    public void inAProcessStartedForTheWidgetAKeptAccountsCardShows() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            // the phone restarted with anna.berg's account kept and a widget placed for level 1; the app isn't opened
            flow.storeSession();
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(flow.app));
            int id = widgets.createWidget(VellalixWidgetProvider.class, R.layout.widget_card);
            flow.app.getSharedPreferences("WidgetPreferences", 0).edit().putString("ID_" + id,
                    Json.write(Json.obj("value", "1", "displayValue", "Level 1", "displayOrder", 1))).commit();

            ShellFlow.await(() -> "2".equals(text(widgets.getViewFor(id), R.id.widget_display_value)));
            assertEquals("Level 1", text(widgets.getViewFor(id), R.id.widget_level_text));
            // loading the session for the widget opens none of the app's screens
            assertNull(shadowOf(flow.app).getNextStartedActivity());
        }
    }

    @Test
    public void signedOutTheWidgetAsksToLogIn() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(flow.app));
            int id = widgets.createWidget(VellalixWidgetProvider.class, R.layout.widget_card);
            assertNotNull(widgets.getViewFor(id).findViewById(R.id.widget_not_logged_in));
        }
    }

    private static String text(View widget, int id) {
        TextView view = widget.findViewById(id);
        return view == null ? null : String.valueOf(view.getText());
    }
}
