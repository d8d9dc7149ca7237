/*
 * Linked-list entry that holds a payload and a listener, recycled through one shared static list
 * so that released entries can be handed out again.
 */
package app.shared;

import java.util.ArrayList;

public final class PooledEntry {
    public static final ArrayList pool = new ArrayList();
    public EntryListener listener;
    public PooledEntry next;
    public Object payload;

    public PooledEntry(Object obj, EntryListener entryListener) {
        this.payload = obj;
        this.listener = entryListener;
    }

    /**
     * Takes the last pooled entry while holding the pool's lock and clears its next link so no
     * stale chain survives; an empty pool falls through to a fresh entry.
     */
    public static PooledEntry obtain(Object obj, EntryListener entryListener) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                PooledEntry pooledEntry = (PooledEntry) pool.remove(size - 1);
                pooledEntry.payload = obj;
                pooledEntry.listener = entryListener;
                pooledEntry.next = null;
                return pooledEntry;
            }
        }
        return new PooledEntry(obj, entryListener);
    }
}
