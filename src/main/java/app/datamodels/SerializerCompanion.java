package app.datamodels;

public final class SerializerCompanion {
    public final dn.b_2 serializer() {
        // Reads FilterType.serializerLazy on each call and casts its value to dn.b_2.
        return (dn.b_2) FilterType.serializerLazy.getValue();
    }
}
