/*
 * Feeds accelerometer readings through Robolectric's shadow sensor manager while shake-to-report
 * is on. It answers yes in the dialog that asks about reporting, then checks that the issue-report
 * activity was started.
 */
package com.vellalix.profile;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

import com.vellalix.R;
import com.vellalix.shell.ShellFlow;
import com.vellalix.ui.MainActivity;
import com.vellalix.ui.SubmitIssueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** With shake-to-report on, shaking the phone asks whether to report an issue; yes opens the report screen. */
@RunWith(RobolectricTestRunner.class)
public class ShakeToReportJobTest {

    @Test
    public void shakingAsksToReportAndOpensTheReportScreen() throws Exception {
        try (ShellFlow flow = new ShellFlow()) {
            SensorManager sensors = (SensorManager) flow.app.getSystemService(Context.SENSOR_SERVICE);
            Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
            // The accelerometer is added before the main screen opens, so the sensor exists when
            // the app looks for one.
            shadowOf(sensors).addSensor(accelerometer);
            MainActivity main = flow.signedInWithSession();
            // commit writes synchronously, so the flag is stored before the first reading arrives.
            main.getSharedPreferences("VellalixAppSharedPref", 0).edit().putBoolean("ShakeToReport", true).commit();

            // at rest, then a jolt well beyond the detector's threshold
            for (float[] values : new float[][] {{0f, 0f, 9.8f}, {20f, 20f, 9.8f}}) {
                // Each reading goes to every registered listener. The second adds 20 on both x and
                // y, a vector length of about 29.9 against 9.8 at rest.
                shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values)
                        .setTimestamp(System.nanoTime()).build());
            }
            Screens.pressDialogButton(main.getString(R.string.Submit_an_issue_question), android.content.DialogInterface.BUTTON_POSITIVE);
            List<String> started = new ArrayList<>();
            ShellFlow.await(() -> {
                // getNextStartedActivity removes each intent it returns, so every poll drains the
                // queue into started. Starts seen on an earlier poll stay in the list instead of
                // being lost.
                for (Intent next; (next = shadowOf(flow.app).getNextStartedActivity()) != null; ) {
                    started.add(next.getComponent().getClassName());
                }
                return started.contains(SubmitIssueActivity.class.getName());
            });
        }
    }
}
