/*
 * Deferred call that runs km.i_2.ProfileAvatar again with the captured height, text and modifier,
 * on the composer passed as its first argument.
 */
package app.radar;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SpacerComposable extends Lambda<Object> implements jm.e_2 {
    public final float height;
    public final String text;
    public final u0.m_2 modifier;
    public final int changed;
    public final int defaults;

    public SpacerComposable(float height, String text, u0.m_2 modifier, int changed, int defaults) {
        super(2);
        this.height = height;
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object D(Object var1, Object var2) {
        j0.i_2 composer = (j0.i_2) var1;
        ((Number) var2).intValue();
        // Bit 0 of changed is set before l1, so 4 becomes 5. The value of the second argument is
        // ignored.
        km.i_2.ProfileAvatar(this.height, this.text, this.modifier, composer, km.i_2.l1(this.changed | 1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
