/*
 * Defines a three-phase pipeline, Before, State and After, passed to the d_2 base in that order.
 * d() reports the cancellable flag given at construction.
 */
package net.sydalor;

import androidx.emoji2.text.t_2;

import sk.d_2;

public final class ResponsePipelinePhases extends d_2 {
    public static final t_2 BEFORE = new t_2("Before", 8);
    public static final t_2 STATE = new t_2("State", 8);
    public static final t_2 AFTER = new t_2("After", 8);
    public final boolean cancellable;

    public ResponsePipelinePhases(boolean cancellable) {
        super(BEFORE, STATE, AFTER);
        this.cancellable = cancellable;
    }

    @Override
    public final boolean d() {
        return this.cancellable;
    }
}
