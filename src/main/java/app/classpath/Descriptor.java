package app.classpath;

/** Stands for kotlinx.serialization.descriptors.SerialDescriptor: see en.g_2. */
public interface Descriptor extends en.g_2 {
}
