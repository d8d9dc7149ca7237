/*
 * Writes float, long and string values to SharedPreferences, taking the application context from
 * AppInstance when the preferences have not been loaded yet. initPrefs hands the loading to the
 * executor through a TaskDispatcher. Each put method calls initPrefs first and returns without
 * writing if prefs is still null afterwards, so writes made before the load finishes are lost.
 */
package app.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import appcore.AppInstance;

import java.util.concurrent.ExecutorService;

import app.dispatch3.TaskDispatcher;
import perflog.PerfLogger;

/**
 * Persists configuration values to SharedPreferences; the preferences are
 * loaded lazily on the executor once an application context is available.
 */
public final class LocalConfigStore {

    public static final PerfLogger logger = PerfLogger.getInstance();
    public static LocalConfigStore instance;
    public final ExecutorService executor;
    /**
     * Volatile so that the put methods see a SharedPreferences assigned on another thread without
     * taking a lock.
     */
    public volatile SharedPreferences prefs;

    public LocalConfigStore(ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Returns null while AppInstance has not been created, because getInstance throws
     * IllegalStateException in that state.
     */
    public static Context getAppContext() {
        try {
            AppInstance.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        AppInstance app = AppInstance.getInstance();
        app.checkNotDeleted();
        return app.applicationContext;
    }

    public final synchronized void initPrefs(Context context) {
        // Schedules nothing once prefs is loaded or when no context is available, so a null
        // context never reaches the executor.
        if (prefs == null && context != null) {
            executor.execute(new TaskDispatcher(5, this, context));
        }
    }

    public final void putFloat2(String key, float value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) return;
        }
        prefs.edit().putFloat(key, value).apply();
    }

    public final void putLong2(String key, long value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) return;
        }
        prefs.edit().putLong(key, value).apply();
    }

    public final void putString2(String key, String value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) return;
        }
        // A null value removes the key instead of storing null.
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }
}
