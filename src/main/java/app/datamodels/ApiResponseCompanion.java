package app.datamodels;

public final class ApiResponseCompanion {
    /**
     * Builds a new serializer on every call, around the given result serializer.
     */
    public final <T0> dn.b_2 serializer(dn.b_2 typeSerial0) {
        lj.c0_2.t(typeSerial0, "typeSerial0");
        return new ApiResponseSerializer(typeSerial0);
    }
}
