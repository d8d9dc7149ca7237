/*
 * Continuation object for a suspended authenticateWithPassword call on the application: resuming
 * it stores the result, marks flags and calls authenticateWithPassword again, passing itself so
 * the call can continue.
 */
package app.core;

import com.vellalix.VellalixApplication;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import app.coroutines.base.AbstractCoroutineContinuation;

import java.lang.ref.WeakReference;

public final class TokenRefreshContinuation extends AbstractCoroutineContinuation {
    public Object result;
    public Pair nextState;
    public Pair sourceState;
    public VellalixApplication cachedApplication;
    public int flags;
    public final VellalixApplication application;

    public TokenRefreshContinuation(VellalixApplication vellalixApplication, Continuation continuation) {
        super(continuation);
        this.application = vellalixApplication;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the other flag bits
        // unchanged.
        this.flags |= Integer.MIN_VALUE;
        WeakReference weakReference = VellalixApplication.instanceRef;
        return this.application.authenticateWithPassword(this);
    }
}
