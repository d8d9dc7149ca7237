/*
 * Serializable pair of an unresolvedUri and the resolvedUri it maps to, compared and hashed on
 * both strings.
 */
package app.datamodels;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ResolvedUri {
    public static final ResolvedUriCompanion Companion = new ResolvedUriCompanion();
    public final String unresolvedUri;
    public final String resolvedUri;

    /**
     * Both bits of seen must be set, one per field. With seen = 1, 1 & 3 = 1, so le.l_2.V is
     * called, and if it returns, throw null raises a NullPointerException.
     */
    public ResolvedUri(int seen, String unresolvedUri, String resolvedUri) {
        if (3 != (seen & 3)) {
            le.l_2.V(seen, 3, ResolvedUriSerializer.descriptor);
            throw null;
        }
        this.unresolvedUri = unresolvedUri;
        this.resolvedUri = resolvedUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResolvedUri)) {
            return false;
        }
        ResolvedUri ResolvedUri = (ResolvedUri) other;
        if (!Intrinsics.areEqual(this.unresolvedUri, ResolvedUri.unresolvedUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resolvedUri, ResolvedUri.resolvedUri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes unresolvedUri.hashCode() * 31 + resolvedUri.hashCode(), so swapping the two
        // strings usually changes the hash.
        int hash = this.unresolvedUri.hashCode() * 31;
        return this.resolvedUri.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResolvedUri(unresolvedUri=");
        sb.append(this.unresolvedUri);
        sb.append(", resolvedUri=");
        return com.google.android.material.datepicker.f_2.x(sb, this.resolvedUri, ")");
    }
}
