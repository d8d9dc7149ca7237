/*
 * Loads one of two sample lists from the cache's user database on the thread that calls run, then
 * posts the delivery to the cache's executor, so the callback runs wherever that executor runs its
 * tasks. The mode picks the list and the query, and ListDeliveryRunnable carries the list and a
 * matching mode to the callback. The cache's executor must be set before run is called, or run
 * throws.
 */
package app.cache;

import app.config.VaptSyncService;
import app.db.AppDatabase;

import app.util.SampleComparator;

import functions.SuspendFunction1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// Reads cached samples from the database and hands them to the callback on the delivery executor.
public final class CachedProductsDelivery implements Runnable {
    /**
     * Zero picks sorted sample products; any other value picks the shared samples.
     */
    public final int mode;
    public final VaptSyncService cache;
    public final SuspendFunction1 callback;

    public CachedProductsDelivery(VaptSyncService cache, SuspendFunction1 callback, int mode) {
        this.mode = mode;
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Mode 0 delivers sample products sorted by title (SampleComparator). Any other mode
        // delivers the shared samples in database order.
        int i = this.mode;
        SuspendFunction1 callback = this.callback;
        VaptSyncService cache = this.cache;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(cache, "$this_getCachedSamplesProducts");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // toMutableList copies the database result and sortedWith returns a new list, so
                // the list the database returned is never reordered.
                List list = CollectionsKt.sortedWith(CollectionsKt.toMutableList(((AppDatabase) cache.getVaptUserDatabase()).getSampleProducts()), new SampleComparator(11));
                Executor executor = cache.executor;
                // A null executor means deliveryExecutor was never set: the loaded list is dropped
                // and an UninitializedPropertyAccessException is thrown, so the throw null below
                // is never reached.
                if (executor != null) {
                    executor.execute(new ListDeliveryRunnable(callback, list, 0));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryExecutor");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(cache, "$this_getCachedSharedSamples");
                Intrinsics.checkNotNullParameter(callback, "$callback");
                ArrayList list2 = ((AppDatabase) cache.getVaptUserDatabase()).getSharedSamples();
                Executor executor2 = cache.executor;
                if (executor2 != null) {
                    // The list goes out in the order the database returned it, with no copy or
                    // sort.
                    executor2.execute(new ListDeliveryRunnable(callback, list2, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("deliveryExecutor");
                    throw null;
                }
        }
    }
}
