/*
 * Pairs a list of SamplePaidOption entries with a CreditRange. It is built from decoded input that
 * must contain both. The static serializers table gives the serializer for each element by element
 * index.
 */
package datamodels.samples;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class SampleProductOptions {
    public static final SampleProductOptionsCompanion Companion = new SampleProductOptionsCompanion();
    /**
     * Slot 0 serves productPriceOptions with a list serializer over SamplePaidOptionSerializer,
     * wrapped in dn.ServedSerializer. Slot 1, for creditRange, is null, so the two entries line up
     * with element indices 0 and 1.
     */
    public static final dn.b_2[] serializers = {new dn.ServedSerializer(new kotlinx.serialization.internal.ArrayListSerializer(SamplePaidOptionSerializer.INSTANCE)), null};
    public final CreditRange creditRange;
    public final List<SamplePaidOption> productPriceOptions;

    public SampleProductOptions(int seen, List productPriceOptions, CreditRange creditRange) {
        // Both fields are required because 3 covers bits 1 and 2. For example, seen = 2 gives 2 &
        // 3 = 2 and stops here.
        if (3 != (seen & 3)) {
            le.l_2.throwMissingFieldException(seen, 3, SampleProductOptionsSerializer.descriptor);
            throw null;
        }
        this.productPriceOptions = productPriceOptions;
        this.creditRange = creditRange;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SampleProductOptions)) {
            return false;
        }
        SampleProductOptions sampleProductOptions = (SampleProductOptions) obj;
        return Intrinsics.areEqual(this.productPriceOptions, sampleProductOptions.productPriceOptions) && Intrinsics.areEqual(this.creditRange, sampleProductOptions.creditRange);
    }

    public int hashCode() {
        return this.creditRange.hashCode() + (this.productPriceOptions.hashCode() * 31);
    }

    public String toString() {
        return "SampleProductOptions(productPriceOptions=" + this.productPriceOptions + ", creditRange=" + this.creditRange + ')';
    }
}
