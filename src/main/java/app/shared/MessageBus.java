package app.shared;

/** The app's event bus under another name: see EventBus. */
public final class MessageBus {

    private MessageBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return EventBus.getDefault();
    }
}
