/*
 * Returns the shared VaptChatV1Serializer.INSTANCE rather than creating a new serializer per call.
 */
package discovery;

public final class VaptChatV1Companion {
    public final dn.b_2 serializer() {
        return VaptChatV1Serializer.INSTANCE;
    }
}
