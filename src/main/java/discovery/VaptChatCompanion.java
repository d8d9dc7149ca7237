/*
 * Returns the shared VaptChatSerializer.INSTANCE, so every caller gets the same serializer object.
 */
package discovery;

public final class VaptChatCompanion {
    public final dn.b_2 serializer() {
        return VaptChatSerializer.INSTANCE;
    }
}
