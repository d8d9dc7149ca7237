/*
 * Serializable option made of an id, a nested Price and paid and popular flags, built by
 * SamplePaidOptionSerializer through the seen1 constructor.
 */
package datamodels.samples;

@kotlinx.serialization.Serializable
public final class SamplePaidOption {

    public static final SamplePaidOptionCompanionSerializer Companion = new SamplePaidOptionCompanionSerializer();

    public final String optionId;
    public final Price price;
    public final boolean isPaid;
    public final boolean isPopular;

    public SamplePaidOption(int seen1, String optionId, Price price, boolean isPaid, boolean isPopular) {
        // all four fields are required
        if (15 != (seen1 & 0xF)) {
            le.l_2.V(seen1, 15, SamplePaidOptionSerializer.descriptor);
            throw null;
        }
        this.optionId = optionId;
        this.price = price;
        this.isPaid = isPaid;
        this.isPopular = isPopular;
    }
}
