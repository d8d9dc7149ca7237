/*
 * Returns the shared VaptV2Serializer.INSTANCE, so every call yields the same object.
 */
package discovery;

public final class VaptV2Companion {
    public final dn.b_2 serializer() {
        return VaptV2Serializer.INSTANCE;
    }
}
