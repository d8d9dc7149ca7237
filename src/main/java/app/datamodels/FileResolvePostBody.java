/*
 * Wraps a list of URI strings as a serializable request body with one required element. The mask
 * constructor, used when decoding, checks that bit 0 is set before storing the list. The plain
 * constructor stores the list as given. Equality, hashing and text depend on the list alone.
 */
package app.datamodels;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class FileResolvePostBody {
    public final List uris;

    // Used by the generated serializer; bit 0 of seenMask marks uris as present.
    public FileResolvePostBody(int seenMask, List uris) {
        // If bit 0 is clear, the mask and required bits go to le.l_2.V, and the throw that follows
        // means construction never completes.
        if (1 != (seenMask & 1)) {
            le.l_2.V(seenMask, 1, FileResolvePostBodySerializer.descriptor);
            throw null;
        }
        this.uris = uris;
    }

    public FileResolvePostBody(List uris) { this.uris = uris; }

    public static final RippleCompanion Companion = new RippleCompanion();
    /**
     * Holds one slot per serial element; the only slot holds a serializer for a list of strings.
     */
    public static final dn.b_2[] childSerializers = { new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE)) };

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileResolvePostBody)) {
            return false;
        }
        FileResolvePostBody o = (FileResolvePostBody) other;
        if (!Intrinsics.areEqual(uris, o.uris)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calling hashCode on uris needs a non-null list, or a NullPointerException results.
        return uris.hashCode();
    }

    @Override
    public final String toString() {
        return "FileResolvePostBody(uris=" + uris + ")";
    }
}
