/*
 * Holds the single required ChatV1 value of a chat section; the constructor accepts only a seen
 * bitmask with bit 0 set, and equals, hashCode and toString all delegate to that one field.
 */
package discovery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Chat
{
    public static final VaptChatCompanion Companion;
    public final ChatV1 v1;
    
    public Chat(final int seen, final ChatV1 v) {
        // Bit 0 of seen records that v1 was decoded; with seen = 0 the missing-field exception is
        // thrown before v1 is assigned.
        if (1 != (seen & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, VaptChatSerializer.descriptor);
            throw null;
        }
        this.v1 = v;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Chat)) {
            return false;
        }
        final ChatV1 v1 = this.v1;
        final ChatV1 v12 = ((Chat)o).v1;
        return Intrinsics.areEqual(v1, v12);
    }
    
    @Override
    public final int hashCode() {
        // Calls v1.hashCode() directly, so it needs v1 non-null, while equals accepts nulls
        // through areEqual.
        return this.v1.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Chat(v1=");
        sb.append(this.v1);
        sb.append(')');
        return sb.toString();
    }
    
    static {
        Companion = new VaptChatCompanion();
    }
}
