/*
 * Defines a five-phase pipeline passed to the d_2 base in the order Receive, Parse, Transform,
 * State, After. d() returns the cancellable flag fixed at construction.
 */
package net.sydalor;

import androidx.emoji2.text.t_2;

import async.PhaseCompanion;

import sk.d_2;

public final class ResponsePipelineStages extends d_2 {
    public static final PhaseCompanion COMPANION = new PhaseCompanion(21, 0);
    public static final t_2 RECEIVE = new t_2("Receive", 8);
    public static final t_2 PARSE = new t_2("Parse", 8);
    public static final t_2 TRANSFORM = new t_2("Transform", 8);
    /**
     * These State and After phases are objects separate from the same-named ones in
     * ResponsePipelinePhases, even though their names match.
     */
    public static final t_2 STATE = new t_2("State", 8);
    public static final t_2 AFTER = new t_2("After", 8);
    public final boolean cancellable;

    public ResponsePipelineStages(boolean cancellable) {
        super(RECEIVE, PARSE, TRANSFORM, STATE, AFTER);
        this.cancellable = cancellable;
    }

    @Override
    public final boolean d() {
        return this.cancellable;
    }
}
