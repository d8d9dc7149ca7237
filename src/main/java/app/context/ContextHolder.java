/*
 * Holds the application, typed only as a Context, in one final field that is set once at
 * construction.
 */
package app.context;

import android.content.Context;

import app.core.BaseApplication;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(final BaseApplication baseApplication) {
        this.context = baseApplication;
    }
}
