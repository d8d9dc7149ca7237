/*
 * Supplies one shared function object that turns any Context into a LocaleContextWrapper.
 */
package app.localization;

import android.content.Context;

import app.layout.LocaleContextWrapper;
import kotlin.jvm.internal.Lambda;

public final class PhraseContextWrapperFactory extends Lambda<Object> implements jm.c_2 {
    public static final PhraseContextWrapperFactory INSTANCE = new PhraseContextWrapperFactory();

    public PhraseContextWrapperFactory() {
        // The 1 is the function's arity, matching the single argument taken by e.
        super(1);
    }

    // Wraps the context once; an already wrapped context is returned as is.
    @Override
    public final Object e(Object o) {
        // Any argument that is not a Context fails here with ClassCastException.
        Context context = (Context) o;
        return !(context instanceof LocaleContextWrapper) ? new LocaleContextWrapper(context) : context;
    }
}
