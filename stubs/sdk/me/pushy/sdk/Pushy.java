/*
 * Stand-in for the Pushy SDK (me.pushy.sdk), which no registry serves: only the member the app
 * calls. It can't reach Pushy's servers, so registration yields no token: register always throws,
 * as the real SDK does when its servers can't be reached.
 */
package me.pushy.sdk;

import android.content.Context;

import java.io.IOException;

public final class Pushy {
    private Pushy() {
    }

    /** Registers this device with Pushy and returns its token; here always fails. */
    public static String register(Context context) throws IOException {
        throw new IOException("Pushy registration failed: the Pushy servers can't be reached");
    }
}
