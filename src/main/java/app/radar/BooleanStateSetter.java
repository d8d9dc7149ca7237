/*
 * Zero-argument callback that writes a fixed Boolean into the state holder it captured and then
 * returns Unit.
 */
package app.radar;

import j0.e1_2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BooleanStateSetter extends Lambda<Object> implements jm.a_2 {
    public final int variant;
    public final e1_2 state;

    /**
     * The variant is fixed at construction, so each instance always writes the same value on every
     * call.
     */
    public BooleanStateSetter(e1_2 state, int variant) {
        super(0);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object g() {
        Unit unit = Unit.INSTANCE;
        // Variant 0 sets the state to true, any other variant to false.
        switch (this.variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return unit;
            default:
                this.state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
