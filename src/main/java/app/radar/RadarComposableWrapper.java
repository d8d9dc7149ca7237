/*
 * Two-argument wrapper that calls km.i_2.EmptyResults again with the captured modifier and
 * defaults, using the composer passed as its first argument.
 */
package app.radar;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RadarComposableWrapper extends Lambda<Object> implements jm.e_2 {
    public final u0.m_2 modifier;
    public final int changed;
    public final int defaults;

    public RadarComposableWrapper(u0.m_2 modifier, int changed, int defaults) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object D(Object var1, Object var2) {
        j0.i_2 composer = (j0.i_2) var1;
        ((Number) var2).intValue();
        // Bit 0 is set before l1, so changed 6 becomes 7.
        int flags = km.i_2.l1(this.changed | 1);
        int defaults = this.defaults;
        km.i_2.EmptyResults(this.modifier, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
