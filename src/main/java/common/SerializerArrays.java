package common;

/** Stands for kotlinx.serialization.internal.PluginHelperInterfacesKt: EMPTY_SERIALIZER_ARRAY. */
public final class SerializerArrays {
    /** EMPTY_SERIALIZER_ARRAY, under the renamed serializer type. */
    public static final dn.b_2[] EMPTY_KSERIALIZER_ARRAY = y3.y_2.c;

    private SerializerArrays() {
    }
}
