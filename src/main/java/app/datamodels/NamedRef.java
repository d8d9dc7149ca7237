/*
 * Pairs a label string with a GrowthTrend details value; the only constructor is the bitmask one,
 * which throws a missing-field exception unless both bits (mask 3) are set.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class NamedRef {
    public static final NamedRefCompanion Companion = new NamedRefCompanion();
    public final GrowthTrend details;
    public final String label;

    public NamedRef(int i, String label, GrowthTrend details) {
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, CommunityCardGrowthSerializer.descriptor);
            throw null;
        }
        this.label = label;
        this.details = details;
    }
}
