/*
 * Builds a new dn.ServedSerializer around VaptV1Serializer.INSTANCE on each call, rather than
 * returning a shared object.
 */
package discovery;

public final class ModelCompanion {
    public final dn.b_2 serializer() {
        return new dn.ServedSerializer(VaptV1Serializer.INSTANCE);
    }
}
