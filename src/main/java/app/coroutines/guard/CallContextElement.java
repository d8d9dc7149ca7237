/*
 * Wraps a coroutine context as a single context element, so it can be carried inside another
 * context under its own key. Lookup and removal use the standard element defaults, which match the
 * given key against getKey() and so against KEY. Combining with another context is handed to a
 * shared helper.
 */
package app.coroutines.guard;

import app.vellalix.codec.AbstractDecoder;

import context.CoroutineContext;
import context.CoroutineElement;
import context.CoroutineKey;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import coroutines.JobKey;

public final class CallContextElement implements CoroutineElement {
    public static final JobKey KEY = new JobKey();

    public final CoroutineContext callContext;

    public CallContextElement(CoroutineContext coroutineContext) {
        // Rejects a null context up front with an error that names the parameter.
        Intrinsics.checkNotNullParameter(coroutineContext, "callContext");
        this.callContext = coroutineContext;
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");

        return AbstractDecoder.plusContext(this, coroutineContext);
    }

    @Override
    public CoroutineElement get(CoroutineKey coroutineKey) {

        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(this, coroutineKey);
    }

    @Override
    public Object fold(Object obj, Function2 operation) {
        // A single element folds once: the operation receives the initial value and this element.
        return operation.invoke(obj, this);
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey coroutineKey) {
        return kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(this, coroutineKey);
    }

    @Override
    public CoroutineKey getKey() {
        return KEY;
    }
}
