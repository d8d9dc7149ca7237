package com.vellalix.push;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.vellalix.stub.PushyService;

import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import me.pushy.sdk.Pushy;

import org.robolectric.Shadows;

/** What the push tests share: the device's push service pointed at this machine, the posted notifications. */
final class PushFlow {
    private PushFlow() {
    }

    /**
     * Starts the local push service and points the Pushy SDK at it (its enterprise endpoint setting), the device
     * trusting the service's certificate, so that no registration leaves this machine.
     */
    static PushyService pointPushyHere(Application app) throws Exception {
        // as on an installed phone, the normal permissions the manifest asks for are granted
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.WAKE_LOCK,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.RECEIVE_BOOT_COMPLETED);
        PushyService pushy = PushyService.start();
        Pushy.setEnterpriseConfig(pushy.endpoint(), pushy.mqttEndpoint(), app);
        HttpsURLConnection.setDefaultSSLSocketFactory(PushyService.clientContext().getSocketFactory());
        return pushy;
    }

    static List<Notification> notifications(Application app) {
        return Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }
}
