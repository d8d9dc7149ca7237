package app.datamodels;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * What an activity highlight counts; written as its value, read back by upper-casing it. The
 * highlight results screen opens profile and contact highlights.
 */
public enum ContentType {
    PROFILE("profile"),
    CONTACT("contact");

    /** The serializer, built on first use by SerializerSupplier. */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SerializerSupplier.INSTANCE);

    /** The text the server sends for this type. */
    public final String value;

    ContentType(String value) {
        this.value = value;
    }
}
