package app.dispatch3;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory of the shared executors (PoolExecutor, JobExecutor): each thread is named after the
 * executor and numbered in creation order. kind tells the executors apart.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}
