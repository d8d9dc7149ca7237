/*
 * Holds process-wide static state for phrases: a config made once from the application context, a
 * weak-keyed cache and a shared pool.
 */
package app.localization;

import android.content.Context;

import java.util.WeakHashMap;

import app.vellalix.codec.a0_2;

import app.util2.i_2;

public abstract class Phrase {
    public static a0_2 config;
    public static final WeakHashMap localeCache = new WeakHashMap<>();
    public static final cc.e_2 pool = new cc.e_2(16, 0);

    public static final void init(Context context) {
        // A repeated init leaves config as it is and passes a message to i_2.a1 instead.
        if (config != null) {
            i_2.a1("Phrase has been already initialized");
        } else {
            // The application context keeps config from holding the short-lived context passed in.
            Context applicationContext = context.getApplicationContext();
            config = new a0_2(applicationContext);
        }
    }
}
