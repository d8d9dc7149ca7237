/*
 * Holds a broadcast composer activity together with a list of items; it has no behavior of its
 * own.
 */
package app.ui.handlers;

import com.vellalix.ui.ComposeBroadcastActivity;

import java.util.List;

public final class UploadRequest {
    public final ComposeBroadcastActivity activity;
    public final List items;

    public UploadRequest(ComposeBroadcastActivity composeBroadcastActivity, List list) {
        this.activity = composeBroadcastActivity;
        this.items = list;
    }
}
