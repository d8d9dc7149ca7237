/*
 * Immutable link record of id, url and label with value-based equals, hashCode and toString; one
 * constructor sets the three strings directly, the other takes a decoded-element bitmask and
 * requires all three.
 */
package app.datamodels;

import kotlinx.serialization.internal.PluginExceptionsKt;
import app.ui.handlers.InteropUtils;
import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class StoryLink {
    public static final SerializerAccessor3 Companion = new SerializerAccessor3();
    public final String id;
    public final String url;
    public final String label;

    public StoryLink(String id, String url, String label) {
        this.id = id;
        this.url = url;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof StoryLink == false) return false;
        StoryLink other = (StoryLink) o;
        if (Intrinsics.areEqual(this.id, other.id) == false) return false;
        if (Intrinsics.areEqual(this.url, other.url) == false) return false;
        if (Intrinsics.areEqual(this.label, other.label) == false) return false;
        return true;
    }

    public int hashCode() {
        // Uses all three fields: id.hashCode() * 31 and url go to InteropUtils.combineHash, and
        // label's hash is added to its result.
        return this.label.hashCode() + InteropUtils.combineHash(this.url, this.id.hashCode() * 31, 31);
    }

    public String toString() {
        return "StoryLink(id=" + this.id + ", url=" + this.url + ", label=" + this.label + ")";
    }

    public StoryLink(int seen, String id, String url, String label) {
        // all three elements are required
        if (7 == (seen & 7)) {
            this.id = id;
            this.url = url;
            this.label = label;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, StoryLinkSerializer.descriptor);
            throw null;
        }
    }

}
