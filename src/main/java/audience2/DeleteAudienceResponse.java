package audience2;

import checks.PackUtils;

import kotlin.jvm.internal.Intrinsics;

import serialization.Serializable;

/**
 * Returned data model from delete audience API call
 */
@Serializable
public final class DeleteAudienceResponse {

    public static final DeleteAudienceResponseCompanion Companion = new DeleteAudienceResponseCompanion();

    public final String id;

    /**
     * seen is the bitmask of decoded fields, and bit 0 (id) is required. If checkFields returns
     * anyway, throw null still stops construction.
     */
    public DeleteAudienceResponse(
        int seen,
        String id
    ) {
        if ((seen & 1) != 1) {
            PackUtils.checkFields(seen, 1, DeleteAudienceResponseSerializer.descriptor);
            throw null;
        }
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteAudienceResponse)) {
            return false;
        }
        DeleteAudienceResponse otherResponse = (DeleteAudienceResponse) other;
        return Intrinsics.areEqual(id, otherResponse.id);
    }

    /**
     * id is dereferenced directly, so it must be non-null here, unlike in equals, which goes
     * through areEqual.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeleteAudienceResponse(id=");
        builder.append(id);
        builder.append(")");
        return builder.toString();
    }

}
