package app.media;

import android.content.Context;
import app.config.VaptSyncService;
import app.ui.handlers.AppCompatBaseActivity;

/**
 * Pairs an Android {@link Context} with a {@link VaptSyncService}.
 */
public final class ContextHolder {

    public final Context context;
    public final VaptSyncService settings;

    /**
     * Only an AppCompatBaseActivity is accepted, but it is stored as a plain Context.
     */
    public ContextHolder(AppCompatBaseActivity context, VaptSyncService settings) {
        lj.c0_2.t(context, "context");
        this.context = context;
        this.settings = settings;
    }
}
