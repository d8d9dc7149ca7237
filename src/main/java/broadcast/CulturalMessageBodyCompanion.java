/*
 * Returns the shared CulturalMessageBodySerializer instance from serializer().
 */
package broadcast;

public final class CulturalMessageBodyCompanion {

    public final dn.b_2 serializer() {
        return CulturalMessageBodySerializer.INSTANCE;
    }
}
