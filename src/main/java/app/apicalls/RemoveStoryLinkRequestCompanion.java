/*
 * Returns the shared RemoveStoryLinkRequestSerializer instance.
 */
package app.apicalls;

public final class RemoveStoryLinkRequestCompanion {
    public kotlinx.serialization.KSerializer serializer() { return RemoveStoryLinkRequestSerializer.INSTANCE; }
}
