/*
 * Lazily creates one SessionHandle per string key and reuses it on later lookups. Every handle
 * shares the client given to the constructor.
 */
package app.cache2;

import android.content.Context;

import java.util.HashMap;

import audience.NetworkClient;
import handles.SessionHandle;

public final class HandleCache {

    public final HashMap handles = new HashMap();

    public final NetworkClient client;

    public HandleCache(Context context, NetworkClient client) {
        this.client = client;
    }

    /**
     * Synchronized, so concurrent callers with the same key get one shared handle instead of
     * racing to create two.
     */
    public final synchronized SessionHandle getHandle(String str) {
        if (!handles.containsKey(str)) {
            handles.put(str, new SessionHandle(client, str));
        }
        return (SessionHandle) handles.get(str);
    }
}
