package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import dagger.hilt.android.lifecycle.RetainedLifecycle;
import le.l_2;

/** Holds what has to be released when the owning view model is cleared. */
public final class ViewModelCloseables {

    public final HashSet<Object> closeables = new HashSet<>();

    /**
     * Must run on the main thread; any other thread gets IllegalStateException before a closeable
     * is touched.
     */
    public final void closeAll() {
        // the main thread is looked up once and cached
        if (l_2.h == null) {
            l_2.h = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != l_2.h) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        Iterator<Object> iterator = closeables.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            ((RetainedLifecycle.OnClearedListener) obj).onCleared();
        }
    }
}
