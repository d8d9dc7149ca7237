/*
 * Holds a list of SharedSample values, decoded as one required element. The serializers table
 * supplies the list serializer, a LossyListSerializer over SharedSampleSerializer.
 * SharedSampleResponseSerializer uses it for both reading and writing, so changing the table
 * changes both directions.
 */
package datamodels.samples;

import app.claims.LossyListSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class SharedSampleResponse {
    public static final SharedSampleResponseCompanion Companion = new SharedSampleResponseCompanion();
    public static final KSerializer[] serializers = {new LossyListSerializer(SharedSampleSerializer.INSTANCE)};
    public final List<SharedSample> sharedSamples;

    public SharedSampleResponse(int seen, List sharedSamples) {
        // The only element is required. seen = 0 means no sharedSamples element was read, so
        // construction stops here.
        if (1 != (seen & 1)) {
            le.l_2.throwMissingFieldException(seen, 1, SharedSampleResponseSerializer.descriptor);
            throw null;
        }
        this.sharedSamples = sharedSamples;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedSampleResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.sharedSamples, ((SharedSampleResponse) obj).sharedSamples);
    }

    public int hashCode() {
        return this.sharedSamples.hashCode();
    }

    public String toString() {
        return "SharedSampleResponse(sharedSamples=" + this.sharedSamples + ')';
    }
}
