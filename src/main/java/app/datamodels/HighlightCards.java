/*
 * Holds a list of highlight cards together with a total count, and both must be present in a mask
 * of decoded elements. The constructor checks the mask against
 * HighlightCardsSerializer.descriptor. equals compares the list and the count, and hashCode mixes
 * them with 31.
 */
package app.datamodels;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

@Serializable
public final class HighlightCards {
    public static final HighlightCardsCompanion Companion = new HighlightCardsCompanion();
    /**
     * Slot 0 serializes highlightCards as a list of ActivityHighlightSerializer items, and slot 1,
     * totalCount, is null.
     */
    public static final dn.b_2[] childSerializers = {new dn.ServedSerializer(new ArrayListSerializer(ActivityHighlightSerializer.INSTANCE)), null};
    public final List highlightCards;
    public final int totalCount;

    public HighlightCards(int seenFields, List highlightCards, int totalCount) {
        // The mask 3 needs bit 1 for highlightCards and bit 2 for totalCount. For example, mask 1
        // gives 1 & 3 = 1, which is not 3, so it throws.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, HighlightCardsSerializer.descriptor);
            throw null;
        }
        this.highlightCards = highlightCards;
        this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighlightCards)) {
            return false;
        }
        HighlightCards highlightCards2 = (HighlightCards) obj;
        if (!Intrinsics.areEqual(this.highlightCards, highlightCards2.highlightCards) || this.totalCount != highlightCards2.totalCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a list hash of 10 and a totalCount of 4 give 10 * 31 + 4 = 314.
        return (this.highlightCards.hashCode() * 31) + this.totalCount;
    }

    @Override
    public final String toString() {
        return "HighlightCards(highlightCards=" + this.highlightCards + ", totalCount=" + this.totalCount + ")";
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static KSerializer<HighlightCards> serializer() {
        return (KSerializer<HighlightCards>) Companion.serializer();
    }
}
