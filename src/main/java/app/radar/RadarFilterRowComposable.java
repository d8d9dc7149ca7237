/*
 * Deferred call that runs km.i_2.userRow again with the captured user, row type, enabled flag,
 * click callback and modifier, on the composer passed as its first argument.
 */
package app.radar;

import app.datamodels.radar.User;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RadarFilterRowComposable extends Lambda<Object> implements jm.e_2 {
    public final User user;
    public final RadarRowType rowType;
    public final boolean enabled;
    public final jm.c_2 onClick;
    public final u0.m_2 modifier;
    public final int changed;
    public final int defaults;

    public RadarFilterRowComposable(User user, RadarRowType rowType, boolean enabled, jm.c_2 onClick,
            u0.m_2 modifier, int changed, int defaults) {
        super(2);
        this.user = user;
        this.rowType = rowType;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object D(Object var1, Object var2) {
        j0.i_2 composer = (j0.i_2) var1;
        ((Number) var2).intValue();
        // changed | 1 sets bit 0 before l1 derives the flags, and defaults is passed through
        // unchanged.
        km.i_2.userRow(this.user, this.rowType, this.enabled, this.onClick, this.modifier, composer,
                km.i_2.l1(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
