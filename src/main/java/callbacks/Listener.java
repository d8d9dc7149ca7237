/*
 * Callback that receives a single result as an untyped object.
 */
package callbacks;

public interface Listener {
    void onResult(Object obj);
}
