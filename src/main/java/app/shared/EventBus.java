package app.shared;

/**
 * The app's event bus: greenrobot's default EventBus under the accessor names the callers use.
 */
public final class EventBus {

    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }

    public static org.greenrobot.eventbus.EventBus getInstance() {
        return getDefault();
    }

    public static org.greenrobot.eventbus.EventBus get() {
        return getDefault();
    }
}
