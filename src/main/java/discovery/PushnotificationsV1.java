/*
 * Record of four required strings, nested in Pushnotifications as v1: subscribe and unsubscribe
 * values for fireBaseSubscription and for pushySubscription. The constructor refuses to build it
 * unless the low four bits of seen show all four were decoded. equals, hashCode and toString take
 * the fields in constructor-parameter order, which differs from declaration order here.
 */
package discovery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PushnotificationsV1
{
    /**
     * Bit 0 of seen in PushnotificationsV1Serializer, followed by fireBaseSubscriptionUnSubscribe,
     * pushySubscriptionSubscribe and pushySubscriptionUnSubscribe at bits 1 to 3.
     */
    public final String fireBaseSubscriptionSubscribe;
    public static final PushnotificationsV1Companion Companion;
    public final String pushySubscriptionSubscribe;
    public final String fireBaseSubscriptionUnSubscribe;
    public final String pushySubscriptionUnSubscribe;
    
    /**
     * seen is tested before any assignment, so a rejected call sets no field.
     */
    public PushnotificationsV1(final int seen, final String fireBaseSubscriptionSubscribe, final String fireBaseSubscriptionUnSubscribe, final String pushySubscriptionSubscribe, final String pushySubscriptionUnSubscribe) {
        // 0xF is 15, the four low bits; for example seen = 0x7, missing bit 3 for
        // pushySubscriptionUnSubscribe, gives 7 != 15 and throws, while higher bits are masked off
        // and ignored.
        if (0xF != (seen & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, PushnotificationsV1Serializer.descriptor);
            throw null;
        }
        this.fireBaseSubscriptionSubscribe = fireBaseSubscriptionSubscribe;
        this.fireBaseSubscriptionUnSubscribe = fireBaseSubscriptionUnSubscribe;
        this.pushySubscriptionSubscribe = pushySubscriptionSubscribe;
        this.pushySubscriptionUnSubscribe = pushySubscriptionUnSubscribe;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PushnotificationsV1)) {
            return false;
        }
        // The first differing pair, checked in constructor order through null-tolerant
        // Intrinsics.areEqual, returns false.
        final PushnotificationsV1 pushnotificationsV1 = (PushnotificationsV1)o;
        final String fireBaseSubscriptionSubscribe = this.fireBaseSubscriptionSubscribe;
        final String fireBaseSubscriptionSubscribe2 = pushnotificationsV1.fireBaseSubscriptionSubscribe;
        if (!Intrinsics.areEqual(fireBaseSubscriptionSubscribe, fireBaseSubscriptionSubscribe2)) {
            return false;
        }
        final String fireBaseSubscriptionUnSubscribe = this.fireBaseSubscriptionUnSubscribe;
        final String fireBaseSubscriptionUnSubscribe2 = pushnotificationsV1.fireBaseSubscriptionUnSubscribe;
        if (!Intrinsics.areEqual(fireBaseSubscriptionUnSubscribe, fireBaseSubscriptionUnSubscribe2)) {
            return false;
        }
        final String pushySubscriptionSubscribe = this.pushySubscriptionSubscribe;
        final String pushySubscriptionSubscribe2 = pushnotificationsV1.pushySubscriptionSubscribe;
        if (!Intrinsics.areEqual(pushySubscriptionSubscribe, pushySubscriptionSubscribe2)) {
            return false;
        }
        final String pushySubscriptionUnSubscribe = this.pushySubscriptionUnSubscribe;
        final String pushySubscriptionUnSubscribe2 = pushnotificationsV1.pushySubscriptionUnSubscribe;
        return Intrinsics.areEqual(pushySubscriptionUnSubscribe, pushySubscriptionUnSubscribe2);
    }
    
    @Override
    public final int hashCode() {
        // Folds in constructor order, multiplying the running value by 31 before each add, with
        // int overflow wrapping; if all four strings hashed to 1, the steps are 31+1 = 32, 31*32+1
        // = 993, 31*993+1 = 30784. Every field is dereferenced, so all must be non-null.
        return 31 * (31 * (31 * this.fireBaseSubscriptionSubscribe.hashCode() + this.fireBaseSubscriptionUnSubscribe.hashCode()) + this.pushySubscriptionSubscribe.hashCode()) + this.pushySubscriptionUnSubscribe.hashCode();
    }
    
    @Override
    public final String toString() {
        // Prefix V1( as in the other V1 records; null fields print as null through
        // StringBuilder.append.
        final StringBuilder sb = new StringBuilder("V1(fireBaseSubscriptionSubscribe=");
        sb.append(this.fireBaseSubscriptionSubscribe);
        sb.append(", fireBaseSubscriptionUnSubscribe=");
        sb.append(this.fireBaseSubscriptionUnSubscribe);
        sb.append(", pushySubscriptionSubscribe=");
        sb.append(this.pushySubscriptionSubscribe);
        sb.append(", pushySubscriptionUnSubscribe=");
        sb.append(this.pushySubscriptionUnSubscribe);
        sb.append(')');
        return sb.toString();
    }
    
    static {
        Companion = new PushnotificationsV1Companion();
    }
}
