package app.datamodels;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * What a highlight's meta data describes; written in lower case, as ContentType's values.
 */
public enum ContentType2 {
    PROFILE,
    CONTACT;

    /** The serializer, built on first use by LazySerializerProvider. */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, LazySerializerProvider.instance);
}
