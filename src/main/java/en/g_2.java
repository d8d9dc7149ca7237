package en;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Stands for kotlinx.serialization.descriptors.SerialDescriptor (obfuscated name).
 */
public interface g_2 extends SerialDescriptor {
    /** getSerialName. */
    default String serialName() { return getSerialName(); }

    /** getElementDescriptor. */
    default SerialDescriptor elementDescriptorAt(int index) { return getElementDescriptor(index); }

    /** The renamed view of any served descriptor. */
    static g_2 of(SerialDescriptor descriptor) { return descriptor instanceof g_2 ? (g_2) descriptor : new gn.l1_2(descriptor); }
}
