/*
 * Caches the first result of a delegate provider behind double-checked locking. get reads the
 * volatile value without a lock and enters the synchronized block only while the sentinel is still
 * present. After storing a result it drops the delegate. If the delegate throws, value keeps the
 * sentinel and the next call asks the delegate again.
 */
package di.scoped;

import inject.Provider;

/**
 * Provider that asks its delegate only once and then keeps returning the cached value.
 */
public final class ScopedProvider implements Provider
{
    /**
     * This sentinel differs from every delegate result, so a null result is cached like any other
     * value.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile Provider delegate;

    public ScopedProvider(final Provider delegate)
    {
        this.delegate = delegate;
    }

    public static Provider of(final Provider provider)
    {
        // Returning an existing wrapper as it is avoids nesting one cache inside another.
        return (provider instanceof ScopedProvider) ? provider : new ScopedProvider(provider);
    }

    @Override
    public final Object get()
    {
        Object result = value;
        if (result == UNINITIALIZED) 
        {
            synchronized (this)
            {
                result = value;
                if (result == UNINITIALIZED)
                {
                    result = delegate.get();
                    var currentValue = value;

                    // The lock is reentrant, so a delegate that calls back into get on the same
                    // thread can fill value first; the outer call then accepts only the very same
                    // object.
                    var currentlyInitialized = currentValue != UNINITIALIZED;
                    if (currentlyInitialized && currentValue != result)
                    {
                        throw new IllegalStateException(
                            "Scoped provider was invoked recursively returning different results: "
                                + currentValue
                                + " & "
                                + result
                                + ". This is likely due to a circular dependency.");
                    }

                    value = result;
                    // Once value is set the delegate is never consulted again, so its reference is
                    // released.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
