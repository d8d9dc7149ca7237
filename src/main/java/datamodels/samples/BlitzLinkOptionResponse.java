/*
 * Single-flag reply holding isSuccess, decoded by BlitzLinkOptionResponseSerializer through the
 * mask constructor, which demands that the flag was present. equals compares only the flag, and
 * hashCode maps true to 1 and false to 0, so equal replies hash alike.
 */
package datamodels.samples;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class BlitzLinkOptionResponse {
    public static final BlitzLinkOptionResponseCompanion Companion;
    public final boolean isSuccess;

    static {
        Companion = new BlitzLinkOptionResponseCompanion();
    }

    // Used by the serializer; bit 0 of seen marks the required isSuccess element.
    public BlitzLinkOptionResponse(final int seen, final boolean isSuccess) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BlitzLinkOptionResponseSerializer.descriptor);
            // Ends the path for Java after the library call has thrown, so isSuccess is never
            // assigned on it.
            throw null;
        }
        this.isSuccess = isSuccess;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlitzLinkOptionResponse)) {
            return false;
        }
        final BlitzLinkOptionResponse blitzLinkOptionResponse = (BlitzLinkOptionResponse)o;
        return this.isSuccess == blitzLinkOptionResponse.isSuccess;
    }

    @Override
    public final int hashCode() {
        // The ternary already yields 0 or 1, so the branch below leaves the value as it is.
        final int isSuccess = this.isSuccess ? 1 : 0;
        int n;
        if ((n = isSuccess) != 0) {
            n = 1;
        }
        return n;
    }

    @Override
    public final String toString() {
        return "BlitzLinkOptionResponse(isSuccess=" + this.isSuccess + ")";
    }
}
