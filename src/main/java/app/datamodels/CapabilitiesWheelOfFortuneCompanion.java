/*
 * Hands out CapabilitiesWheelOfFortuneSerializer.INSTANCE, whose descriptor the mask constructor
 * passes to le.l_2.V.
 */
package app.datamodels;

public final class CapabilitiesWheelOfFortuneCompanion {
    public final dn.b_2 serializer() {
        return CapabilitiesWheelOfFortuneSerializer.INSTANCE;
    }
}
