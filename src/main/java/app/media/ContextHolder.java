/*
 * Holds an activity, typed as a plain Context, next to its settings object. The constructor throws
 * when the activity is null but stores a null settings value as given.
 */
package app.media;

import android.content.Context;
import app.config.VaptSyncService;
import app.ui.handlers.AppCompatBaseActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs an Android {@link Context} with a {@link VaptSyncService}.
 */
public final class ContextHolder {

    public final Context context;
    public final VaptSyncService settings;

    public ContextHolder(AppCompatBaseActivity context, VaptSyncService settings) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.settings = settings;
    }
}
