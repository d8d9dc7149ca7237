package app.ui.handlers;

import app.callbacks.ActivityCallback;
import com.vellalix.ui.ContactDetailsActivity;

/**
 * Реализация ActivityCallback, хранящая ссылку на ContactDetailsActivity.
 */
public final class ActivityRef implements ActivityCallback {
    /**
     * Holds the activity strongly for as long as this callback lives.
     */
    public final ContactDetailsActivity activity;

    public ActivityRef(ContactDetailsActivity activity) {
        this.activity = activity;
    }
}
