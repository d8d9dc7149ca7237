package com.vellalix.stub;

import static com.vellalix.stub.BackendServer.Json.obj;

import com.vellalix.stub.BackendServer.Response;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The settings screen's calls: muting and unmuting the news feed's broadcasts and the system alerts
 * (chat.v1.muteBroadcasts, unmuteBroadcasts, muteSystemAlerts, unmuteSystemAlerts, each a POST with
 * {notificationType}) and the status of both (chat.v1.notificationSettingsStatus), kept per user. The
 * app shows each status value as the checked state of its "mute" switch.
 */
final class Settings {
    private Settings() {
    }

    static void install(BackendServer server) {
        Map<String, Boolean> muted = new ConcurrentHashMap<>();
        for (String kind : new String[] {"Broadcasts", "SystemAlerts"}) {
            server.route("POST", "/api/mute" + kind, request -> {
                muted.put(request.userId() + "/" + kind, true);
                return Response.ok(obj("id", request.userId()));
            });
            server.route("POST", "/api/unmute" + kind, request -> {
                muted.put(request.userId() + "/" + kind, false);
                return Response.ok(obj("id", request.userId()));
            });
        }
        server.route("GET", "/api/notificationSettingsStatus", request -> Response.ok(obj(
                "systemAlerts", obj("push-notification", muted.getOrDefault(request.userId() + "/SystemAlerts", false)),
                "broadcasts", obj("push-notification", muted.getOrDefault(request.userId() + "/Broadcasts", false)))));
    }
}
