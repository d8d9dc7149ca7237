/*
 * Adds two services to its subclasses: accelerometer events sent to a ShakeDetector, and runtime
 * permission requests that end in a callback. The sensor listener is registered in onCreate and
 * onResume and unregistered in onPause. requestPermissionsOrRun either runs the callback at once
 * or stores it under a new request code. onRequestPermissionsResult later removes the callback for
 * that code and runs it only when every permission was granted.
 */
package app.ui.handlers;

import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.Toast;

import com.vellalix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base Activity that handles:
 *  1) Requesting runtime permissions
 *  2) Listening to the accelerometer while the activity is resumed
 */
public abstract class PermissionSensorActivity extends AppCompatBaseActivity {

    // ─── Shake/Sensor Fields ───────────────────────────────────────────────
    public boolean listening = true;
    /**
     * Stays null if the system returns no SensorManager; each sensor call below checks for that.
     */
    public SensorManager sensorManager;
    public final ShakeDetector sensorListener = new ShakeDetector(this);

    // ─── Permission Request Fields ─────────────────────────────────────────
    public final AtomicInteger requestCodeCounter = new AtomicInteger(1234);
    /**
     * Maps each request code to the callback waiting on it; entries are added only when a request
     * is actually sent.
     */
    public final HashMap<Integer, jm.a_2> pendingPermissionCallbacks = new HashMap<>();

    @Override
    public void onCreate(Bundle arguments) {
        super.onCreate(arguments);

        // ─── Initialize Sensor Manager ─────────────────────────────────────
        Object svc = getSystemService(SENSOR_SERVICE);
        this.sensorManager = (svc instanceof SensorManager) ? (SensorManager) svc : null;
        if (sensorManager != null) {
            Sensor accel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(sensorListener, accel, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            // unregisterListener with only the listener removes it from every sensor it listens
            // to.
            sensorManager.unregisterListener(sensorListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sensorManager != null) {
            Sensor accel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(sensorListener, accel, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    /**
     * Runs the callback at once if all permissions are already held; otherwise requests
     * the missing ones and runs the callback only if all of them get granted.
     */
    public final void requestPermissionsOrRun(
            final String[] requiredPermissions,
            final jm.a_2 callback
    ) {
        ArrayList<String> deniedList = new ArrayList<>();
        for (String perm : requiredPermissions) {
            // Only permissions not yet granted are collected, so the request never asks for one
            // already held.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(perm);
            }
        }

        if (deniedList.isEmpty()) {
            // All granted → run callback immediately
            callback.g();
        } else {
            // Some missing → request via ActivityCompat
            final int code = requestCodeCounter.getAndIncrement();
            // Codes come from a counter that starts at 1234 and rises by one per request, so two
            // requests pending at once get different keys, e.g. 1234 and 1235.
            androidx.core.app.ActivityCompat.requestPermissions(
                    this,
                    deniedList.toArray(new String[0]),
                    code
            );
            pendingPermissionCallbacks.put(code, callback);
        }
    }

    /**
     * Runs the pending callback if every permission was granted; otherwise shows a Toast
     * listing the labels of the denied permissions.
     */
    @Override
    public void onRequestPermissionsResult(
            final int requestCode,
            final String[] permissions,
            final int[] grantResults
    ) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        ArrayList<String> deniedPermissions = new ArrayList<>();
        // An empty grantResults leaves allGranted false, so the pending callback is dropped and a
        // Toast with no labels is shown.
        boolean allGranted = grantResults.length > 0;

        // grantResults is read at the indexes of permissions, so both arrays must have the same
        // length.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
                allGranted = false;
            }
        }

        if (allGranted) {
            // remove takes the callback out of the map, so it runs only once; an unknown request
            // code yields null and nothing runs.
            jm.a_2 cb = pendingPermissionCallbacks.remove(requestCode);
            if (cb != null) cb.g();
        } else {
            StringBuilder missing = new StringBuilder();
            for (String perm : deniedPermissions) {
                try {
                    PackageManager pm = getPackageManager();
                    // A name the PackageManager does not know throws NameNotFoundException and is
                    // left out of the list.
                    PermissionInfo pi = pm.getPermissionInfo(perm, 0);
                    missing.append("\n").append(pi.loadLabel(pm));
                } catch (PackageManager.NameNotFoundException e) {
                    // skip
                }
            }
            // Each label goes on its own line after a newline, and the whole list is uppercased
            // with Locale.ROOT; e.g. labels a and b become "\nA\nB".
            String toastMsg = getString(
                    R.string.Alert_listOfRequiredPermissions,
                    missing.toString().toUpperCase(Locale.ROOT)
            );
            Toast.makeText(this, toastMsg, Toast.LENGTH_LONG).show();
            pendingPermissionCallbacks.remove(requestCode);
        }

        // The superclass is called last, after the callback or the Toast, in both outcomes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
