package gn;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Stands for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (obfuscated name), seen
 * under every renamed descriptor name; the renamed PluginGeneratedSerialDescriptor classes extend it.
 */
public class h1_2 extends PluginGeneratedSerialDescriptor
        implements en.g_2 {

    public h1_2(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /** addElement. */
    public final void l(String name, boolean isOptional) { addElement(name, isOptional); }
}
