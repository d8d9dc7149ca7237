package serializers;

import kotlinx.serialization.internal.GeneratedSerializer;

/** Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: see gn.h1_2. */
public class PluginGeneratedSerialDescriptor extends gn.h1_2 {
    public PluginGeneratedSerialDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
