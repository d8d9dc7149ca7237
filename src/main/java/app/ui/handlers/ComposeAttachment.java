package app.ui.handlers;

import com.vellalix.ui.ComposeBroadcastActivity;

import java.io.File;

/**
 * Holds a compose activity together with a file.
 */
public final class ComposeAttachment {
    public final ComposeBroadcastActivity activity;
    public final File file;

    /**
     * Both references are stored as given, without null checks.
     */
    public ComposeAttachment(ComposeBroadcastActivity composeBroadcastActivity, File file) {
        this.activity = composeBroadcastActivity;
        this.file = file;
    }
}
