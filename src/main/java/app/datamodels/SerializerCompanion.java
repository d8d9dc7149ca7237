package app.datamodels;

public final class SerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Reads FilterType.serializerLazy on each call and casts its value to kotlinx.serialization.KSerializer.
        return (kotlinx.serialization.KSerializer) FilterType.serializerLazy.getValue();
    }
}
