package app.subscription;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The push service a subscription belongs to; written in lower case (firebase, pushy).
 */
public enum SubscriptionType {
    FIREBASE,
    PUSHY;

    /** The serializer, built on first use by SubscriptionSerializerProvider. */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SubscriptionSerializerProvider.instance);
}
