package events;

import callbacks.Listener;

/**
 * Hands every result of the session (VaptSyncService) to the app's event bus, where the screens
 * subscribe to it.
 */
public final class EventBroadcaster implements Listener {

    @Override
    public void onResult(Object obj) {
        org.greenrobot.eventbus.EventBus.getDefault().post(obj);
    }
}
