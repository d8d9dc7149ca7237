package sequences;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt under this name: lastOrNull. */
public final class AudiencesComponent {
    private AudiencesComponent() {}

    public static <T> T lastOrNull(Sequence<? extends T> sequence) { return SequencesKt.lastOrNull(sequence); }
}
