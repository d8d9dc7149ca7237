/*
 * Context wrapper whose getResources returns the value of a delegate object created once per
 * wrapper in the constructor, instead of asking the base context on each call.
 */
package app.layout;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import app.dispatch2.DispatchingLambda;

import wl.l_2;

public final class LocaleContextWrapper extends ContextWrapper {

    // Lazily resolved resources of the wrapped context.
    public final l_2 resources;

    public LocaleContextWrapper(Context context) {
        super(context);
        final int i = 7;
        this.resources = new l_2(new DispatchingLambda(this, i));
    }

    public static final Resources resources_delegate$lambda$0(LocaleContextWrapper localeContextWrapper) {
        return localeContextWrapper.superGetResources();
    }

    private Resources superGetResources() {
        // The super call reaches ContextWrapper's own lookup, while calling getResources here
        // would re-enter the override and its delegate.
        return super.getResources();
    }

    @Override
    public final Resources getResources() {
        return (Resources) this.resources.getValue();
    }
}
