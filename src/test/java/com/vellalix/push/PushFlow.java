package com.vellalix.push;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import com.vellalix.VellalixApplication;
import com.vellalix.shell.ShellFlow;
import com.vellalix.stub.PushyService;
import com.vellalix.ui.CredentialsProviderActivity;
import com.vellalix.ui.MainActivity;

import app.config.VaptSyncService;

import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import me.pushy.sdk.Pushy;

import org.robolectric.Shadows;

/** What the push tests share: signing in, the device's push service pointed at this machine, the posted notifications. */
final class PushFlow {
    private PushFlow() {
    }

    /** Launches the app and signs in as anna.berg, ending on the main screen. */
    static MainActivity signIn(ShellFlow flow) throws Exception {
        flow.launch();
        ShellFlow.signIn(flow.awaitScreen(CredentialsProviderActivity.class), "anna.berg", "vellalix-anna");
        return flow.awaitScreen(MainActivity.class);
    }

    /**
     * Launches the app and signs in as anna.berg, returning once the session has loaded (the profile, its database and
     * capabilities), without opening the main screen the app then asks for: for the jobs that run outside it.
     */
    static VaptSyncService signInSession(ShellFlow flow) throws Exception {
        flow.launch();
        ShellFlow.signIn(flow.awaitScreen(CredentialsProviderActivity.class), "anna.berg", "vellalix-anna");
        VaptSyncService vapt = vapt(flow.app);
        ShellFlow.await(() -> vapt.currentUser != null && vapt.userProfile != null && vapt.vaptUserDatabase != null);
        return vapt;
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

    static VaptSyncService vapt(Application app) {
        return ((VellalixApplication) app).vapt;
    }

    static List<Notification> notifications(Application app) {
        return Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }
}
