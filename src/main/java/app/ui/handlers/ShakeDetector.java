/*
 * Turns three-axis sensor events into a smoothed shake signal and, when the ShakeToReport
 * preference is on and the host activity is listening, asks the user in a confirm dialog whether
 * to submit an issue.
 */
package app.ui.handlers;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.vellalix.R;

import app.font.FontActionHandler;
import app.media.DialogUtilsKt;

public final class ShakeDetector implements SensorEventListener {
    public float filteredDelta;
    public float magnitude;
    public float previousMagnitude;
    public final PermissionSensorActivity activity;

    public ShakeDetector(PermissionSensorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSensorChanged(SensorEvent e) {
        float x = e.values[0];
        float y = e.values[1];
        float z = e.values[2];
        previousMagnitude = magnitude;
        magnitude = (float) Math.sqrt(x * x + y * y + z * z);
        // Smoothed change in acceleration magnitude; a large value means the device was shaken.
        filteredDelta = (filteredDelta * 0.9f) + (magnitude - previousMagnitude);

        // The old value decays by 0.9 per event; starting from 0, a jump from magnitude 10 to 30
        // gives 20, which passes the threshold of 15.
        if (filteredDelta > 15f) {
            PermissionSensorActivity host = this.activity;
            if (host.getSharedPreferences("VellalixAppSharedPref", 0)
                    .getBoolean("ShakeToReport", false) && host.listening) {
                // Cleared before the dialog opens so that further shakes show no second dialog
                // until listening is set true again.
                host.listening = false;
                String title = host.getString(R.string.Submit_an_issue_label);
                String message = host.getString(R.string.Submit_an_issue_question);
                String positiveButton = host.getString(R.string.Yes);
                String negativeButton = host.getString(R.string.No);
                DialogUtilsKt.showConfirmDialog(host, title, message, positiveButton, negativeButton, new FontActionHandler(host, 11));
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Accuracy changes do not affect shake detection.
    }
}
