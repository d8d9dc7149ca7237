package app.datamodels;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The broadcast filter groups the app knows, written as their group ids in lower case.
 */
public enum FilterType {
    TICKETTYPE,
    ACCOUNTTYPE,
    TICKETRELATION,
    EVENT,
    REGION,
    BRANCH,
    COMMERCE,
    COUNTRY,
    USERSOURCE;

    /** The serializer, built on first use by QuantityClickListener. */
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, QuantityClickListener.INSTANCE);
}
