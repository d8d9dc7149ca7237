/*
 * Top-level record tying together four required sections: vapt, chat, identityAndAccess and
 * pushnotifications, each its own serializable type. The constructor accepts a seen bitmask and
 * refuses to build unless the four low bits are all set, so no section is left undecoded. equals
 * compares sections in that order, hashCode folds their hashes with 31 in the same order, and
 * toString nests each section's own text. The static serializer() method gives Java callers a
 * typed serializer without going through Companion.
 */
package discovery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class VaptDiscovery
{
    public final Chat chat;
    public final IdentityAndAccess identityAndAccess;
    public static final VaptDiscoveryCompanion Companion;
    public final Pushnotifications pushnotifications;
    public final Vapt vapt;
    
    public VaptDiscovery(final int seen, final Vapt vapt, final Chat chat, final IdentityAndAccess identityAndAccess, final Pushnotifications pushnotifications) {
        // 0xF is 15, four bits for the four sections; seen = 0xB, one bit short, gives 11 != 15
        // and throws.
        if (0xF != (seen & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, VaptDiscoverySerializer.descriptor);
            throw null;
        }
        this.vapt = vapt;
        this.chat = chat;
        this.identityAndAccess = identityAndAccess;
        this.pushnotifications = pushnotifications;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VaptDiscovery)) {
            return false;
        }
        final VaptDiscovery vaptDiscovery = (VaptDiscovery)o;
        final Vapt vapt = this.vapt;
        final Vapt vapt2 = vaptDiscovery.vapt;
        if (!Intrinsics.areEqual(vapt, vapt2)) {
            return false;
        }
        final Chat chat = this.chat;
        final Chat chat2 = vaptDiscovery.chat;
        if (!Intrinsics.areEqual(chat, chat2)) {
            return false;
        }
        final IdentityAndAccess identityAndAccess = this.identityAndAccess;
        final IdentityAndAccess identityAndAccess2 = vaptDiscovery.identityAndAccess;
        if (!Intrinsics.areEqual(identityAndAccess, identityAndAccess2)) {
            return false;
        }
        final Pushnotifications pushnotifications = this.pushnotifications;
        final Pushnotifications pushnotifications2 = vaptDiscovery.pushnotifications;
        return Intrinsics.areEqual(pushnotifications, pushnotifications2);
    }
    
    @Override
    public final int hashCode() {
        // With section hashes 1, 2, 3, 4 the fold gives 31*1+2 = 33, 31*33+3 = 1026, 31*1026+4 =
        // 31810. Each section is dereferenced, so none may be null.
        return 31 * (31 * (31 * this.vapt.hashCode() + this.chat.hashCode()) + this.identityAndAccess.hashCode()) + this.pushnotifications.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("VaptDiscovery(vapt=");
        sb.append(this.vapt);
        sb.append(", chat=");
        sb.append(this.chat);
        sb.append(", identityAndAccess=");
        sb.append(this.identityAndAccess);
        sb.append(", pushnotifications=");
        sb.append(this.pushnotifications);
        sb.append(')');
        return sb.toString();
    }
    
    static {
        // Created once at class initialization, which the JVM completes before the static
        // serializer() below can run, so that method always finds Companion set.
        Companion = new VaptDiscoveryCompanion();
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<VaptDiscovery> serializer() {
        // Companion.serializer() returns a raw KSerializer; the unchecked cast gives callers
        // KSerializer<VaptDiscovery>, and a mismatched serializer type would surface only where
        // the result is used.
        return (kotlinx.serialization.KSerializer<VaptDiscovery>) Companion.serializer();
    }
}
