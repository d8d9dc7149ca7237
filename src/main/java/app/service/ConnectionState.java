/*
 * Static holder for a shared lock object, a connected flag and a counter.
 */
package app.service;

public abstract class ConnectionState {
    public static final Object LOCK = new Object();
    public static boolean connected;
    public static int count;
}
