package events;

/** The app's event bus under another name: see app.shared.EventBus. */
public final class AppEventBus {

    private AppEventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return app.shared.EventBus.getDefault();
    }
}
