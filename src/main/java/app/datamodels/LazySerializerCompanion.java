/*
 * Returns the serializer held by ContentType2.serializerLazy, cast to dn.b_2.
 */
package app.datamodels;

public final class LazySerializerCompanion {
    public final dn.b_2 serializer() {
        return (dn.b_2) ContentType2.serializerLazy.getValue();
    }
}
