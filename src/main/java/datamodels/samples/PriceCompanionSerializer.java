/*
 * Companion access point returning the single PriceSerializer instance for Price.
 */
package datamodels.samples;

public final class PriceCompanionSerializer {

    public final dn.b_2 serializer() {
        return PriceSerializer.INSTANCE;
    }
}
