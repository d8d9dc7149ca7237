/*
 * Holds four required lists, usersource, accounttype, country and region, whose elements use
 * BroadcastFilterSerializer. The masked constructor accepts only a decode mask with all four bits
 * set. equals, hashCode and toString cover the lists in that same order, and a static serializer()
 * gives typed access to the companion's serializer.
 */
package app.datamodels.radar;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.datamodels.BroadcastFilterSerializer;

@kotlinx.serialization.Serializable
public final class RadarsFilters {
    public static final RadarsFiltersCompanion Companion = new RadarsFiltersCompanion();
    /**
     * Four separate list serializers over BroadcastFilterSerializer.instance, one for each index
     * from 0 to 3; the serializer reads them by index, so their order must stay in step with the
     * descriptor.
     */
    public static final dn.b_2[] childSerializers = {new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(BroadcastFilterSerializer.instance)), new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(BroadcastFilterSerializer.instance)), new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(BroadcastFilterSerializer.instance)), new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(BroadcastFilterSerializer.instance))};
    public final List accounttype;
    public final List country;
    public final List region;
    public final List usersource;

    /**
     * 15 covers bits 0 to 3, so all four lists are required; mask 7, which lacks region, goes to
     * le.l_2.V and then throw null. Parameters arrive in index order, which differs from the order
     * the fields are declared in.
     */
    public RadarsFilters(int i, List usersource, List accounttype, List country, List region) {
        if (15 != (i & 15)) {
            le.l_2.V(i, 15, RadarsFiltersSerializer.descriptor);
            throw null;
        }
        this.usersource = usersource;
        this.accounttype = accounttype;
        this.country = country;
        this.region = region;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadarsFilters)) {
            return false;
        }
        RadarsFilters other = (RadarsFilters) obj;
        if (!Intrinsics.areEqual(this.usersource, other.usersource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accounttype, other.accounttype)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, other.region)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((usersource*31 + accounttype)*31 + country)*31 + region with int overflow
        // wrapping; every list must be non-null here.
        return this.region.hashCode() + ((this.country.hashCode() + ((this.accounttype.hashCode() + (this.usersource.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RadarsFilters(usersource=" + this.usersource + ", accounttype=" + this.accounttype + ", country=" + this.country + ", region=" + this.region + ")";
    }

    /** The serializer, for callers that ask the class for it. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<RadarsFilters> serializer() {
        // The cast to KSerializer is checked at runtime; only the type argument is unchecked,
        // which is what the suppression covers.
        return (kotlinx.serialization.KSerializer<RadarsFilters>) Companion.serializer();
    }
}
