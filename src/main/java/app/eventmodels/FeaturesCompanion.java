/*
 * Returns the shared FeaturesSerializer instance as the serializer for Features.
 */
package app.eventmodels;

public final class FeaturesCompanion {
    public final dn.b_2 serializer() {
        return FeaturesSerializer.INSTANCE;
    }
}
