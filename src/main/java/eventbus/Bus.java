package eventbus;

import org.greenrobot.eventbus.EventBus;

/** org.greenrobot.eventbus.EventBus's default bus under this name. */
public final class Bus {
    private Bus() {}

    public static EventBus getDefault() { return EventBus.getDefault(); }
}
