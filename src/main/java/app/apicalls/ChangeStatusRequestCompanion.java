package app.apicalls;

public final class ChangeStatusRequestCompanion {
    /**
     * Always returns the one shared ChangeStatusRequestSerializer instance.
     */
    public dn.b_2 serializer() { return ChangeStatusRequestSerializer.INSTANCE; }
}
