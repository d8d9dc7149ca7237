package app.apicalls;

public final class RemoveStoryLinkRequestCompanion {
    /**
     * Always returns the one shared RemoveStoryLinkRequestSerializer instance.
     */
    public dn.b_2 serializer() { return RemoveStoryLinkRequestSerializer.INSTANCE; }
}
