/*
 * Decoded result carrying one required boolean, isSuccess, with equality, hashing and a printed
 * form that depend on that flag alone. The mask constructor throws a missing-field exception
 * unless bit 0 of seen is set.
 */
package app.apicalls;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ModifyContactResponse {
    public final boolean isSuccess;

    public static final ModifyContactResponseCompanion Companion = new ModifyContactResponseCompanion();

    public ModifyContactResponse(int seen, boolean isSuccess) {
        // Bit 0 of seen is set when the required isSuccess field was read.
        if (1 == (seen & 1)) {
            this.isSuccess = isSuccess;
        } else {
            // Reports the missing isSuccess element using ModifyContactResponseSerializer's
            // descriptor. The throw null after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ModifyContactResponseSerializer.descriptor);
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModifyContactResponse)) {
            return false;
        }
        // Two responses are equal exactly when their flags match.
        return this.isSuccess == ((ModifyContactResponse) other).isSuccess;
    }

    /**
     * Returns 1 for true and 0 for false, so equal flags always give equal hashes.
     */
    public int hashCode() {
        boolean success = this.isSuccess;
        int result = success ? 1 : 0;
        if (success) {
            return 1;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ModifyContactResponse(isSuccess=");
        builder.append(this.isSuccess);
        builder.append(')');
        return builder.toString();
    }
}
