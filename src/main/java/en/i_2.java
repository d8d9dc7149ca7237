package en;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Stands for kotlinx.serialization.descriptors.SerialDescriptorImpl (obfuscated name): a built descriptor. */
public final class i_2 extends gn.l1_2 {
    public i_2(SerialDescriptor original) { super(original); }
}
