/*
 * Forwards each message either to android.util.Log or to a java.util.logging Logger, and the
 * destination is fixed at construction by kind.
 */
package logging;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogSink extends wb.a_2 {

    public final int kind; // 0: android.util.Log, 1: java.util.logging
    public final Object target;

    public LogSink(String name, int kind) {
        this.kind = kind;
        // kind 1 stores the Logger and any other value stores the name. Because v0 casts to Logger
        // for every kind except 0, only the kinds 0 and 1 work.
        this.target = kind == 1 ? Logger.getLogger(name) : name;
    }

    @Override public final void v0(String message) {
        switch (kind) {
            case 0 -> Log.d("isoparser", (String) target + ":" + message);
            default -> ((Logger) target).log(Level.FINE, message);
        }
    }
}
