/*
 * Companion access point returning the single SamplePaidOptionSerializer instance.
 */
package datamodels.samples;

public final class SamplePaidOptionCompanionSerializer {

    public final dn.b_2 serializer() {
        return SamplePaidOptionSerializer.INSTANCE;
    }
}
