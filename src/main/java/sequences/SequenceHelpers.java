package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under this name: lastElement = lastOrNull (null for an empty sequence). */
public final class SequenceHelpers {
    private SequenceHelpers() {}

    public static <T> T lastElement(Sequence<? extends T> sequence) { return SequencesKt.lastOrNull(sequence); }
}
