/*
 * Holds the suspended state of FontCache.loadFont, which it re-enters when resumed.
 */
package app.font;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveFontContinuation extends ContinuationImpl {
    public FontCache receiver;
    public FontCacheKey cacheKey;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final FontCache outer;

    public ResolveFontContinuation(FontCache fontCache, Continuation continuation) {
        super(continuation);
        this.outer = fontCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Stores the resumed value and sets label's top bit, then calls loadFont with null
        // arguments and this object as its continuation.
        label |= Integer.MIN_VALUE;
        return this.outer.loadFont(null, null, null, this);
    }
}
